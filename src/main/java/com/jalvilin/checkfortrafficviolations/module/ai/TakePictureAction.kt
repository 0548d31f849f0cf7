package com.jalvilin.checkfortrafficviolations.module.ai

import aa.m_2
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.engine.orchestrator.CameraState

/**
 * Each invoke schedules one capture on the engine behind the fragment's cameraView.
 */
class TakePictureAction(private val fragment: TakePhotoFragment) : () -> Unit {
    override fun invoke() {
        val view: CameraView = fragment.cameraView
        val stub = com.otaliastudios.cameraview.b_2.a_2()
        val engine: m_2 = view.o
        // Metering is read when invoked, not when the action is constructed.
        val metering = engine.x
        // Schedule the capture on the camera engine once the camera is bound
        engine.d_3.e("take picture", CameraState.BIND, aa.j_2(engine, stub, metering))
    }
}
