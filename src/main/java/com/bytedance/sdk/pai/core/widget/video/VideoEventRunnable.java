/*
 * Wraps one of four deferred callbacks as a Runnable: handing a generation result back to a
 * VideoGeneActivity, reporting an audio codec exception, announcing a released DRM session, or
 * telling a DownloadHelper callback that preparation finished. The fields are final, so the branch
 * is fixed when the object is built.
 */
package com.bytedance.sdk.pai.core.widget.video;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.offline.DownloadHelper;

/**
 * Shared runnable that forwards to one of several targets, chosen by {@code opcode}.
 */
public final class VideoEventRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public VideoEventRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                VideoGeneActivity.GeneCallback.ResultTask.deliver((VideoGeneActivity)target, (VideoGeneActivity.GeneCallback.ResultTask)argument);
                return;
            }
            case 1: {
                ((AudioRendererEventListener.EventDispatcher)target).audioCodecError((Exception)argument);
                return;
            }
            case 2: {
                DrmSessionEventListener.EventDispatcher drm = (DrmSessionEventListener.EventDispatcher)target;
                ((DrmSessionEventListener)argument).onDrmSessionReleased(drm.windowIndex, drm.mediaPeriodId);
                return;
            }
            // All opcodes beyond 0 to 2 land here. The roles are swapped in this branch: argument
            // is the callback, and target is the DownloadHelper it receives.
            default: {
                ((DownloadHelper.Callback)argument).onPrepared((DownloadHelper)target);
                return;
            }
        }
    }
}
