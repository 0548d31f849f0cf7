/*
 * Robolectric tests of the weather module: the WeatherFragment page for a saved region, the
 * CityActivity picker that chooses one, the chart, four-day and all-day forecast modes, and the
 * hourly, daily and index routes of WeatherApi after StandIn.use(). The page and the picker share
 * RegionStore. openWeather writes RegionStore.region before the page opens, and the picker test
 * expects the open page to follow a region the picker saves. reset clears the app.baseUrl system
 * property after every test so no value carries into the next.
 */
package com.welsalia.libweather

import android.content.Intent
import android.graphics.Point
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvilin.checkfortrafficviolations.module.home.idleMain
import com.jalvilin.checkfortrafficviolations.module.home.openPage
import com.jalvilin.checkfortrafficviolations.module.home.waitUntil
import com.jalvilin.checkfortrafficviolations.module.oil.StandIn
import com.welsalia.libweather.data.bean.Region
import com.welsalia.libweather.data.net.WeatherApi
import com.welsalia.libweather.data.net.response.Day30
import com.welsalia.libweather.module.weather.CityActivity
import com.welsalia.libweather.module.weather.CityRegionSelectListener
import com.welsalia.libweather.module.weather.DayChartAdapter
import com.welsalia.libweather.module.weather.DayListAdapter
import com.welsalia.libweather.module.weather.LiveAdapter
import com.welsalia.libweather.module.weather.RegionClickListener
import com.welsalia.libweather.module.weather.RegionStore
import com.welsalia.libweather.module.weather.WeatherChartLambda
import com.welsalia.libweather.module.weather.WeatherFragment
import com.welsalia.libweather.widget.LineChartDecoration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class WeatherTest {

    @After
    fun reset() {
        System.clearProperty("app.baseUrl")
    }

    /** The weather page for [region] (null: none saved), fed by the stand-in server, once the forecast is in. */
    private fun openWeather(region: Region?): WeatherFragment {
        StandIn.use()
        // This is set before the page opens, so the page's first load already sees the region, or
        // sees none.
        RegionStore.region.value = region
        val page = openPage(WeatherFragment::class.java).second
        // Nothing is awaited for null, since that page is expected to open the picker instead of
        // loading a forecast.
        if (region != null) waitUntil("the forecast") { page.mViewBinding.rvDay15.adapter?.itemCount == 15 && page.mViewBinding.rvIndex.adapter?.itemCount == 8 }
        return page
    }

    private val RecyclerView.orientation get() = (layoutManager as LinearLayoutManager).orientation

    @Test
    fun weatherPageShowsTheSavedRegionWithHoursIndicesAndDays() {
        val page = openWeather(Region("东城区", "110101"))
        val b = page.mViewBinding
        assertEquals("东城区", b.tvRegion.text.toString())
        assertEquals(24, b.rvHour.adapter!!.itemCount)
        val grid = (b.rvLive.adapter as LiveAdapter).currentList
        assertEquals(8, grid.size)
        assertEquals("运动", grid[0].first)
        // The grid labels must not end in 指数, although the api's index names do (see the last
        // test).
        assertTrue(grid.none { it.first.endsWith("指数") || it.second.isEmpty() || it.third == 0 })
        assertNull(shadowOf(page.requireActivity()).nextStartedActivity)
    }

    @Test
    fun firstVisitWithoutRegionOpensThePicker() {
        val page = openWeather(null)
        assertEquals("选择城市", page.mViewBinding.tvRegion.text.toString())
        assertEquals(CityActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun forecastModesSwitchBetweenChartFourDaysAndAllDays() {
        val page = openWeather(Region("南山区", "440305"))
        val rv = page.mViewBinding.rvDay15
        assertEquals(RecyclerView.HORIZONTAL, rv.orientation)
        val chart = rv.getItemDecorationAt(0) as LineChartDecoration
        assertEquals(15, chart.points.size)
        // Points are (min, max) per day; the single day traced in the next test gives (-3, 0). So
        // x never exceeds y.
        assertTrue(chart.points.all { it.x <= it.y })
        page.mViewBinding.tvModeList.performClick()
        // idleMain runs pending main-looper work so the new mode is in place before the checks.
        idleMain()
        assertEquals(RecyclerView.VERTICAL, rv.orientation)
        assertEquals(0, rv.itemDecorationCount)
        // List mode is vertical, drops the chart decoration and shows only 4 of the 15 days.
        assertEquals(4, (rv.adapter as DayListAdapter).itemCount)
        page.mViewBinding.tvModeAll.performClick()
        idleMain()
        assertEquals(15, rv.adapter!!.itemCount)
        // Two taps on chart must still leave one decoration, so entering chart mode again does not
        // add a second.
        page.mViewBinding.tvModeChart.performClick()
        page.mViewBinding.tvModeChart.performClick()
        idleMain()
        assertEquals(1, rv.itemDecorationCount)
        assertTrue(rv.adapter is DayChartAdapter)
    }

    @Test
    fun chartReusesItsDecorationAndReadsUnparsableTemperaturesAsZero() {
        val page = openWeather(Region("东城区", "110101"))
        val decoration = page.mViewBinding.rvDay15.getItemDecorationAt(0)
        // This passes one day with tempMax "x" and tempMin "-3". The unreadable maximum becomes 0,
        // giving the point (-3, 0). The decoration read before the call is the one updated, and no
        // second one is added.
        WeatherChartLambda(page).invoke(0 to listOf(Day30("2026-01-01", tempMax = "x", tempMin = "-3")))
        assertEquals(1, page.mViewBinding.rvDay15.itemDecorationCount)
        assertEquals(listOf(Point(-3, 0)), (decoration as LineChartDecoration).points)
    }

    @Test
    fun pickerDrillsDownSavesADistrictAndTheWeatherPageReloads() {
        val page = openWeather(Region("东城区", "110101"))
        // This is kept so the final wait can tell the reloaded forecast from the first one.
        val days = (page.mViewBinding.rvDay15.adapter as DayChartAdapter).currentList
        val picker = Robolectric.buildActivity(CityActivity::class.java).setup().get()
        waitUntil("the provinces") { picker.mViewModel.regions.value != null }
        val provinces = picker.mViewModel.regions.value!!.first
        assertEquals(31, provinces.size)
        // Tap the row of 广东省: it heads the first list, its cities fill the second.
        val rows = picker.mViewBinding.rvFirst
        rows.measure(0, 0); rows.layout(0, 0, 1000, 100000)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == "广东省" }
        row.performClick()
        val (head, cities) = picker.mViewModel.regions.value!!
        assertEquals(listOf("广东省"), head.map { it.name })
        val shenzhen = cities.first { it.name == "深圳市" }
        // Taps on the city and the district go straight to the listeners. After the city tap, the
        // second list holds its districts, where 南山区 is found.
        CityRegionSelectListener(picker).onItemChildClick(row, row, shenzhen)
        val nanshan = picker.mViewModel.regions.value!!.second.first { it.name == "南山区" }
        RegionClickListener(picker).onItemChildClick(row, row, nanshan)
        // Choosing a district with a code saves it, sets regionSelected and finishes the picker.
        assertEquals(Region("南山区", "440305"), RegionStore.region.value)
        assertTrue(RegionStore.regionSelected.value)
        assertTrue(picker.isFinishing)
        // The page opened earlier must change its title and load a different forecast without
        // being reopened.
        waitUntil("the new title and forecast") {
            page.mViewBinding.tvRegion.text == "南山区" && (page.mViewBinding.rvDay15.adapter as DayChartAdapter).currentList != days
        }
    }

    @Test
    fun leafWithoutCodeClosesThePickerWithoutSaving() {
        RegionStore.region.value = Region("东城区", "110101")
        val picker = Robolectric.buildActivity(CityActivity::class.java).setup().get()
        // This region is built with a name only: the stored region must stay and the picker still
        // closes.
        picker.selectRegion(Region("无代码地区"))
        assertEquals(Region("东城区", "110101"), RegionStore.region.value)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun standInWeatherRouteComputesFromLocationAndDate() = runBlocking {
        StandIn.use()
        val api = WeatherApi.instance
        // Today is taken in the Asia/Shanghai zone, which gives the date the first daily entry
        // must carry.
        val today = LocalDate.now(ZoneId.of("Asia/Shanghai")).toString()
        val hours = api.hourly("110101").hourly!!
        assertEquals(24, hours.size)
        // Consecutive hours must be exactly 3,600,000 ms apart.
        assertTrue(hours.zipWithNext().all { (a, b) -> b.fxTime.time - a.fxTime.time == 3_600_000L })
        val beijing = api.daily("110101").daily!!
        assertEquals(15, beijing.size)
        assertEquals(today, beijing[0].fxDate)
        // Repeated calls for one code give equal days while another code gives different ones, so
        // the result depends on the code and not only on the date.
        assertEquals(beijing, api.daily("110101").daily)
        assertNotEquals(beijing, api.daily("460105").daily)
        val indices = api.indices("110101").list!!
        assertEquals(8, indices.size)
        assertTrue(indices.all { it.name.endsWith("指数") && it.category.isNotEmpty() })
        // runCatching turns the error for an empty code into a failed Result, so the assertion
        // expects a throw.
        assertFalse(runCatching { api.daily("") }.isSuccess)
    }
}
