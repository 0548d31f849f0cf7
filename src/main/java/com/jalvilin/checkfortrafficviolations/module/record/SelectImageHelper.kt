package com.jalvilin.checkfortrafficviolations.module.record

import com.jalvilin.checkfortrafficviolations.data.entity.ImageBean
import com.welsalia.pictureselector3.PictureSelectorManager
import util.ToastUtil

/**
 * Opens the picture picker for at most max pictures in total; the "add" entry is not counted.
 */
object SelectImageHelper {
    fun getMultipleImage(
        fragment: AddRecordFragment,
        max: Int,
        toPath: (ImageBean) -> String,
        onAdded: AddRecordFragment.ImagesAddedCallback
    ) {
        val existing = fragment.getImageAdapter().data.filter { !it.isDefault }.map(toPath)
        if (existing.size >= max) {
            ToastUtil.show(fragment, "最多只能添加${max}张图片")
            return
        }
        PictureSelectorManager.selectMedia(
            fragment.requireActivity(), false, max - existing.size, PhotoPathsCallback(onAdded)
        )
    }
}
