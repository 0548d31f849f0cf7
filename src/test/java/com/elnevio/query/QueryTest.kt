/*
 * Tests the traffic-code query screen, its result page, the title bar and the restriction page
 * under Robolectric. Most tests open TrafficCodeQueryFragment, act on the TrafficCodeQueryView
 * binding, and then call resultPage to wait for the background query. resultPage either catches
 * the ContainerActivity intent the query started or sees the loading dialog close with nothing
 * opened. A caught intent is replayed into a new ContainerActivity so the result fragment's text
 * views can be read. Toasts and dialogs come from Robolectric shadows, which hold the latest ones
 * shown in the running test.
 */
package com.elnevio.query

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.elnevio.query.data.TrafficCodeResult
import com.elnevio.query.repository.TrafficCodeRepository
import com.elnevio.query.ui.RestrictInquiryFragment
import com.elnevio.query.ui.TrafficCodeQueryFragment
import com.elnevio.query.ui.TrafficQueryResultFragment
import com.elnevio.query.utils.LoadingDialog
import com.elnevio.query.view.BaseTitleLayout
import com.elnevio.query.view.TrafficCodeQueryView
import com.elnevio.query.vm.TrafficCodeQueryVm
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.module.home.idleMain
import com.jalvilin.checkfortrafficviolations.module.home.openPage
import com.jalvilin.checkfortrafficviolations.module.home.waitUntil
import com.welsalia.base.util.ContainerActivity
import kb.DensityUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class QueryTest {

    /**
     * openPage gives a pair whose second item is the opened fragment; the query view is looked up
     * inside that fragment's view.
     */
    private fun openQuery(): TrafficCodeQueryView {
        val page = openPage(TrafficCodeQueryFragment::class.java).second
        return page.requireView().findViewById(R.id.queryView)!!
    }

    /** Waits for the result page the query opens and shows it; null when none opened. */
    private fun resultPage(view: TrafficCodeQueryView): View? {
        // The shadow of the hosting ContainerActivity records every intent the page starts, which
        // is how the result page is detected.
        val activity = view.context as ContainerActivity
        var started: android.content.Intent? = null
        // The wait stops once an activity start is recorded or the latest dialog has closed.
        // getLatestDialog is read without a null check, so a dialog must already have been shown.
        waitUntil("the query to end") {
            started = shadowOf(activity).nextStartedActivity
            started != null || !ShadowDialog.getLatestDialog().isShowing
        }
        // If the dialog closed and nothing was started, as for a code the table does not hold, the
        // caller gets null.
        val intent = started ?: return null
        assertEquals(TrafficQueryResultFragment::class.java.name, intent.getStringExtra(ContainerActivity.FRAGMENT_CLASS))
        // Robolectric does not run a started activity by itself. Building a ContainerActivity from
        // the same intent shows the result fragment, and idleMain lets its views fill in before
        // the first fragment's view is returned.
        val host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idleMain()
        return host.supportFragmentManager.fragments.first().requireView()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun presetCodeShowsLoadingThenTheResultPage() {
        val view = openQuery()
        // Tapping a preset copies its code into the field and starts the query at once, so the
        // loading dialog is already the latest dialog on the next lines.
        view.binding.tvCode1.performClick()
        assertEquals("1625", view.binding.etCode.text.toString())
        val dialog = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(dialog.isShowing)
        assertEquals("正在查询中", dialog.getMessage())
        val result = resultPage(view)!!
        assertEquals("违章代码：1625", text(result, R.id.tvCode))
        assertEquals("违法行为：驾驶机动车违反道路交通信号灯通行的", text(result, R.id.tvBehavior))
        assertEquals("记分：6分", text(result, R.id.tvPoints))
        assertTrue(text(result, R.id.tvFine).startsWith("罚款："))
        assertTrue(text(result, R.id.tvBasis).contains("第三十八条"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun everyPresetCodeIsInTheTable() {
        val view = openQuery()
        val repository = TrafficCodeRepository(RuntimeEnvironment.getApplication())
        val b = view.binding
        // Each of the nine preset views must hold a code the repository resolves. A null result
        // yields a null code and fails the equality check.
        for (tv in listOf(b.tvCode1, b.tvCode2, b.tvCode3, b.tvCode4, b.tvCode5, b.tvCode6, b.tvCode7, b.tvCode8, b.tvCode9)) {
            val code = tv.text.toString()
            assertEquals(code, kotlinx.coroutines.runBlocking { repository.queryTrafficCode(code) }?.code)
        }
    }

    @Test
    fun typedCodeEmptyFieldAndUnknownCode() {
        val view = openQuery()
        // With an empty field the query only shows a prompt toast and no dialog, which is why the
        // null-dialog check below holds.
        view.binding.tvQuery.performClick()
        assertEquals("请输入违章代码", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        view.binding.etCode.setText("9999")
        view.binding.tvQuery.performClick()
        // An unknown code closes the dialog without opening a page, so resultPage returns null.
        assertNull(resultPage(view))
        // The leading space does not block the lookup: the result page still opens, here with zero
        // points.
        view.binding.etCode.setText(" 1039")
        view.binding.tvQuery.performClick()
        assertEquals("记分：0分", text(resultPage(view)!!, R.id.tvPoints))
    }

    @Test
    fun failingLookupToastsAndClosesTheDialog() {
        val view = openQuery()
        // This anonymous subclass makes every lookup throw, to reach the failure branch. It relies
        // on TrafficCodeRepository and queryTrafficCode being open.
        val failing = object : TrafficCodeRepository(view.context) {
            override suspend fun queryTrafficCode(code: String): TrafficCodeResult? = error("table unreadable")
        }
        // The view model built on the failing repository is swapped in before the tap, so the
        // preset query goes through it.
        view.setViewModel(TrafficCodeQueryVm(RuntimeEnvironment.getApplication(), failing))
        view.binding.tvCode2.performClick()
        waitUntil("the error") { ShadowToast.getTextOfLatestToast() == "查询失败,请稍后再试" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun queryButtonIsSelectedOnlyWhileTheFieldHoldsText() {
        val b = openQuery().binding
        assertFalse(b.tvQuery.isSelected)
        b.etCode.setText("13")
        assertTrue(b.tvQuery.isSelected)
        b.etCode.setText("")
        assertFalse(b.tvQuery.isSelected)
    }

    @Test
    fun titleBarHeightTitleAndBack() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val title = BaseTitleLayout(activity)
        assertFalse(activity.isFinishing)
        val bar = activity.resources.getDimensionPixelSize(activity.resources.getIdentifier("status_bar_height", "dimen", "android"))
        // The expected height is the system status bar height plus 50 dp. The top padding equals
        // the status bar height, so the title content sits below the bar.
        assertEquals(bar + DensityUtils.dp2px(activity, 50), title.binding.baseTitle.layoutParams.height)
        assertEquals(bar, title.binding.baseTitle.paddingTop)
        title.setTitle("违章代码查询")
        assertEquals("违章代码查询", title.binding.tvTitle.text.toString())
        title.binding.btBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun titleBarWithoutStatusBarFigureTakes25dpFromKoinsContext() {
        val base = RuntimeEnvironment.getApplication()
        // Wraps the application so that looking up status_bar_height yields identifier 0; every
        // other lookup goes to the real resources.
        val noStatusBar = object : ContextWrapper(base) {
            // The Resources constructor used here is deprecated, hence the suppression.
            @Suppress("DEPRECATION")
            val res = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
                override fun getIdentifier(name: String?, defType: String?, defPackage: String?) =
                    if (name == "status_bar_height") 0 else super.getIdentifier(name, defType, defPackage)
            }
            override fun getResources(): Resources = res
        }
        val title = BaseTitleLayout(noStatusBar)
        // With no status bar figure the bar falls back to 25 dp: height 25 + 50 = 75 dp, and top
        // padding 25 dp.
        assertEquals(DensityUtils.dp2px(base, 75), title.binding.baseTitle.layoutParams.height)
        assertEquals(DensityUtils.dp2px(base, 25), title.binding.baseTitle.paddingTop)
    }

    @Test
    fun restrictionShowsTodaysTailsOrNoRestriction() {
        val page = openPage(RestrictInquiryFragment::class.java).second
        val root = page.requireView()
        assertEquals("限行查询", text(root, R.id.tvTitle))
        val spinner = root.findViewById<Spinner>(R.id.spCity)!!
        // Calendar.set moves only the date and keeps the current time of day. today must be set
        // before setSelection, because the selection callback writes the result text that idleMain
        // then delivers.
        page.today = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 14) } // a Monday
        spinner.setSelection(1)
        idleMain()
        assertEquals("杭州今日限行尾号：1和9", text(root, R.id.tvResult))
        page.today = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 19) } // a Saturday
        spinner.setSelection(0)
        idleMain()
        assertEquals("成都今日不限行", text(root, R.id.tvResult))
    }

    @Test
    fun staticClickEntriesQueryThePresetOrTheTypedCode() {
        val view = openQuery()
        // The static entry points take the view, its binding and the clicked view. A preset view
        // queries its own code, while the query button queries the typed code.
        TrafficCodeQueryView.handleClick(view, view.binding, view.binding.tvCode3)
        assertEquals("违章代码：1345", text(resultPage(view)!!, R.id.tvCode))
        view.binding.etCode.setText("1223")
        TrafficCodeQueryView.onEtCodeClick(view, view.binding, view.binding.tvQuery)
        assertEquals("违章代码：1223", text(resultPage(view)!!, R.id.tvCode))
    }
}
