/*
 * Tests the home page: its score and record figures, the line chart, the city taken from location,
 * and the entries that open other pages. Each test opens HomeFragment through openPage and
 * searches its view tree with texts, findView, viewWithText and viewDescribed. The opened helper
 * reports which page a tap started. Data is changed through MyApplication.settings, the Room
 * record DAO and the fragment's view model.
 */
package com.jalvilin.checkfortrafficviolations.module.home

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.elnevio.query.ui.RestrictInquiryFragment
import com.elnevio.query.ui.TrafficCodeQueryFragment
import com.hjq.shape.layout.ShapeLinearLayout
import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.database.RoomManager
import com.jalvilin.checkfortrafficviolations.data.entity.LocationBean
import com.jalvilin.checkfortrafficviolations.database.table.RecordTable
import com.jalvilin.checkfortrafficviolations.module.ai.AiSearchFragment
import com.jalvilin.checkfortrafficviolations.module.ai.AiTakeFragment
import com.jalvilin.checkfortrafficviolations.module.oil.OilFragment
import com.jalvilin.checkfortrafficviolations.module.question.QuestionFragment
import com.jalvilin.checkfortrafficviolations.module.record.AddRecordFragment
import com.jalvilin.checkfortrafficviolations.module.record.RecordFragment
import com.jalvilin.checkfortrafficviolations.module.video.VideoActivity
import com.welsalia.base.util.ContainerActivity
import com.welsalia.libweather.module.weather.WeatherFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.RoundingMode
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun openHome(): HomeFragment = openPage(HomeFragment::class.java).second

    /**
     * Uses the fragment class extra when present, else the started component's class name, as for
     * VideoActivity.
     */
    private fun opened(page: HomeFragment): String =
        nextOpened(page).let { it.getStringExtra(ContainerActivity.FRAGMENT_CLASS) ?: it.component!!.className }

    @Test
    fun dashboardShowsStoredScoresRecordsLevelAndDayLabels() {
        idleMain()
        MyApplication.settings.source = 15
        MyApplication.settings.percentage = 70
        val dao = RoomManager.getInstance().recordDao()
        runBlocking { dao.insert(RecordTable(type = "闯红灯", money = "200", source = "6", address = "长安街", time = "2026-12-01")) }
        val records = runBlocking { dao.queryAll() }
        val money = records.sumOf { it.money.toDoubleOrNull() ?: 0.0 }.toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble().toString()
        val page = openHome()
        val root = page.requireView()
        // The record figures load after the page opens, so the test waits for the record count
        // before reading any text.
        waitUntil("the figures") { texts(root).contains("${records.size}次") }
        val shown = texts(root)
        // Calendar.MONTH counts from 0, so 1 is added to get the month number the report line
        // shows.
        listOf("15分", "70", "${money}元", "安全指数一般", "2026-12-01 长安街 闯红灯记6罚款200元", "优秀司机", "今天", "明天",
            "${Calendar.getInstance().get(Calendar.MONTH) + 1}月的违章洞察报告已出").forEach {
            assertTrue("$it in $shown", shown.contains(it))
        }
        // The progress bar shows the percentage setting, 70 here.
        assertEquals(70, (findView(root) { it is ProgressBar } as ProgressBar).progress)
    }

    @Test
    fun chartGetsOneStyledFilledSetThenRefillsItAndKeepsItOnEmptyList() {
        val page = openHome()
        waitUntil("the chart data") { page.lineChart.data != null }
        val set = page.lineChart.data.getDataSetByIndex(0)
        assertEquals(7, set.entryCount)
        assertEquals(Color.parseColor("#0078FE"), set.color)
        assertTrue(set.dashedLine != null && set.isDrawFilledEnabled)
        // The fill reaches the left axis minimum (FragmentCallbackAdapter).
        assertEquals(page.lineChart.axisLeft.axisMinimum, set.fillFormatter.getFillLinePosition(set, page.lineChart))
        // New chart data is put into the existing data set rather than a new one, so the same set
        // object now holds the three values.
        page.mViewModel.chartData.value = listOf(10f, 20f, 30f)
        assertSame(set, page.lineChart.data.getDataSetByIndex(0))
        assertEquals(listOf(10f, 20f, 30f), set.values.map { it.y })
        // An empty list leaves the previous three entries and the single data set as they were.
        page.mViewModel.chartData.value = emptyList()
        assertEquals(1, page.lineChart.data.dataSetCount)
        assertEquals(3, set.entryCount)
    }

    @Test
    fun cityIsBeijingWithoutPermissionAndTheLocatedCityWithIt() {
        // Without location permission the page shows the default city.
        assertTrue(texts(openHome().requireView()).contains("北京市"))

        // With permission: "定位中..." while GDLocationManager reads the last fix; no geocoded city → 北京市.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.23; longitude = 121.47; time = System.currentTimeMillis()
        })
        val page = openHome()
        val loading = ShadowDialog.getLatestDialog() as AlertDialog
        // With permission, the last fix is read but no city name comes back. The page falls back
        // to the default city and closes its loading dialog.
        waitUntil("the fallback city") { texts(page.requireView()).contains("北京市") && !loading.isShowing }
        // Passing a located result straight to the callback replaces the shown city.
        HomeLocationCallback(page).invoke(LocationBean(121.47, 31.23, "上海市"))
        idleMain()
        assertTrue(texts(page.requireView()).contains("上海市"))
    }

    @Test
    fun cityTapAsksForPermissionThenOpensWeatherOnceGranted() {
        val page = openHome()
        viewWithText(page.requireView(), "北京市").performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Refusing in the permission dialog shows the notice toast and opens nothing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idleMain()
        assertEquals("未获得权限无法使用上述功能", ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        viewWithText(page.requireView(), "北京市").performClick()
        // Once permission is held, tapping the city opens the weather page.
        assertEquals(WeatherFragment::class.java.name, opened(page))
    }

    @Test
    fun gridVideosAndEntriesOpenTheirPages() {
        // Points start at 0 so the total after the grid taps is known exactly.
        MyApplication.settings.source = 0
        val page = openHome()
        val root = page.requireView()
        val grid = listOf("AI搜捕" to AiSearchFragment::class.java, "限行查询" to RestrictInquiryFragment::class.java,
            "违章代码查询" to TrafficCodeQueryFragment::class.java, "加油优惠" to OilFragment::class.java,
            "查询记录" to RecordFragment::class.java, "AI智能拍照" to AiTakeFragment::class.java,
            "常识问答" to QuestionFragment::class.java, "车主电话" to CallFragment::class.java)
        for ((label, cls) in grid) {
            viewDescribed(root, label).performClick()
            assertEquals(label, cls.name, opened(page))
        }
        // 限行查询 and 违章代码查询 each add 5 points, and the page shows the new total.
        assertEquals(10, MyApplication.settings.source)
        waitUntil("the new points") { texts(root).contains("10分") }

        // Each video label opens VideoActivity with its position in this list, 0 to 3, as the type
        // extra.
        listOf("八大交通危险行为", "交警执勤执法安全防护", "警示教育片-我以为", "非机动车骑行安全").forEachIndexed { type, label ->
            viewDescribed(root, label).performClick()
            val intent = nextOpened(page)
            assertEquals(VideoActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getIntExtra("type", -1))
        }
        viewDescribed(root, "添加记录").performClick()
        val add = nextOpened(page)
        assertEquals(AddRecordFragment::class.java.name, add.getStringExtra(ContainerActivity.FRAGMENT_CLASS))
        // The recordTable key must be present with a null value, not absent.
        assertTrue(add.extras!!.containsKey("recordTable") && add.extras!!.get("recordTable") == null)

        findView(root) { it is ShapeLinearLayout }!!.performClick()
        // The report entry is tapped through its text's grandparent view rather than the text
        // itself.
        assertEquals(LevelFragment::class.java.name, opened(page))
        (viewWithText(root, "${page.mViewModel.month}月的违章洞察报告已出").parent.parent as View).performClick()
        assertEquals(ReportFragment::class.java.name, opened(page))
        viewWithText(root, "未来七天风险预测 >").performClick()
        assertEquals(WarnFragment::class.java.name, opened(page))
        viewWithText(root, "安全驾驶文章").performClick()
        val article = nextOpened(page)
        assertEquals(ArticleFragment::class.java.name, article.getStringExtra(ContainerActivity.FRAGMENT_CLASS))
        // The safety article entry opens ArticleFragment with type 3.
        assertEquals(3, article.getIntExtra("type", -1))
        viewWithText(root, "交通百科").performClick()
        assertEquals(EncyclopediaFragment::class.java.name, opened(page))
    }
}
