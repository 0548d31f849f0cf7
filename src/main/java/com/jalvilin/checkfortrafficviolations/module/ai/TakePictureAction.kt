package com.jalvilin.checkfortrafficviolations.module.ai

import com.otaliastudios.cameraview.CameraView

/**
 * Each invoke schedules one capture on the engine behind the fragment's cameraView.
 */
class TakePictureAction(private val fragment: TakePhotoFragment) : () -> Unit {
    override fun invoke() {
        val view: CameraView = fragment.cameraView
        // Schedules the capture on the camera engine once the camera is bound
        view.takePicture()
    }
}
