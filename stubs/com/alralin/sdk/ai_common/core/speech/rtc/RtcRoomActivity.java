// Stand-in for the AI SDK's voice chat room screen (com.alralin.sdk.ai_common.core.speech.rtc; not
// served): no RTC host; each handler keeps what it was given.
package com.alralin.sdk.ai_common.core.speech.rtc;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.View;

public class RtcRoomActivity extends Activity {
    public Object handled;

    public static void handleClick(RtcRoomActivity activity, View view) {
        activity.handled = view;
    }

    public static void applySpannableText(RtcRoomActivity activity, SpannableStringBuilder text) {
        activity.handled = text;
    }
}
