/*
 * Runs the home screen. Each resume reloads home data through the view model and pushes the stored
 * level, level name and progress into it. Observers then move the progress into the progress bar
 * and turn a list of floats into a one-series line chart. `initView` must assign `lineChart`
 * before any chart data arrives, or the observer fails on the uninitialized property. It also asks
 * for location permission, loading a fixed code in one outcome and fetching the location behind a
 * loading dialog in the other, while the bound page's click handlers route a grid position or
 * video type to another screen.
 */
package com.jalvilin.checkfortrafficviolations.module.home

import android.Manifest
import android.graphics.Color
import android.graphics.DashPathEffect
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.welsalia.base.util.IntentStarter
import com.welsalia.gdlocation.GDLocationManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.databinding.FragmentHomeBinding
import com.jalvilin.checkfortrafficviolations.module.ai.AiSearchFragment
import com.jalvilin.checkfortrafficviolations.module.ai.AiTakeFragment
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import com.jalvilin.checkfortrafficviolations.module.home.vm.HomeDataErrorBlock
import com.jalvilin.checkfortrafficviolations.module.home.vm.HomeVM
import com.jalvilin.checkfortrafficviolations.module.home.vm.LoadHomeDataBlock
import com.jalvilin.checkfortrafficviolations.module.oil.OilFragment
import com.jalvilin.checkfortrafficviolations.module.question.QuestionFragment
import com.jalvilin.checkfortrafficviolations.module.record.RecordFragment
import com.jalvilin.checkfortrafficviolations.module.video.VideoActivity
import com.jalvilin.checkfortrafficviolations.ui.widget.ChartMarkerView
import com.jalvilin.checkfortrafficviolations.util.DefaultsUtil
import com.jalvilin.checkfortrafficviolations.util.FragmentActionHelper
import com.jalvilin.checkfortrafficviolations.util.LocationRequester
import com.elnevio.query.ui.RestrictInquiryFragment
import com.elnevio.query.ui.TrafficCodeQueryFragment

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeVM>() {

    /**
     * Assigned from the binding in `initView`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var lineChart: LineChart

    /**
     * Fine and coarse location are requested together through `LocationRequester` in `initView`.
     */
    val permissions = arrayListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun onResume() {
        super.onResume()
        val vm = mViewModel
        // Loading goes through the view model, and any failure is handed to `HomeDataErrorBlock`,
        // which also receives the same view model.
        vm.execute(LoadHomeDataBlock(vm)).onError(HomeDataErrorBlock(vm))
        // level and levelProgress use postValue, so they arrive on a later main-thread pass.
        // myLevel is set at once with value, so it can update before them.
        mViewModel.level.postValue(DefaultsUtil.getLevel())
        mViewModel.myLevel.value = DefaultsUtil.getLevelName()
        mViewModel.levelProgress.postValue(DefaultsUtil.getLevelProgress(MyApplication.settings.percentage))
    }

    override fun observeViewModel() {
        // Observed with this fragment as lifecycle owner, so the bar only updates while the
        // fragment is at least started.
        mViewModel.levelProgress.observe(this) { mViewBinding.progressBar.progress = it }
        mViewModel.chartData.observe(this) { list ->
            if (list.isEmpty()) return@observe
            val values = ArrayList<Entry>()
            for (i in list.indices) {
                // X is the list index, so points are evenly spaced. For [12, 30, 18] the points
                // are (0,12), (1,30), (2,18).
                values.add(Entry(i.toFloat(), list[i]))
            }
            val existingData = lineChart.getData()
            // When the chart already holds data, the points of its first data set are replaced in
            // place; otherwise a new styled set is built and attached.
            if (existingData != null && existingData.dataSetCount > 0) {
                // Reuse the existing data set and refresh the chart
                val dataSet = existingData.getDataSetByIndex(0) as LineDataSet
                dataSet.setValues(values)
                // The data set, the chart data and the chart are each notified so that bounds and
                // rendering are recomputed for the new values.
                dataSet.notifyDataSetChanged()
                lineChart.getData().notifyDataChanged()
                lineChart.notifyDataSetChanged()
            } else {
                // The line is blue with width 1 and filled beneath it. The dashed form settings
                // apply to the legend, which `initView` disables.
                val dataSet = LineDataSet(values).apply {
                    setDrawIcons(false)
                    Q0()
                    color = Color.parseColor("#0078FE")
                    R0()
                    lineWidth = 1f
                    S0()
                    setDrawCircleHole(false)
                    setFormLineWidth(1f)
                    setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
                    setFormSize(15f)
                    setValueTextSize(9f)
                    O0()
                    setDrawFilled(true)
                    fillFormatter = androidx.core.view.inputmethod.FragmentCallbackAdapter(this@HomeFragment)
                }

                val dataSets = ArrayList<LineDataSet>()
                dataSets.add(dataSet)
                val lineData = LineData(dataSets)
                lineChart.setData(lineData)

            }
        }
    }

    override fun initView() {
        lineChart = mViewBinding.lineChart

        // The description, x-axis, right axis and legend are all hidden. The left axis has a fixed
        // maximum of 100, and its line and labels are not drawn.
        lineChart.apply {
            description.isEnabled = false
            setTouchEnabled(true)
            setDrawGridBackground(false)
            // The marker is given the chart before being attached, so it can draw relative to it
            // when a point is tapped.
            val marker = ChartMarkerView(requireContext(), R.layout.layout_chart_marker)
            marker.setChartView(this)
            setMarker(marker)

            setDragEnabled(true)
            setScaleEnabled(false)
            // 缩放
            setPinchZoom(true)
            xAxis.isEnabled = false
            val yAxis = lineChart.axisLeft
            lineChart.axisRight.isEnabled = false
            yAxis.setDrawAxisLine(false)
            yAxis.setAxisMaximum(100f)
            yAxis.setDrawLabels(false)
            legend.isEnabled = false
        }
        lineChart.e()
        // This call takes two callbacks. The first loads data for a fixed code and reports through
        // `HomeCityCallback`. The second shows a loading dialog and fetches the location, whose
        // result goes to `HomeLocationCallback`.
        LocationRequester.requestPermissions(requireContext(), permissions, {
            mViewModel.loadByAdCode("110000", HomeCityCallback(this@HomeFragment))
        }) {
            showLoading("定位中...")
            GDLocationManager.getLocation(callback = HomeLocationCallback(this@HomeFragment))
        }
    }

    override fun bindData() {
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
    }

    /**
     * `position` selects a feature screen from 0 to 7; any other value falls through the `when`
     * and does nothing.
     */
    fun onFunctionClick(position: Int) {
        when (position) {
            // AI 搜捕
            0 -> IntentStarter(requireActivity()).startFragment(AiSearchFragment::class.java)
            // 限行查询
            1 -> {
                // Entries 1 and 2 register the shared no-op resume action, add 5 to the stored
                // source count (10 becomes 15) and post it before navigating. Entry 3 registers
                // the action without touching the source.
                FragmentActionHelper.addOnResumeAction(this, NoOpAction.instance)
                MyApplication.settings.source += 5
                mViewModel.source.postValue(MyApplication.settings.source)
                IntentStarter(requireActivity()).startFragment(RestrictInquiryFragment::class.java)
            }
            // 违章代码查询
            2 -> {
                FragmentActionHelper.addOnResumeAction(this, NoOpAction.instance)
                MyApplication.settings.source += 5
                mViewModel.source.postValue(MyApplication.settings.source)
                IntentStarter(requireContext()).startFragment(TrafficCodeQueryFragment::class.java)
            }
            // 加油优惠
            3 -> {
                FragmentActionHelper.addOnResumeAction(this, NoOpAction.instance)
                IntentStarter(requireActivity()).startFragment(OilFragment::class.java)
            }
            // 查询记录
            4 -> IntentStarter(requireActivity()).startFragment(RecordFragment::class.java)

            //AI智能拍照
            5 -> IntentStarter(requireActivity()).startFragment(AiTakeFragment::class.java)

            //常识问答
            6 -> IntentStarter(requireActivity()).startFragment(QuestionFragment::class.java)
            // 车主电话
            7 -> IntentStarter(requireActivity()).startFragment(CallFragment::class.java)

        }
    }

    /**
     * The chosen type reaches `VideoActivity` as the int extra "type", with null passed as the
     * second argument to `startActivity`.
     */
    fun openVideoPage(type: Int) {
        val starter = IntentStarter(requireActivity())
        starter.putExtra("type", type)
        starter.startActivity(VideoActivity::class.java, null)
    }

}
