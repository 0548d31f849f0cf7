/*
 * Routes a view click to one of three handlers chosen by kind: ActionHelper.handleClick for 0,
 * VideoGeneActivity.onViewClick for 1, and otherwise cancels the stored Dialog. The constructor
 * takes target before kind.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.callbacks;

import android.app.Dialog;
import android.view.View;

import com.bytedance.sdk.pai.core.widget.video.VideoGeneActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DispatchClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActionHelper.handleClick((ActionHelper) this.target, view);
                return;
            case 1:
                VideoGeneActivity.onViewClick((VideoGeneActivity) this.target, view);
                return;
            default:
                Dialog dialog = (Dialog) this.target;
                // A null target is tolerated here, and the click is still tracked.
                if (dialog != null) {
                    dialog.cancel();
                }
                // Only this branch reports the click to SensorsDataAutoTrackHelper.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
