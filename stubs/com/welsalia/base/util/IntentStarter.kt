// Stand-in for the vendor framework's com.welsalia.base.util.IntentStarter, the one page launcher (not served).
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class IntentStarter private constructor(private val context: Context?, private val fragment: Fragment?) {

    constructor(context: Context) : this(context, null)
    constructor(fragment: Fragment) : this(null, fragment)

    private val extras = Bundle()
    var requestCode = -1

    fun putExtra(key: String, value: Any?): IntentStarter {
        extras.putAll(bundleOf(key to value))
        return this
    }

    fun startActivity(cls: Class<out Activity>, options: Bundle?) {
        val ctx = context ?: fragment!!.requireContext()
        val intent = Intent(ctx, cls).putExtras(extras)
        if (fragment != null && requestCode >= 0) {
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(intent, requestCode, options)
        } else {
            if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent, options)
        }
    }

    /** Opens [cls] in ContainerActivity; the extras become the fragment's arguments. */
    fun startFragment(cls: Class<out Fragment>) {
        putExtra(ContainerActivity.FRAGMENT_CLASS, cls.name)
        startActivity(ContainerActivity::class.java, null)
    }
}
