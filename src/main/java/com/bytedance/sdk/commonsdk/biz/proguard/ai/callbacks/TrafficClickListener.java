/*
 * Routes a click to one of two handlers selected by kind, passing the stored target and extra
 * object along with the clicked view. Kind 0 treats extra as an ImageView for
 * ActionHelper.handleImageClick.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.elnevio.query.databinding.LibQueryViewTrafficCodeQueryBinding;
import com.elnevio.query.view.TrafficCodeQueryView;

public final class TrafficClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final Object target;
    public final Object extra;

    public TrafficClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActionHelper.handleImageClick((ActionHelper) this.target, (ImageView) this.extra, view);
                return;
            // Every kind other than 0 lands here, so target and extra must be a
            // TrafficCodeQueryView and its binding, or the casts throw ClassCastException.
            default:
                TrafficCodeQueryView.onEtCodeClick((TrafficCodeQueryView) this.target, (LibQueryViewTrafficCodeQueryBinding) this.extra, view);
                return;
        }
    }
}
