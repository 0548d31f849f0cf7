package cover

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalvilin.checkfortrafficviolations.R
import com.kk.taurus.playerbase.receiver.BaseCover

/**
 * Lies under the other covers over the whole video; a tap shows or hides the controller.
 */
class GestureCover(context: Context) : BaseCover(context) {

    override fun onCreateCoverView(context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.layout_gesture_cover, null).also {
            it.setOnClickListener { notifyReceiverEvent(CoverEvents.TOGGLE_CONTROLLER) }
        }

    override fun getCoverLevel() = -1
}
