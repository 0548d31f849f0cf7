package com.welsalia.libweather.module.weather

import android.view.View
import com.welsalia.libweather.data.bean.Region
import com.bytedance.sdk.djx.net.k3.Call
import com.bytedance.sdk.djx.net.k3.Request
import com.bytedance.sdk.djx.net.k3.sse.EventSource
import com.bytedance.sdk.djx.net.k3.sse.EventSourceListener
import com.bytedance.sdk.djx.net.k3.sse.EventSources
import com.bytedance.sdk.pai.core.widget.video.VideoGeneActivity
import com.bytedance.sdk.pai.interfaces.UnlockCallback
import com.bytedance.sdk.pai.model.PAIUnlockModel
import listener.OnItemChildClickListener

// The owner's type depends on which of the callbacks is used.
class WeatherCallbackAdapter(val owner: Any) : OnItemChildClickListener, EventSource.Factory, UnlockCallback {
    /**
     * The owner must be a CityActivity and the item a Region, otherwise these casts throw
     * ClassCastException.
     */
    override fun onItemChildClick(itemView: View, childView: View, item: Any) {
        (owner as CityActivity).selectRegion(item as Region)
    }

    /**
     * This path needs the owner to be a Call.Factory.
     */
    override fun newEventSource(request: Request?, listener: EventSourceListener?): EventSource {
        return EventSources.a(owner as Call.Factory, request, listener)
    }

    /**
     * This path needs the owner to be a VideoGeneActivity.
     */
    override fun onConfirm(confirmed: Boolean?, model: PAIUnlockModel?) {
        VideoGeneActivity.C(owner as VideoGeneActivity, confirmed, model)
    }
}
