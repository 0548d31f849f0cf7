/*
 * Launches MainActivity and checks its three tabs and how they switch pages. Tab fragments are
 * found by the tag "tab" plus their position. The test checks that a view in the home binding
 * jumps to the AI chat tab, and that selecting tab 1 shows MineFragment with its version text. The
 * main looper is idled after each click so fragment transactions finish before visibility is
 * checked.
 */
package com.jalvilin.checkfortrafficviolations.module.main

import android.os.Looper.getMainLooper
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.module.aichat.AiChatFragment
import com.jalvilin.checkfortrafficviolations.module.home.HomeFragment
import com.jalvilin.checkfortrafficviolations.module.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherShowsTabsHomeHelpSelectsAiChatAndMineTabShowsMine() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
        assertEquals(listOf("首页", "我的", "AI问答"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Lookups by tag return null for a tab whose fragment has not been added yet.
        val page = { position: Int -> activity.supportFragmentManager.findFragmentByTag("tab$position") }
        val home = page(0) as HomeFragment
        assertEquals(0, tabs.selectedTabPosition)
        assertTrue(home.isVisible)

        val binding = home.mViewBinding
        // The view is a private field of the generated binding, so it is read by reflection.
        // Clicking it must select tab 2 and hide the home page.
        val help = binding.javaClass.getDeclaredField("mboundView30").apply { isAccessible = true }.get(binding) as View
        help.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(2, tabs.selectedTabPosition)
        assertTrue(page(2) is AiChatFragment && page(2)!!.isVisible)
        assertFalse(home.isVisible)

        // Selecting the tab programmatically triggers the same listener as a tap; after idling,
        // the mine page must be visible.
        tabs.getTabAt(1)!!.select()
        shadowOf(getMainLooper()).idle()
        val mine = page(1) as MineFragment
        assertTrue(mine.isVisible)
        assertEquals("1.0.0", mine.h().tvVersion.text.toString())
    }
}
