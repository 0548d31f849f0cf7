/*
 * Forwards a clicked item to CityActivity.selectRegion; an item that is not a Region makes the
 * cast throw ClassCastException.
 */
package com.welsalia.libweather.module.weather

import android.view.View
import com.welsalia.libweather.data.bean.Region
import listener.OnItemChildClickListener

class CityRegionSelectListener(private val activity: CityActivity) : OnItemChildClickListener {
    override fun onItemChildClick(view: View, sender: View, item: Any) {
        activity.selectRegion(item as Region)
    }
}
