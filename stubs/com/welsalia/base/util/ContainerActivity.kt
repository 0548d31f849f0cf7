// Stand-in for the vendor framework's fragment host page (com.welsalia.base, not served by any registry).
package com.welsalia.base.util

import android.os.Bundle
import android.view.MenuItem
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.widget.WidgetConfig

/** Shows the fragment named by the extra "fragment_class", with the intent extras as its arguments. */
class ContainerActivity : BaseActivity<Any>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (WidgetConfig.statusBarColor != 0) window.statusBarColor = WidgetConfig.statusBarColor
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            if (WidgetConfig.defaultToolbarIcon != 0) setHomeAsUpIndicator(WidgetConfig.defaultToolbarIcon)
        }
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(FRAGMENT_CLASS) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val FRAGMENT_CLASS = "fragment_class"
    }
}
