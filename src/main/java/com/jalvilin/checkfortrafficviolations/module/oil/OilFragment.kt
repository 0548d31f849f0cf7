/*
 * Shows today's fuel prices for a chosen province and lets the user switch province from a list
 * dialog. initView shows the selected city, wires the dialog to OilCitySelectListener and starts
 * the first fetch. refreshOilPrice runs TodayOilFetcher through the view model's execute, then
 * passes the result to OilPriceUpdater or the error to OilPriceErrorHandler, both given one
 * completion callback.
 */
package com.jalvilin.checkfortrafficviolations.module.oil

import androidx.appcompat.app.AlertDialog
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.databinding.FragmentOilBinding
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import util.ToastUtil

/** 今日油价页面：按省份查询今日油价，可切换省份。 */
class OilFragment : MYBaseFragment<FragmentOilBinding, OilViewModel>() {

    companion object {
        /** The city dialog lists these in this order; OilCitySelectListener indexes them. */
        val cities = arrayOf(
            "北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江", "上海", "江苏", "浙江",
            "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南", "重庆",
            "四川", "贵州", "云南", "西藏", "陕西", "甘肃", "青海", "宁夏", "新疆",
        )
    }

    override fun getTitle(): String = getString(R.string.oil_title)

    override fun bindData() {
        getBinding().setViewModel(getViewModel())
        getBinding().setPage(this)
    }

    override fun initView() {
        getBinding().citySelector.text = getViewModel().selectedCity.value
        getBinding().citySelector.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setItems(cities, OilCitySelectListener(this))
                .show()
        }
        refreshOilPrice()
    }

    /** Fetches today's price for the selected city; a failure keeps the shown values and says so. */
    fun refreshOilPrice() {
        val vm = getViewModel()
        // Toasts only on failure and only while the fragment is still added, since the reply can
        // arrive after it has left.
        val onComplete: (Boolean) -> Unit = { failed ->
            if (failed && isAdded) ToastUtil.show(this, getString(R.string.oil_failed))
        }
        vm.execute { TodayOilFetcher(vm).fetch() }
            .onSuccess { OilPriceUpdater(vm, onComplete).update(it) }
            .onError { OilPriceErrorHandler(onComplete).handle(it) }
    }
}
