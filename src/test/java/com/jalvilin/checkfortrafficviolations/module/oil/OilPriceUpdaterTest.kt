/*
 * Feeds OilPriceResponse objects to OilPriceUpdater and checks two things: the six LiveData texts
 * it writes into OilViewModel, and the flag it passes to its callback. The cases cover a full
 * response, fields given at the top level with parts missing, a response without p0 after a good
 * one, and an impossible date.
 */
package com.jalvilin.checkfortrafficviolations.module.oil

import com.jalvilin.checkfortrafficviolations.data.entity.OilPrice
import com.jalvilin.checkfortrafficviolations.data.entity.OilPriceDetail
import com.jalvilin.checkfortrafficviolations.data.entity.OilPriceResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OilPriceUpdaterTest {

    private val vm = OilViewModel()
    /**
     * Stays null until the updater calls back; it is false after a usable response and true after
     * a failed one.
     */
    private var failed: Boolean? = null
    private val updater = OilPriceUpdater(vm) { failed = it }

    private fun texts() = listOf(vm.selectedCity, vm.currentPrice, vm.priceChange, vm.beforeChangeDate,
        vm.nextChangeDate, vm.daysBetweenChanges).map { it.value }

    @Test
    fun responseWithP0FillsTexts() {
        updater.update(OilPriceResponse(OilPrice("20240101", "20240115", OilPriceDetail("7.83", "7.95"), "上海")))
        assertEquals(false, failed)
        // Dates are in yyyyMMdd form: 20240101 becomes "01月01日", and 20240101 to 20240115 gives
        // "14天". The second OilPriceDetail value becomes currentPrice and the first becomes
        // priceChange.
        assertEquals(listOf("上海", "7.95 元/升", "7.83 元/升", "01月01日", "01月15日", "14天"), texts())
    }

    @Test
    fun missingPartsShowDashesAndTopLevelFieldsAreRead() {
        // The fields are passed straight to OilPriceResponse. A blank prov falls back to "北京". A
        // missing change price or before date yields "--", and so do the days, which need both
        // dates.
        updater.update(OilPriceResponse(next_change_time = "20240115", p0 = OilPriceDetail(price = "8.10"), prov = " "))
        assertEquals(false, failed)
        assertEquals(listOf("北京", "8.10 元/升", "--", "--", "01月15日", "--"), texts())
    }

    @Test
    fun responseWithoutP0ReportsFailureAndKeepsValues() {
        updater.update(OilPriceResponse(OilPrice("20240101", "20240115", OilPriceDetail("7.83", "7.95"), "上海")))
        val before = texts()
        // A response with a null p0 sets failed to true and leaves every text as it was.
        updater.update(OilPriceResponse(OilPrice("20240201", "20240215", null, "广东")))
        assertEquals(true, failed)
        assertEquals(before, texts())
    }

    @Test
    fun impossibleDateIsRejectedNotRolledOver() {
        // Month 13 must yield "--" rather than rolling into the next year. The days then also show
        // "--", while the valid next date is still formatted.
        updater.update(OilPriceResponse(OilPrice("20241301", "20240115", OilPriceDetail("7.83", "7.95"), "北京")))
        assertEquals("--", vm.beforeChangeDate.value)
        assertEquals("--", vm.daysBetweenChanges.value)
        assertEquals("01月15日", vm.nextChangeDate.value)
    }
}
