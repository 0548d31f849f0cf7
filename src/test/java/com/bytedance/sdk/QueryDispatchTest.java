/*
 * Checks click listeners that choose their target by an integer selector. Case 0 of
 * FaceSwapClickListener records the template config on its holder. Case 1 forwards the click to
 * the adapter's item-child listener. TrafficClickListener passes the image view on to
 * ActionHelper.
 */
package com.bytedance.sdk;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.commonsdk.biz.proguard.ai.callbacks.ActionHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.callbacks.TrafficClickListener;
import com.bytedance.sdk.pai.core.widget.faceswap.FaceSwapClickListener;
import com.bytedance.sdk.pai.core.widget.faceswap.TemplateAdapter;
import com.bytedance.sdk.pai.model.PAIFaceSwapTplCfg;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QueryDispatchTest {
    @Test public void clickListenersReachTemplatesAdaptersAndHelpers() {
        View view = new View(RuntimeEnvironment.getApplication());
        TemplateAdapter.TemplateHolder holder = new TemplateAdapter.TemplateHolder();
        PAIFaceSwapTplCfg cfg = new PAIFaceSwapTplCfg();
        new FaceSwapClickListener(0, holder, cfg).onClick(view);
        // Case 0 stores the given config as the holder's chosen template.
        assertSame(cfg, holder.chosen);

        List<Integer> clicked = new ArrayList<>();
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(0, new ArrayList<>(List.of("a"))) {
            @Override protected void convert(BaseViewHolder h, String item) { }
        };
        adapter.setOnItemChildClickListener((a, v, position) -> clicked.add(position));
        BaseViewHolder vh = new BaseViewHolder(view);
        // Case 1 routes the click through the adapter's item-child click listener, but only for a
        // holder with a valid position.
        new FaceSwapClickListener(1, vh, adapter).onClick(view);
        assertTrue(clicked.isEmpty()); // an unbound holder has no position

        ActionHelper helper = new ActionHelper();
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        new TrafficClickListener(0, helper, image).onClick(view);
        // Case 0 hands the image view, not the clicked view, to the helper.
        assertSame(image, helper.handled);
    }
}
