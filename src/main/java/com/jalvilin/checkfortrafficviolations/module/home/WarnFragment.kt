/*
 * Draws two MPAndroidChart risk charts, a line chart and a colour-banded bar chart, from the lists
 * WarnVM publishes. initView configures both charts and only then calls mViewModel.loadData(), so
 * results arrive at charts that are already set up. observeViewModel forwards each non-empty list
 * to its setter. On the first call each setter builds new data sets; on later calls it swaps the
 * values into the existing sets and notifies the chart. The setters read the lateinit chart
 * fields, so initView must have run first.
 */
package com.jalvilin.checkfortrafficviolations.module.home

import android.graphics.Color
import android.graphics.DashPathEffect
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.databinding.FragmentWarnBinding
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import com.jalvilin.checkfortrafficviolations.module.home.vm.WarnVM
import com.jalvilin.checkfortrafficviolations.ui.widget.ChartMarkerView
import com.jalvilin.checkfortrafficviolations.util.disclaimerDialogUtils

class WarnFragment : MYBaseFragment<FragmentWarnBinding, WarnVM>() {
    override fun getTitle() = "未来七天风险预测"

    /**
     * Assigned from the view binding in initView; reading either chart before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lineChart: LineChart
    lateinit var barChart: BarChart


    override fun initView() {
        disclaimerDialogUtils(NoOpAction.instance)

        lineChart = mViewBinding.lineChart
        barChart = mViewBinding.barChart
        lineChart.description.isEnabled = false
        // enable touch gestures
        lineChart.setTouchEnabled(true)
        lineChart.setDrawGridBackground(false)
        lineChart.setDragEnabled(true)
        lineChart.setScaleEnabled(false)
        val mv = ChartMarkerView(requireContext(), R.layout.custom_marker_view)
        mv.setChartView(lineChart) // For bounds control
        lineChart.marker = mv // Set the marker to the chart
        lineChart.setPinchZoom(true)

        val xAxis = lineChart.xAxis
        xAxis.isEnabled = false
        val leftAxis = lineChart.axisLeft
        // disable dual axis (only use LEFT axis) //禁用右边的Y轴，默认显示左右两个
        lineChart.axisRight.isEnabled = false

        leftAxis.setDrawAxisLine(false) //左边的线消失
        // Pins the top of the left axis at 100, so the scale does not stretch or shrink to match
        // the largest score in each update.
        leftAxis.setAxisMaximum(100f)
        leftAxis.setDrawLabels(false) //不显示数字
        lineChart.legend.isEnabled = false //不显示图例
        lineChart.e()

        //bar
        barChart.description.isEnabled = false
        // MPAndroidChart draws the value labels above the bars only while fewer entries than this
        // are visible.
        barChart.setMaxVisibleValueCount(24)
        barChart.setPinchZoom(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawGridBackground(false)
        val markerView = ChartMarkerView(requireContext(), R.layout.custom_marker_view)
        markerView.setChartView(barChart)
        barChart.marker = markerView
        val xAxisBar = barChart.xAxis
        xAxisBar.isEnabled = false
        xAxisBar.setDrawGridLines(false)
        val leftAxisBar = barChart.axisLeft
        leftAxisBar.setDrawGridLines(false)
        // The animation is started here, before any data is set, and lasts 1500 ms.
        barChart.animateY(1500)
        barChart.legend.isEnabled = false

        // Called last so the observers registered for the view model feed charts that are already
        // configured.
        mViewModel.loadData()
    }

    override fun bindData() {
        // Exposes the view model and this fragment to the layout's data-binding expressions.
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
    }

    override fun observeViewModel() {
        // The fragment is the lifecycle owner. An empty list is ignored, so the chart keeps
        // whatever it last showed.
        mViewModel.lineRiskList.observe(this) {
            if (it.isNotEmpty())
                setLineChartData(it)
        }
        mViewModel.barRiskList.observe(this) {
            if (it.isNotEmpty())
                setBarChartData(it)
        }
    }


    /**
     * Splits the scores into three bar sets by value. Bars sit at x = index + 1, so the first
     * score is drawn at x = 1, while the line chart starts at x = 0.
     */
    private fun setBarChartData(avgRiskList: List<Float>) {
        val low: ArrayList<BarEntry> = ArrayList()
        val middle: ArrayList<BarEntry> = ArrayList()
        val high: ArrayList<BarEntry> = ArrayList()
        // sort each score into the "低" / "中" / "高" sets
        for (index in avgRiskList.indices) {
            val d = avgRiskList[index]
            // Banding: 80 and above goes to the green "低" set; 50–60 to "中"; 40 up to but not 50,
            // and 0–40, to "高". Everything else lands in "中". So 85 → 低, 50 → 中, 45 → 高, 35 → 高,
            // 70 → 中, and a negative score → 中.
            if (d >= 80) {
                low.add(BarEntry((index + 1).toFloat(), d))
            } else {
                // The ranges are tested top-down and share their end points, so a shared bound
                // goes to the earlier branch: 40.0 lies in both 40..50 and 0..40 and lands in the
                // second one.
                when (d.toDouble()) {
                    in 50.0..60.0 -> {
                        middle.add(BarEntry((index + 1).toFloat(), d))
                    }
                    in 40.0..50.0 -> {
                        high.add(BarEntry((index + 1).toFloat(), d))
                    }
                    in 0.0..40.0 -> {
                        high.add(BarEntry((index + 1).toFloat(), d))
                    }
                    else -> {
                        middle.add(BarEntry((index + 1).toFloat(), d))
                    }
                }
            }
        }
        val set_low: BarDataSet
        val set_middle: BarDataSet
        val set_high: BarDataSet
        // Reuse assumes the three sets still sit at indices 0, 1 and 2 in the low, middle, high
        // order created below.
        if (barChart.data != null && barChart.data.dataSetCount > 0) {
            set_low = barChart.data.getDataSetByIndex(0) as BarDataSet
            set_middle = barChart.data.getDataSetByIndex(1) as BarDataSet
            set_high = barChart.data.getDataSetByIndex(2) as BarDataSet
            set_low.setValues(low)
            set_middle.setValues(middle)
            set_high.setValues(high)
            // Both notifications are needed: the data object recomputes its bounds and the chart
            // recomputes its axes before the redraw.
            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            // All three sets are created even when a band is empty, which keeps the index order
            // that the reuse branch above depends on.
            set_low = BarDataSet(low, "低")
            set_low.setColor(Color.parseColor("#57DD7F"))
            set_middle = BarDataSet(middle, "中")
            set_middle.setColor(Color.parseColor("#F2C549"))
            set_high = BarDataSet(high, "高")
            set_high.setColor(Color.parseColor("#FF8000"))
            val data = BarData(set_low, set_middle, set_high)
            data.setValueFormatter(c8.e())
            barChart.data = data
            // Pads the x-axis so the first and last bars are drawn whole rather than cut off at
            // the edges.
            barChart.setFitBars(true)
        }
        // Runs on both paths, so the chart redraws on the first load and on every update.
        barChart.invalidate()
    }

