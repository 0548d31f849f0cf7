/*
 * Defers a call that carries an int index, with kind fixed by the constructor used, so each
 * constructor pairs its target type with the branch that casts it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.callbacks;

import com.bytedance.sdk.pai.core.widget.video.VideoGalleryActivity;

public final class IndexedRunnable implements Runnable {
    // Selects which task run() performs; set by the constructor used.
    public final int kind;
    public final int index;
    public final Object target;

    /**
     * Index comes first here, which distinguishes this constructor; it selects kind 0, handled by
     * ActionHelper.handleIndex.
     */
    public IndexedRunnable(int index, ActionHelper target) {
        this.kind = 0;
        this.index = index;
        this.target = target;
    }

    /**
     * Selects kind 1, which run() reaches through its default branch.
     */
    public IndexedRunnable(VideoGalleryActivity target, int index) {
        this.kind = 1;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActionHelper.handleIndex(this.index, (ActionHelper) this.target);
                return;
            default:
                VideoGalleryActivity.IndexCallback.selectIndex((VideoGalleryActivity) this.target, this.index);
                return;
        }
    }
}
