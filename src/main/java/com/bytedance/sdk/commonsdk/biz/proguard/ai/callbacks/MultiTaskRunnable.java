package com.bytedance.sdk.commonsdk.biz.proguard.ai.callbacks;

import android.text.SpannableStringBuilder;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.alralin.sdk.ai_common.core.speech.rtc.RtcRoomActivity;

public final class MultiTaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * The objects are stored crosswise: third comes before second. Expected order is
     * String then ActionHelper for kind 0, dispatcher then listener for 1, activity then text
     * otherwise.
     */
    public MultiTaskRunnable(int kind, Object third, Object second) {
        this.kind = kind;
        this.third = third;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActionHelper.handleText((ActionHelper) this.second, (String) this.third);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher drm = (DrmSessionEventListener.EventDispatcher) this.third;
                ((DrmSessionEventListener) this.second).onDrmKeysLoaded(drm.windowIndex, drm.mediaPeriodId);
                return;
            default:
                RtcRoomActivity.applySpannableText((RtcRoomActivity) this.third, (SpannableStringBuilder) this.second);
                return;
        }
    }
}
