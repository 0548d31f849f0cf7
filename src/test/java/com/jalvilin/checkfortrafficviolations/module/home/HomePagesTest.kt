/*
 * Opens the home-module pages inside ContainerActivity under Robolectric and checks what they
 * render. The pages covered are the warning charts, the level list, the report, an article with
 * the encyclopedia, and the hotline list. Each test opens its page through openPage and then polls
 * with waitUntil, because the data arrives after the first main-looper pass. Views are read back
 * through texts or viewWithText. Some tests set MyApplication.settings fields before opening a
 * page, because the expected text depends on those values.
 */
package com.jalvilin.checkfortrafficviolations.module.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.BarDataSet
import com.jalvilin.checkfortrafficviolations.app.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomePagesTest {

    @Test
    fun warnShowsDisclaimerThenBandsTheBarsAndReusesTheSets() {
        val page = openPage(WarnFragment::class.java).second
        // The page opens with an AlertDialog; the charts are only checked after its positive
        // button has been clicked.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("both charts") { page.lineChart.data != null && page.barChart.data != null }
        assertEquals(7, page.lineChart.data.getDataSetByIndex(0).entryCount)
        val sets = page.barChart.data.dataSets
        // The bar chart holds three data sets whose colours are fixed in this order; each set
        // collects the bars of one band.
        assertEquals(listOf("#57DD7F", "#F2C549", "#FF8000").map { Color.parseColor(it) }, sets.map { it.color })

        // Writing barRiskList directly re-bands the bars. Each x is the 1-based position in the
        // list, so 85 at index 0 becomes (1, 85). The asserts expect 85 in the first set; 55, 70
        // and -5 in the second; and 45, 35 and 20 in the third.
        page.mViewModel.barRiskList.value = listOf(85f, 55f, 45f, 35f, 20f, 70f, -5f)
        fun xs(set: BarDataSet) = set.values.map { it.x.toInt() to it.y }
        // The chart must keep the same BarDataSet objects and refill them, otherwise the sets
        // captured above would still hold the old entries.
        assertSame(sets[0], page.barChart.data.getDataSetByIndex(0))
        assertEquals(listOf(1 to 85f), xs(sets[0]))
        assertEquals(listOf(2 to 55f, 6 to 70f, 7 to -5f), xs(sets[1]))
        assertEquals(listOf(3 to 45f, 4 to 35f, 5 to 20f), xs(sets[2]))
    }

    @Test
    fun levelListMarksTheCurrentLevelAndFollowsThePercentageOnResume() {
        // The level list reads settings.percentage when it is built; at 75 the fourth level must
        // carry the current-level suffix.
        MyApplication.settings.percentage = 75
        val (controller, page) = openPage(LevelFragment::class.java)
        val list = page.mViewBinding.recyclerView
        // The view is measured and laid out on each call so the RecyclerView binds its rows under
        // Robolectric; texts only sees rows that are bound.
        fun shown(): List<String> { list.measure(0, 0); list.layout(0, 0, 1080, 1920); return texts(list) }
        waitUntil("the level list") { shown().size == 5 }
        assertTrue(shown().contains("Lv.4 优秀司机（当前等级）"))
        MyApplication.settings.percentage = 95
        // Pausing and resuming makes the page re-read the percentage. At 95 the suffix moves to
        // level 5, and level 4 is shown with its plain label.
        controller.pause().resume()
        waitUntil("the new level") { shown().contains("Lv.5 金牌司机（当前等级）") }
        assertTrue(shown().contains("Lv.4 优秀司机"))
    }

    @Test
    fun reportShowsTheDashboardFigures() {
        MyApplication.settings.source = 25
        MyApplication.settings.percentage = 40
        val page = openPage(ReportFragment::class.java).second
        // settings.source is expected to be shown as the number followed by 分, so the wait ends
        // once 25 is rendered.
        waitUntil("the report") { texts(page.requireView()).contains("25分") }
        val shown = texts(page.requireView())
        // The month and count come from the page's own view model, so the test holds on any date
        // and with any count. A percentage of 40 must produce the low-index label.
        listOf("${page.mViewModel.month}月违章洞察报告", "40%", "安全指数较低", "${page.mViewModel.count.value}次").forEach {
            assertTrue("$it in $shown", shown.contains(it))
        }
    }

    @Test
    fun articleOfTheGivenTypeAndTheEncyclopediaShowTheirTexts() {
        // The "type" argument picks which article is shown; with 3 the title comes first and the
        // body text second in the view tree.
        val article = openPage(ArticleFragment::class.java, Bundle().apply { putInt("type", 3) }).second
        waitUntil("the article") { texts(article.requireView()).contains("安全驾驶的十个好习惯") }
        assertTrue(texts(article.requireView())[1].startsWith("1. 上车先系安全带"))
        val encyclopedia = openPage(EncyclopediaFragment::class.java).second
        assertTrue(texts(encyclopedia.requireView()).containsAll(listOf("交通标志", "驾驶证记分规则", "常见违法行为")))
    }

    @Test
    fun hotlineTapOpensTheDialerWithItsNumber() {
        val page = openPage(CallFragment::class.java).second
        val list: RecyclerView = page.mViewBinding.recyclerView
        // A height of 5000 lets every hotline row bind. The click target is the row view three
        // parents above the TextView that holds the number.
        waitUntil("the hotlines") { list.measure(0, 0); list.layout(0, 0, 1080, 5000); texts(list).contains("122") }
        (viewWithText(list, "122").parent.parent.parent as android.view.View).performClick()
        // Tapping a hotline must start an ACTION_DIAL intent whose data is the tel: URI of that
        // number.
        val intent = nextOpened(page)
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:122", intent.dataString)
    }
}
