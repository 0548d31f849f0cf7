package com.bytedance.sdk.pai.core.widget.video;

import android.view.View;

import com.jalvilin.checkfortrafficviolations.databinding.pub.BaseBindingAdapterKt;

/**
 * Shared runnable that forwards to one of several targets, chosen by {@code kind}.
 */
public final class ViewDelayRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Same shape as ViewActionRunnable, but kind 0 goes to runDelayed; target precedes kind.
     */
    public ViewDelayRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 expects a VideoViewController; every other value casts target to View.
        switch (kind) {
            case 0: {
                VideoViewController.runDelayed((VideoViewController)target);
                return;
            }
            default: {
                BaseBindingAdapterKt.applyViewAction((View)target);
                return;
            }
        }
    }
}
