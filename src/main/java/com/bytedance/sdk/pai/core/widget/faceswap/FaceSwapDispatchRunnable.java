/*
 * Holds a deferred call as a Runnable whose fields are fixed at construction, and run picks the
 * call by opcode and casts target and argument to the types that call expects.
 */
package com.bytedance.sdk.pai.core.widget.faceswap;

import com.bytedance.sdk.pai.model.PAIError;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * Shared runnable that forwards to one of several targets, chosen by {@code opcode}.
 */
public final class FaceSwapDispatchRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public FaceSwapDispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                FaceSwapActivity.FaceSwapCallback.ErrorTask.showError((FaceSwapActivity)target, (PAIError)argument);
                return;
            }
            // Every opcode other than 0 lands here, including negatives, so target must be a video
            // EventDispatcher and argument the decoder name String.
            default: {
                ((VideoRendererEventListener.EventDispatcher)target).decoderReleased((String)argument);
                return;
            }
        }
    }
}
