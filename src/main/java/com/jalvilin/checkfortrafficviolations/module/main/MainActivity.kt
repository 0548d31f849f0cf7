/*
 * Switches one container among three tab pages. onCreate adds a TabLayout tab for each page
 * without selecting it, then selects the saved or first position. That selection drives showTab,
 * which hides the other pages and adds or shows the chosen one under the tag TAG plus its
 * position. An EventBus subscription lets other code pick a tab by position; it is registered at
 * the end of onCreate and dropped in onDestroy. The selected position is saved under KEY_TAB.
 */
package com.jalvilin.checkfortrafficviolations.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.data.entity.TabEvent
import com.jalvilin.checkfortrafficviolations.databinding.ActivityMainBinding
import com.jalvilin.checkfortrafficviolations.module.aichat.AiChatFragment
import com.jalvilin.checkfortrafficviolations.module.home.HomeFragment
import com.jalvilin.checkfortrafficviolations.module.mine.MineFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The launcher: tabs 首页, 我的 and AI问答 over one container. A [TabEvent] selects its tab.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    private lateinit var tabs: List<TabItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        tabs = listOf(
            TabItem(R.drawable.ic_tab_home, HomeFragment(), "首页", 0),
            TabItem(R.drawable.ic_tab_mine, MineFragment(), "我的", 1),
            TabItem(R.drawable.ic_tab_ai, AiChatFragment(), "AI问答", 2)
        )
        tabs.forEach {
            // Adding with false keeps the listener from firing while the tabs are built, so no
            // page is shown until the select below.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(it.getIcon()).setText(it.getTitle()), false)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tabs[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // A restored position reselects the tab the user left, and this select fires
        // onTabSelected, which shows that page.
        binding.tabLayout.getTabAt(savedInstanceState?.getInt(KEY_TAB) ?: 0)?.select()
        EventBus.getDefault().register(this)
    }

    /** Hides the other tab pages and shows this one, adding it on first use. */
    private fun showTab(item: TabItem) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEach { other ->
            if (other !== item) supportFragmentManager.findFragmentByTag(TAG + other.getPosition())?.let { transaction.hide(it) }
        }
        val shown = supportFragmentManager.findFragmentByTag(TAG + item.getPosition())
        // After recreation the fragment manager already holds a page under this tag, so that page
        // is shown and the new fragment in item is never added twice.
        if (shown == null) transaction.add(R.id.fl_container, item.fragment, TAG + item.getPosition()) else transaction.show(shown)
        // commitNow applies the transaction at once, so a following showTab finds this page by its
        // tag.
        transaction.commitNow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabEvent(event: TabEvent) {
        binding.tabLayout.getTabAt(event.position)?.select()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB, binding.tabLayout.selectedTabPosition)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        private const val TAG = "tab"
        private const val KEY_TAB = "selected_tab"
    }
}