    /**
     * Each score becomes a point at its own index: for example, [30, 55] gives (0, 30) and (1,
     * 55).
     */
    private fun setLineChartData(avgRiskList: List<Float>) {
        val values = ArrayList<Entry>()
        for ((index, item) in avgRiskList.withIndex()) {
            values.add(Entry(index.toFloat(), item))
        }
        val set1: LineDataSet
        // Same reuse pattern as the bar chart, with a single set at index 0.
        if (lineChart.data != null && lineChart.data.dataSetCount > 0) {
            set1 = lineChart.data.getDataSetByIndex(0) as LineDataSet
            set1.setValues(values)
            // The set, the data object and the chart are notified in that order, so the chart's
            // bounds follow the new values.
            set1.notifyDataSetChanged()
            lineChart.data.notifyDataChanged()
            lineChart.notifyDataSetChanged()
        } else {
            set1 = LineDataSet(values)
            set1.setDrawIcons(false)
            set1.Q0()
            set1.color = Color.parseColor("#0078FE")
            set1.R0()
            set1.lineWidth = 1F
            set1.S0()
            set1.setDrawCircleHole(false)
            set1.setFormLineWidth(1F)
            set1.setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
            set1.setFormSize(15f)
            set1.setValueTextSize(9F)
            set1.O0()
            set1.setDrawFilled(true)
            // Fills from the line down to the current minimum of the left axis, so the shaded area
            // reaches the bottom of the chart.
            set1.fillFormatter =
                IFillFormatter { dataSet, dataProvider -> lineChart.axisLeft.axisMinimum }

            // collection of lines (line data sets)
            val dataSets = ArrayList<LineDataSet>()
            dataSets.add(set1)

            // create a data object with the data sets
            // set data
            val data = LineData(dataSets)
            lineChart.data = data
        }
    }
}
