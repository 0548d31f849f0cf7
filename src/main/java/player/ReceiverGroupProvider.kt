package player

/**
 * Process-wide holder that VideoActivity creates once; nothing reads it further.
 */
class ReceiverGroupProvider {
    companion object {
        @JvmStatic
        var instance: ReceiverGroupProvider? = null
    }
}
