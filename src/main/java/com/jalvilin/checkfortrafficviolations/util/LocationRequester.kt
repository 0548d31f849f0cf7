package com.jalvilin.checkfortrafficviolations.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Checks the given permissions (without prompting) and runs the granted or the not-granted callback. */
object LocationRequester {

    fun requestPermissions(context: Context, permissions: List<String>, onNotGranted: () -> Unit, onGranted: () -> Unit) {
        if (granted(context, permissions)) onGranted() else onNotGranted()
    }

    /** The same check; the granted callback receives the permissions. */
    fun request(context: Context, permissions: List<String>, onNotGranted: () -> Unit, onGranted: (List<String>) -> Unit) {
        if (granted(context, permissions)) onGranted(permissions) else onNotGranted()
    }

    private fun granted(context: Context, permissions: List<String>) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
