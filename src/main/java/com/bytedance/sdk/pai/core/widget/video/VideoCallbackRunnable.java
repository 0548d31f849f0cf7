/*
 * Bundles one of four deferred calls into a Runnable: delivering a loaded Bitmap, notifying a
 * WebSocketListener about a session, reporting that an audio renderer was enabled, or reporting
 * restored DRM keys. run reads opcode once and casts target and argument to the pair that branch
 * expects, so a mismatched pair fails only when run executes.
 */
package com.bytedance.sdk.pai.core.widget.video;

import android.graphics.Bitmap;

import okhttp3.WebSocketListener;
import com.bytedance.sdk.pai.proguard.socket.WebSocketSession;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

/**
 * Shared runnable that forwards to one of several targets, chosen by {@code opcode}.
 */
public final class VideoCallbackRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public VideoCallbackRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                VideoFrameLoader.LoadCallback.BitmapTask.onBitmapLoaded((VideoFrameLoader.LoadCallback)target, (Bitmap)argument);
                return;
            }
            case 1: {
                WebSocketSession.notifyListener((WebSocketSession)target, (WebSocketListener)argument);
                return;
            }
            case 2: {
                ((AudioRendererEventListener.EventDispatcher)target).enabled((DecoderCounters)argument);
                return;
            }
            // Any opcode other than 0, 1 or 2 comes here. The window index and media period id are
            // read from the dispatcher, so the listener learns which period's keys were restored.
            default: {
                DrmSessionEventListener.EventDispatcher drm = (DrmSessionEventListener.EventDispatcher)target;
                ((DrmSessionEventListener)argument).onDrmKeysRestored(drm.windowIndex, drm.mediaPeriodId);
                return;
            }
        }
    }
}
