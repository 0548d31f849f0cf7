/*
 * Implements three unrelated callbacks over one owner. Item clicks pass a Region to
 * CityActivity.selectRegion, newEventSource opens an OkHttp server-sent-events source, and
 * onConfirm passes the owner and both nullable arguments to VideoGeneActivity.C. If the owner does
 * not match the type a method casts it to, that method throws ClassCastException.
 */
package com.welsalia.libweather.module.weather

import android.view.View
import com.welsalia.libweather.data.bean.Region
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import com.bytedance.sdk.pai.core.widget.video.VideoGeneActivity
import com.bytedance.sdk.pai.interfaces.UnlockCallback
import com.bytedance.sdk.pai.model.PAIUnlockModel
import listener.OnItemChildClickListener

// The owner's type depends on which of the callbacks is used.
class WeatherCallbackAdapter(val owner: Any) : OnItemChildClickListener, EventSource.Factory, UnlockCallback {
    override fun onItemChildClick(itemView: View, childView: View, item: Any) {
        (owner as CityActivity).selectRegion(item as Region)
    }

    /**
     * This path needs the owner to be an OkHttpClient.
     */
    override fun newEventSource(request: Request, listener: EventSourceListener): EventSource {
        // Builds a new factory from the client on each call, so nothing is cached between event
        // sources.
        return EventSources.createFactory(owner as OkHttpClient).newEventSource(request, listener)
    }

    override fun onConfirm(confirmed: Boolean?, model: PAIUnlockModel?) {
        VideoGeneActivity.C(owner as VideoGeneActivity, confirmed, model)
    }
}
