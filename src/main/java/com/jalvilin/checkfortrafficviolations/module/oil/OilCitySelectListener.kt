/*
 * Handles a tap in the city dialog. The index picks a name from OilFragment.cities, which is
 * written to the ViewModel and citySelector before refreshOilPrice runs. The click is then
 * reported to SensorsData.
 */
package com.jalvilin.checkfortrafficviolations.module.oil

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** 城市选择结果监听器。 */
class OilCitySelectListener(
    private val fragment: OilFragment,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val selectedCity = OilFragment.cities[which]
        fragment.viewModel.selectedCity.value = selectedCity
        fragment.h().citySelector.setText(selectedCity)
        fragment.refreshOilPrice()

        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
