/*
 * Carries a target and two extra values into a Runnable. Kind 0 applies a Bitmap and its Uri to a
 * VideoGeneActivity, and any other kind tells a MediaSourceEventListener that the downstream
 * format changed.
 */
package com.bytedance.sdk.pai.core.widget.video;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Shared runnable that forwards to one of several targets, chosen by {@code kind}.
 */
public final class VideoLoadRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra1;
    public final Object extra2;

    public VideoLoadRunnable(int kind, Object target, Object extra1, Object extra2) {
        this.kind = kind;
        this.target = target;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                VideoGeneActivity.BitmapTask.applyBitmap((VideoGeneActivity)target, (Bitmap)extra1, (Uri)extra2);
                return;
            }
            // Here extra1 is the listener and extra2 is the MediaLoadData, while the window index
            // and media period id are read from the dispatcher held in target.
            default: {
                MediaSourceEventListener.EventDispatcher media = (MediaSourceEventListener.EventDispatcher)target;
                ((MediaSourceEventListener)extra1).onDownstreamFormatChanged(media.windowIndex, media.mediaPeriodId, (MediaLoadData)extra2);
                return;
            }
        }
    }
}
