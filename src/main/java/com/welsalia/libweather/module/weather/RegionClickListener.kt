/*
 * Steps through nested regions for CityActivity: a region with children replaces the view model's
 * pair of region lists, while a leaf region is stored and closes the screen.
 */
package com.welsalia.libweather.module.weather

import android.view.View
import com.welsalia.libweather.data.bean.Region
import listener.OnItemChildClickListener

class RegionClickListener(private val activity: CityActivity) : OnItemChildClickListener {
    override fun onItemChildClick(view: View, sender: View, item: Any) {
        val region = item as Region
        val model: CityViewModel = activity.mViewModel
        var finish = false
        val children = region.list
        // A leaf is saved only when it has a code, but the screen closes either way.
        if (children.isNullOrEmpty()) {
            if (region.code != null) {
                RegionStore.saveRegion(region)
            }
            finish = true
        } else {
            // A parent without a code shows its children first with an empty second list; a parent
            // with a code shows itself first and its children second.
            if (region.code == null) {
                model.regions.value = children to emptyList()
            } else {
                model.regions.value = listOf(region) to children
            }
        }
        if (finish) {
            // The flag only moves from false to true here.
            if (!RegionStore.regionSelected.value) {
                RegionStore.regionSelected.value = true
            }
            activity.finish()
        }
    }
}
