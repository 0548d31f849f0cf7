package com.bytedance.sdk.pai.core.widget.faceswap;

import android.view.View;

import com.bytedance.sdk.pai.model.PAIFaceSwapTplCfg;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnevio.query.databinding.LibQueryViewTrafficCodeQueryBinding;
import com.elnevio.query.view.TrafficCodeQueryView;

/**
 * Shared click listener that forwards to one of several handlers, chosen by {@code kind}.
 */
public final class FaceSwapClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public FaceSwapClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts target and argument to the types its kind expects, so a wrong pairing
        // is not caught at construction but throws ClassCastException on click.
        // Kinds 0 and 1 are explicit; every other value, including negatives, reaches the
        // traffic-code handler.
        switch (kind) {
            case 0: {
                TemplateAdapter.TemplateHolder.onTemplateClick((TemplateAdapter.TemplateHolder)target, (PAIFaceSwapTplCfg)argument, view);
                return;
            }
            case 1: {
                // Here target is the view holder and argument the adapter.
                BaseQuickAdapter.b((BaseViewHolder)target, (BaseQuickAdapter)argument, view);
                return;
            }
            default: {
                TrafficCodeQueryView.handleClick((TrafficCodeQueryView)target, (LibQueryViewTrafficCodeQueryBinding)argument, view);
                return;
            }
        }
    }
}
