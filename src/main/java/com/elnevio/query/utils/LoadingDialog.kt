package com.elnevio.query.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.jalvilin.checkfortrafficviolations.R

/**
 * A small progress dialog; its title is shown as the message next to the spinner. It stays
 * cancelable, so back closes it.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    private var message: CharSequence? = null
    private var tvMessage: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lib_query_dialog_loading)
        tvMessage = findViewById<TextView>(R.id.tvMessage)!!.also { it.text = message }
    }

    /** Kept until the content exists: it is set before show(). */
    override fun setTitle(title: CharSequence?) {
        message = title
        tvMessage?.text = title
    }

    /** The message shown next to the spinner. */
    fun getMessage(): CharSequence? = message
}
