package callback

import android.view.View

/** Click listener that reports the click to [listener] with its [sourceId]. */
class ClickCallbackImpl(private val listener: ClickHandler, private val sourceId: Int) : View.OnClickListener {

    override fun onClick(v: View) = listener._internalCallbackOnClick(sourceId, v)

    interface ClickHandler {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
    }
}
