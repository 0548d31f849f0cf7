/*
 * Opens OilFragment against a local server started by StandIn, or against a closed port, and
 * checks the figures it shows. It also checks choosing a city from the selector dialog, the
 * failure toast, and the API answers when called directly. StandIn.use must run before the page
 * opens, because it sets the base-URL system property the Retrofit clients read. reset clears the
 * app.baseUrl property after each test.
 */
package com.jalvilin.checkfortrafficviolations.module.oil

import androidx.appcompat.app.AlertDialog
import com.jalvilin.checkfortrafficviolations.module.home.openPage
import com.jalvilin.checkfortrafficviolations.module.home.waitUntil
import com.jalvilin.checkfortrafficviolations.net.OilServiceProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class OilTest {

    @After
    fun reset() {
        System.clearProperty("app.baseUrl")
    }

    /**
     * The order is price, change, before, next, days; the destructuring in the first test depends
     * on it.
     */
    private fun OilFragment.shown() = getBinding().run {
        listOf(tvPrice, tvChange, tvBefore, tvNext, tvDays).map { it.text.toString() }
    }

    @Test
    fun openingShowsTodaysPriceForBeijingFromTheStandInServer() {
        StandIn.use()
        val page = openPage(OilFragment::class.java).second
        // Beijing is the default city, and the server's table prices it at 7.38.
        waitUntil("the price") { page.getBinding().tvPrice.text.toString() == "7.38 元/升" }
        val (_, change, before, next, days) = page.shown()
        assertEquals("7.45 元/升", change)
        // The server dates move with today, so only their format is checked.
        assertTrue(before, Regex("\\d\\d月\\d\\d日").matches(before) && Regex("\\d\\d月\\d\\d日").matches(next))
        assertEquals("14天", days)
        assertEquals("北京", page.getBinding().citySelector.text.toString())
    }

    @Test
    fun choosingACityFromTheListFetchesItsPrice() {
        StandIn.use()
        val page = openPage(OilFragment::class.java).second
        waitUntil("Beijing") { page.getBinding().tvPrice.text.toString() == "7.38 元/升" }
        page.getBinding().citySelector.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog shows one row per entry of OilFragment.cities.
        assertEquals(OilFragment.cities.size, dialog.listView.adapter.count)
        // Position 8 must be Shanghai. Choosing it updates selectedCity and the selector text at
        // once, then fetches a new price.
        dialog.listView.performItemClick(null, 8, 8L)
        assertEquals("上海", page.getViewModel().selectedCity.value)
        assertEquals("上海", page.getBinding().citySelector.text.toString())
        waitUntil("Shanghai") { page.getBinding().tvPrice.text.toString() == "7.33 元/升" }
    }

    @Test
    fun aFailedRequestKeepsTheValuesAndTellsTheUser() {
        // Nothing listens on port 1, so the request fails. The toast is shown and all five figures
        // keep their initial "--".
        StandIn.use(StandIn.CLOSED)
        val page = openPage(OilFragment::class.java).second
        waitUntil("the failure toast") { ShadowToast.getTextOfLatestToast() == "油价获取失败，请稍后再试" }
        assertEquals(List(5) { "--" }, page.shown())
    }

    @Test
    fun serverOilRouteAnswersFromItsTableWithDatesAroundToday() {
        StandIn.use()
        val api = OilServiceProvider().getApiService()
        // toOilPrice maps the raw answer. The server puts the last change on or before today and
        // the next change after today, 14 days apart.
        val oil = runBlocking { api.getTodayOil("北京") }.toOilPrice()
        assertEquals("北京", oil.prov)
        assertEquals("7.38", oil.p0?.price)
        val f = DateTimeFormatter.BASIC_ISO_DATE
        val before = LocalDate.parse(oil.before_change_time, f)
        val next = LocalDate.parse(oil.next_change_time, f)
        val today = LocalDate.now()
        assertTrue(!before.isAfter(today) && next.isAfter(today))
        assertEquals(14, ChronoUnit.DAYS.between(before, next))
        // A province the server does not know comes back with no p0.
        assertNull(runBlocking { api.getTodayOil("火星") }.toOilPrice().p0)
    }
}
