/*
 * Packages one deferred call as a Runnable: the constructor stores a task selector, a receiver and
 * one argument, and run() casts them to the types its branch needs and makes that call. Kind 0
 * passes a String to ActionHelper.handleMessage, kind 1 passes a DetectResult to
 * DetectResult.notifyCallback, and any other kind invokes DownloadHelper's
 * onMediaPreparationFailed through reflection.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.callbacks;

import com.bytedance.sdk.commonsdk.api.detector_api.IDetectCallback;
import com.bytedance.sdk.pai.proguard.detect.DetectResult;
import com.google.android.exoplayer2.offline.DownloadHelper;

import java.io.IOException;
import java.lang.reflect.Method;

public final class CallbackRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // A mismatched target or argument type fails with ClassCastException only when run()
        // executes, not at construction.
        switch (this.kind) {
            case 0:
                ActionHelper.handleMessage((ActionHelper) this.target, (String) this.argument);
                return;
            case 1:
                DetectResult.notifyCallback((IDetectCallback) this.target, (DetectResult) this.argument);
                return;
            default:
                // Hands the preparation failure to the helper, which passes it to its callback's onPrepareError.
                try {
                    // The lookup matches on name and IOException parameter, and setAccessible
                    // allows the call even though the method is not public.
                    Method failed = DownloadHelper.class.getDeclaredMethod("onMediaPreparationFailed", IOException.class);
                    failed.setAccessible(true);
                    failed.invoke(this.target, this.argument);
                } catch (ReflectiveOperationException e) {
                    // Wrapped unchecked because run() cannot declare checked exceptions.
                    throw new IllegalStateException(e);
                }
                return;
        }
    }
}
