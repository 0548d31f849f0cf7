package cover

/**
 * Events the covers send each other through their ReceiverGroup.
 */
object CoverEvents {
    /** GestureCover tap: show or hide the controller. */
    const val TOGGLE_CONTROLLER = 1001
}
