/*
 * Runs a stored action on a controller or a view. Kind 0 calls runAction on a VideoViewController,
 * and any other kind applies BaseBindingAdapterKt's view action to a View.
 */
package com.bytedance.sdk.pai.core.widget.video;

import android.view.View;

import com.jalvilin.checkfortrafficviolations.databinding.pub.BaseBindingAdapterKt;

/**
 * Shared runnable that forwards to one of several targets, chosen by {@code kind}.
 */
public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Target comes before kind in this constructor, unlike the three-argument runnables, which
     * take kind first.
     */
    public ViewActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                VideoViewController.runAction((VideoViewController)target);
                return;
            }
            default: {
                BaseBindingAdapterKt.applyViewAction((View)target);
                return;
            }
        }
    }
}
