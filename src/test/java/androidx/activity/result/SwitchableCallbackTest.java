/*
 * Robolectric tests of SwitchableCallback, which is built from a target plus an int and exposes
 * many callback interfaces. They check that results reach wrapped lambdas, that a DRM manager
 * target is returned by get, that a VIP fragment target keeps a single selected good, and that
 * with 6 a post list target deletes only after the confirm dialog is accepted.
 */
package androidx.activity.result;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.pai.core.widget.faceswap.FaceSwapActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilin.checkfortrafficviolations.R;
import com.jalvilin.checkfortrafficviolations.module.dialog.ConfirmDialog;
import com.jalvilin.checkfortrafficviolations.module.help.MyPostFragment;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.welsalia.common.module.mine.vip.AhzyVipFragment;
import com.welsalia.common.module.mine.vip.AhzyVipViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
public class SwitchableCallbackTest {
    @Test public void resultsReachTheirLambdas() {
        List<Object> got = new ArrayList<>();
        // Each wrapper forwards what it receives: the Function1 lambdas get the activity result
        // and the Function2 lambda is handed the fragment-result key first, so the list collects
        // r, v, key in call order.
        new SwitchableCallback((Function1<Object, Unit>) r -> { got.add(r); return Unit.INSTANCE; }, 0).onActivityResult("r");
        new VipResultCallback((Function1<Object, Unit>) r -> { got.add(r); return Unit.INSTANCE; }, 0).onActivityResult("v");
        Bundle b = new Bundle();
        new SwitchableCallback((Function2<String, Bundle, Unit>) (k, r) -> { got.add(k); return Unit.INSTANCE; }, 0).onFragmentResult("key", b);
        assertEquals(List.of("r", "v", "key"), got);
        // With a DrmSessionManager as target, get must return that very instance, checked with
        // assertSame.
        assertSame(DrmSessionManager.DRM_UNSUPPORTED, new SwitchableCallback(DrmSessionManager.DRM_UNSUPPORTED, 0).get(MediaItem.fromUri("http://127.0.0.1/a")));
        FaceSwapActivity faceSwap = new FaceSwapActivity();
        PAIUnlockModel model = new PAIUnlockModel();
        // onConfirm with false still passes the model on; handled must be that same object.
        new SwitchableCallback(faceSwap, 0).onConfirm(false, model);
        assertSame(model, faceSwap.handled);
    }

    @Test public void tappedGoodBecomesTheOnlySelection() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AhzyVipFragment vip = new AhzyVipFragment();
        activity.getSupportFragmentManager().beginTransaction().add(vip, "vip").commitNow();
        // Both goods start unselected; the second has a null name, which must not stop it from
        // being picked.
        GoodInfoWrap first = new GoodInfoWrap(new GoodInfo("月卡", 9.9), new ObservableBoolean(false));
        GoodInfoWrap second = new GoodInfoWrap(new GoodInfo(null, 19.9), new ObservableBoolean(false));
        View item = new View(activity);
        SwitchableCallback callback = new SwitchableCallback(vip, 0);
        // Tapping first and then second must clear the first's flag, set the second's and make it
        // the view model's selected good.
        callback.onItemViewClick(item, item, first);
        callback.onItemViewClick(item, item, second);
        assertFalse(first.getSelect().get());
        assertTrue(second.getSelect().get());
        assertSame(second, ((AhzyVipViewModel) vip.getViewModel()).getSelectedGood().getValue());
    }

    @Test public void postIsDeletedOnlyAfterConfirming() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyPostFragment posts = new MyPostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(posts, "posts").commitNow();
        posts.getPosts().addAll(List.of("p0", "p1"));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(0, new ArrayList<>()) {
            @Override protected void convert(BaseViewHolder h, String item) { }
        };
        // Position 1 targets p1; the list must stay at two entries until the dialog is confirmed.
        new SwitchableCallback(posts, 6).onItemChildClick(adapter, new View(activity), 1);
        // Idling the main looper runs posted work, so the ConfirmDialog is attached before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, posts.getPosts().size());
        ConfirmDialog dialog = (ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(List.of("p0"), posts.getPosts());
    }
}
