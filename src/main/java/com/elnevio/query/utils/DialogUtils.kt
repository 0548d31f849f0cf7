package com.elnevio.query.utils

import android.content.Context

/** Holds the one loading dialog of a view. */
class DialogUtils(val context: Context) {

    var loadingDialog: LoadingDialog? = null

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }
}
