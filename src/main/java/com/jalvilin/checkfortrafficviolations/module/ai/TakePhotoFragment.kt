package com.jalvilin.checkfortrafficviolations.module.ai

import com.jalvilin.checkfortrafficviolations.databinding.FragmentTakePhotoBinding
import com.jalvilin.checkfortrafficviolations.module.ai.vm.TakePhotoVM
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.FileCallback
import com.otaliastudios.cameraview.PictureResult
import java.io.File

/** 拍照页：拍照后保存到缓存目录，再选择要识别的内容。 */
class TakePhotoFragment : MYBaseFragment<FragmentTakePhotoBinding, TakePhotoVM>() {

    val cameraView: CameraView get() = getBinding().cameraView

    /** The file the camera's picture is written to; the file callback then opens the select dialog. */
    val pictureSaved = FileCallback { file ->
        if (file != null && isAdded) AiSelectDialog.newInstance(file).show(childFragmentManager, "ai_select")
    }

    override fun bindData() {
        getBinding().setViewModel(getViewModel())
        getBinding().setPage(this)
    }

    override fun initView() {
        // Opens the camera while the page is resumed (it asks for the CAMERA permission itself).
        cameraView.setLifecycleOwner(viewLifecycleOwner)
        cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                result.toFile(File(requireContext().cacheDir, "ai_take_${System.currentTimeMillis()}.jpg"), pictureSaved)
            }
        })
        getBinding().ivShutter.setOnClickListener { TakePictureAction(this)() }
        getBinding().ivClose.setOnClickListener { closePage() }
    }
}
