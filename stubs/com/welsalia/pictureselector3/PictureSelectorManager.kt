// Stand-in for the vendor picture selector com.welsalia.pictureselector3.PictureSelectorManager: uses the system picker.
package com.welsalia.pictureselector3

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File

object PictureSelectorManager {

    /** Opens the system picker for images; the picked files are copied into the cache (empty list when cancelled). */
    fun selectMedia(
        activity: FragmentActivity,
        camera: Boolean,
        maxCount: Int,
        onResult: (List<PhotoSelectorResult>) -> Unit
    ) {
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            "picture_selector_" + System.nanoTime(),
            ActivityResultContracts.GetMultipleContents()
        ) { uris ->
            launcher?.unregister()
            onResult(uris.take(maxCount).mapNotNull { copyToCache(activity, it, null) }.map { PhotoSelectorResult(it) })
        }
        launcher.launch("image/*")
    }

    /** Copies [uri] into a cache file and reports (uri, path); the path is null when it cannot be read. */
    fun transformUriToFile(
        activity: FragmentActivity,
        context: Context,
        uri: String?,
        suffix: String?,
        listener: OnKeyValueResultCallbackListener?
    ) {
        val path = uri?.let { copyToCache(context, Uri.parse(it), suffix) }
        listener?.onCallback(uri, path)
    }

    private fun copyToCache(context: Context, uri: Uri, suffix: String?): String? = runCatching {
        val file = File(context.cacheDir, "pick_" + System.nanoTime() + (suffix ?: ".jpg"))
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.absolutePath
    }.getOrNull()
}
