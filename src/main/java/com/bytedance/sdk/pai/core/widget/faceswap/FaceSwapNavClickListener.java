/*
 * Routes a view click to a static handler on the stored target, either a FaceSwapPanel or a
 * VideoGeneActivity, and passes the clicked view along.
 */
package com.bytedance.sdk.pai.core.widget.faceswap;

import android.view.View;

import com.bytedance.sdk.pai.core.widget.video.VideoGeneActivity;

/**
 * Shared click listener that forwards to one of several handlers, chosen by {@code kind}.
 */
public final class FaceSwapNavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Target comes before kind here. Kind 0 needs a FaceSwapPanel, and any other kind, negatives
     * included, needs a VideoGeneActivity, or the click throws ClassCastException.
     */
    public FaceSwapNavClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FaceSwapPanel.handleClick((FaceSwapPanel)target, view);
                return;
            }
            default: {
                VideoGeneActivity.handleClick((VideoGeneActivity)target, view);
                return;
            }
        }
    }
}
