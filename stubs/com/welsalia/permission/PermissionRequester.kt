// Stand-in for the vendor permission helper com.welsalia.permission.PermissionRequester (not served).
package com.welsalia.permission

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object PermissionRequester {
    /** Granted → onGranted. Otherwise a rationale dialog; OK asks the system: granted → onGranted, denied for good → onGoSettings, else onDenied. */
    fun request(
        activity: FragmentActivity,
        permissions: List<String>,
        rationale: String,
        deniedTip: String,
        onDenied: () -> Unit,
        onGoSettings: () -> Unit,
        onGranted: () -> Unit
    ) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(rationale)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val key = "permission_request_" + System.nanoTime()
                var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
                launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
                    launcher?.unregister()
                    when {
                        result.isNotEmpty() && result.values.all { it } -> onGranted()
                        permissions.any { !activity.shouldShowRequestPermissionRationale(it) } -> onGoSettings()
                        else -> onDenied()
                    }
                }
                launcher.launch(permissions.toTypedArray())
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onDenied() }
            .show()
    }
}
