package com.jalvilin.checkfortrafficviolations.module.ai

/**
 * Each invoke schedules one capture on the engine behind the fragment's cameraView.
 */
class TakePictureAction(private val fragment: TakePhotoFragment) : () -> Unit {
    override fun invoke() {
        // Schedules the capture on the camera engine once the camera is bound
        fragment.cameraView.takePicture()
    }
}
