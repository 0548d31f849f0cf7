package com.jalvilin.checkfortrafficviolations.databinding.pub

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bytedance.sdk.pai.core.widget.video.ViewActionRunnable
import com.bytedance.sdk.pai.core.widget.video.ViewDelayRunnable

/** The default pause, in ms, before a throttled view takes clicks again. */
private const val THROTTLE_TIME = 500L

/**
 * Click listener that ignores further clicks until [time] ms (default 500) have passed: the view
 * is made unclickable while the listener runs and clickable again afterwards. A null listener
 * removes the click listener.
 */
fun throttleClick(view: View, listener: View.OnClickListener?, time: Long?) {
    if (listener == null) {
        view.setOnClickListener(null)
        return
    }
    view.setOnClickListener { v ->
        if (v.isClickable) {
            v.isClickable = false
            listener.onClick(v)
            v.postDelayed(ViewActionRunnable(v, 1), time ?: THROTTLE_TIME)
        }
    }
}

/** Same as [throttleClick] for an action without arguments. */
fun bindThrottleClick(view: View, action: kotlin.jvm.functions.Function0<Unit>?, time: Long?) {
    if (action == null) {
        view.setOnClickListener(null)
        return
    }
    view.setOnClickListener { v ->
        if (v.isClickable) {
            v.isClickable = false
            action.invoke()
            v.postDelayed(ViewDelayRunnable(v, 1), time ?: THROTTLE_TIME)
        }
    }
}

/** Ends the pause of [throttleClick] and [bindThrottleClick]. */
fun applyViewAction(view: View) {
    view.isClickable = true
}

/** Loads [url] into [view]; with no url the placeholder is shown, and a failed load shows [error] (or the placeholder). */
fun bindSrcToImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(placeholder)
        return
    }
    Glide.with(view).load(url).placeholder(placeholder).error(error ?: placeholder).into(view)
}

/**
 * VISIBLE when [show]; otherwise INVISIBLE when [invisible] is true, else GONE. The last two
 * arguments are null at every call site and are not used.
 */
fun isShow(view: View, show: Boolean, invisible: Boolean?, extra1: Boolean?, extra2: Boolean?) {
    view.visibility = when {
        show -> View.VISIBLE
        invisible == true -> View.INVISIBLE
        else -> View.GONE
    }
}

/** Sets the top margin to the status bar height plus [extra] px. */
fun marginStatusBar(view: View, extra: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val res = view.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    params.topMargin = (if (id > 0) res.getDimensionPixelSize(id) else 0) + extra
    view.layoutParams = params
}

/** Hands an observed value, null included, to [callback]. */
fun invokeObserver(value: Any?, callback: (Any?) -> Unit) = callback(value)
