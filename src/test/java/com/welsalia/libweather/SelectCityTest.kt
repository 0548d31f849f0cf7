/*
 * Robolectric test of SelectCityFragment, opened through openPage with INTENT_SELECT_FLAG set to
 * 7. Tapping the 杭州市 row must finish the host activity with RESULT_OK and a result intent that
 * carries the same flag and the city's name.
 */
package com.welsalia.libweather

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.inputmethod.FragmentCallbackAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvilin.checkfortrafficviolations.module.home.openPage
import com.jalvilin.checkfortrafficviolations.module.home.waitUntil
import com.welsalia.libweather.module.city.SelectCityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectCityTest {

    @Test
    fun tappingACitySetsTheCallersResultAndFinishes() {
        val (controller, page) = openPage(SelectCityFragment::class.java, Bundle().apply { putInt("INTENT_SELECT_FLAG", 7) })
        val list = page.requireView() as RecyclerView
        // The test polls until the adapter holds more than 300 cities before looking for a row.
        waitUntil("the cities") { (list.adapter?.itemCount ?: 0) > 300 }
        // A 1000 by 100000 pixel layout makes the list bind rows far down, so 杭州市 is among its
        // children when searched.
        list.measure(0, 0); list.layout(0, 0, 1000, 100000)
        val row = (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == "杭州市" }
        row.performClick()
        val activity = controller.get()
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(7, result.getIntExtra("INTENT_SELECT_FLAG", 0))
        assertEquals("杭州市", result.getStringExtra("INTENT_SELECT_CITY"))
        // A tap after the activity is finishing only logs: the result stays as it was.
        FragmentCallbackAdapter(page).onItemChildClick(row, row, "北京市")
        assertEquals("杭州市", shadowOf(activity).resultIntent.getStringExtra("INTENT_SELECT_CITY"))
    }
}
