// Stands in for the rainy dialog library's DialogBuilder (com.rainy.dialog, not served by any
// registry): only create(dialog).show(activity), which shows the DialogFragment.
package com.rainy.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class DialogBuilder private constructor(private val dialog: DialogFragment) {

    fun show(activity: FragmentActivity) {
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }

    companion object {
        @JvmStatic
        fun create(dialog: DialogFragment): DialogBuilder = DialogBuilder(dialog)
    }
}
