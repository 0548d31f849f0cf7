// Stand-in for the vendor framework's com.welsalia.base.arch.BaseActivity (not served by any registry).
package com.welsalia.base.arch

import androidx.appcompat.app.AppCompatActivity

/** The vendor activity base; the page host and the app's BaseActivity extend it. */
open class BaseActivity<T> : AppCompatActivity()
