/*
 * Collects each picked item's finalPath, in order, into a new list and passes that list to the
 * wrapped ImagesAddedCallback.
 */
package com.jalvilin.checkfortrafficviolations.module.record

import com.welsalia.pictureselector3.PhotoSelectorResult
import com.jalvilin.checkfortrafficviolations.module.record.AddRecordFragment.ImagesAddedCallback

/**
 * 图片路径回调，将相册选择结果转换为路径列表并透传成功回调。
 */
class PhotoPathsCallback(private val success: ImagesAddedCallback) :
    (List<PhotoSelectorResult>) -> Unit {
        override fun invoke(list: List<PhotoSelectorResult>) {
            // An empty pick returns early, so success is never called with an empty list.
            if (list.isEmpty()) return
            val paths = arrayListOf<String>()
            for (media in list) paths.add(media.finalPath)
            success.invoke(paths)
        }
    }
