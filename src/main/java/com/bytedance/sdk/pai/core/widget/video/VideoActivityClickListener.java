/*
 * Routes a click to a static handler on the stored activity and passes the clicked view, so one
 * listener class serves two activity types.
 */
package com.bytedance.sdk.pai.core.widget.video;

import android.app.Activity;
import android.view.View;

import com.alralin.sdk.ai_common.core.speech.rtc.RtcRoomActivity;

/**
 * Shared click listener that forwards to an activity's handler, chosen by {@code kind}.
 */
public final class VideoActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public VideoActivityClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                VideoDetailActivity.handleClick((VideoDetailActivity)activity, view);
                return;
            }
            // Reached for every kind but 0. The activity must then be an RtcRoomActivity, or the
            // cast fails with ClassCastException when the view is clicked.
            default: {
                RtcRoomActivity.handleClick((RtcRoomActivity)activity, view);
                return;
            }
        }
    }
}
