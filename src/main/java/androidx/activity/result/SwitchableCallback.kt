/*
 * Adapts one object to several callback and listener interfaces by casting the stored `target` to
 * whatever each interface method needs and forwarding the call to it. Only `onItemChildClick`
 * reads `kind`: 6 routes taps to a `MyPostFragment`, and any other value to an
 * `AddRecordFragment`. No state is kept beyond the two constructor values. A caller must register
 * an instance only for the interface whose cast matches its `target`, or the cast throws
 * `ClassCastException` when the callback fires.
 */
package androidx.activity.result

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import binding.OnItemViewClickListener
import com.welsalia.common.common.TrackUtils
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.pictureselector3.PictureSelectorManager
import com.bytedance.sdk.pai.core.widget.faceswap.FaceSwapActivity
import com.bytedance.sdk.pai.interfaces.UnlockCallback
import com.bytedance.sdk.pai.model.PAIUnlockModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.data.entity.ImageBean
import com.jalvilin.checkfortrafficviolations.module.dialog.ConfirmDialog
import com.jalvilin.checkfortrafficviolations.module.help.MyPostFragment
import com.jalvilin.checkfortrafficviolations.module.record.AddRecordFragment
import com.jalvilin.checkfortrafficviolations.module.record.PhotoPathsCallback
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import io.noties.markwon.image.ImagesPlugin
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.json.JSONObject
import util.ToastUtil
import java.io.File

/**
 * `target` is the receiver every override casts to, whether a lambda, fragment, activity or
 * manager; `kind` matters only for item-child clicks.
 */
class SwitchableCallback(val target: Any, val kind: Int) :
    ActivityResultCallback<Any?>,
    FragmentResultListener,
    OnItemChildClickListener,
    ImagesPlugin.ErrorHandler,
    UnlockCallback,
    DrmSessionManagerProvider,
    OnItemViewClickListener {
    /**
     * The unchecked cast checks only that `target` is a one-argument function; a wrong parameter
     * type fails later, inside the lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        (target as (Any?) -> Unit).invoke(result)
    }

    /**
     * As above, `target` must be a two-argument function; the request key and bundle are passed
     * through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (target as (String, Bundle) -> Unit).invoke(requestKey, result)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // `kind` 6 means `target` is a `MyPostFragment`; every other value assumes an
        // `AddRecordFragment`.
        when (kind) {
            6 -> {
                val fragment = target as MyPostFragment
                val activity: FragmentActivity = fragment.requireActivity()
                // The tapped `position` is captured in the delete callback now, so the
                // confirmation acts on the row that was tapped.
                ConfirmDialog.show(
                    activity,
                    "\u786e\u8ba4\u8981\u5220\u9664\u8be5\u5e16\u5b50\u5417\uff1f",
                    MyPostFragment.DeletePostCallback(fragment, position),
                )
            }

            else -> {
                val fragment = target as AddRecordFragment
                // The clicked child view's id selects the action; any id other than add or delete
                // opens the image.
                when (view.id) {
                    R.id.iv_add -> {
                        // With two or more items already in the adapter, only a toast is shown and
                        // the picker never opens.
                        if (fragment.getImageAdapter().data.size >= 2) {
                            ToastUtil.show(fragment, "\u6700\u591a\u53ea\u80fd\u6dfb\u52a01\u5f20\u56fe\u7247")
                        } else {
                            val imageSelectedCallback = AddRecordFragment.ImagesAddedCallback(fragment)
                            val activity: FragmentActivity = fragment.requireActivity()
                            // Picked paths go through `PhotoPathsCallback` into
                            // `ImagesAddedCallback`, which is bound to this fragment.
                            PictureSelectorManager.selectMedia(
                                activity,
                                false,
                                1,
                                onResult = PhotoPathsCallback(imageSelectedCallback),
                            )
                        }
                    }

                    // `position` comes from the adapter, so it indexes the item that was tapped.
                    R.id.iv_delete -> fragment.getImageAdapter().removeAt(position)

                    else -> {
                        // Opens the tapped image in an external viewer through the app's FileProvider.
                        val context: Context = fragment.requireActivity()
                        // Each adapter item reached here must be an `ImageBean`; any other item
                        // type throws on this cast.
                        val path = (fragment.getImageAdapter().data[position] as ImageBean).path
                        val file = File(path)
                        // The authority must match a provider declared for this package, and the
                        // file must lie under its configured paths, or `getUriForFile` throws
                        // `IllegalArgumentException`.
                        val uriForFile = FileProvider.getUriForFile(
                            context,
                            context.packageName + ".fileProvider",
                            file,
                        )
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(uriForFile, "image/*")
                        // Without this flag, the receiving viewer cannot read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * `mediaItem` is ignored: every item gets the same manager held in `target`.
     */
    override fun get(mediaItem: MediaItem): DrmSessionManager {
        return target as DrmSessionManager
    }

    /**
     * Passes `target`, the URL and the error through, and returns the result unchanged, which may
     * be null.
     */
    override fun handleError(url: String, error: Throwable): Drawable? {
        return com.bytedance.sdk.commonsdk.biz.proguard.ai.m.e.k(
            target as com.bytedance.sdk.commonsdk.biz.proguard.ai.m.e,
            url,
            error,
        )
    }

    override fun onItemViewClick(itemView: View, view: View, item: Any) {
        val fragment = target as AhzyVipFragment
        val goodInfoWrap = item as GoodInfoWrap
        TrackUtils.setElementContent(itemView, "\u5546\u54c1\u5957\u9910")
        // A null name falls back to the real price's string, so a price of 9.9 labels the plan
        // "9.9".
        val name = goodInfoWrap.goodInfo.name ?: goodInfoWrap.goodInfo.realPrice.toString()
        val properties = JSONObject()
        properties.put("price_plan", name)
        SensorsDataAPI.sharedInstance().setViewProperties(itemView, properties)
        // Only one good stays selected: clear the previous one before selecting the tapped one.
        (fragment.getViewModel() as AhzyVipViewModel).selectedGood.value?.select?.set(false)
        (fragment.getViewModel() as AhzyVipViewModel).selectedGood.value = goodInfoWrap
        // If the tapped good was already selected, it is cleared and then set again, so it stays
        // selected.
        goodInfoWrap.select.set(true)
    }

    override fun onConfirm(success: Boolean, unlockModel: PAIUnlockModel) {
        // The success flag and unlock model are forwarded unchanged, with `target` cast to
        // `FaceSwapActivity`.
        FaceSwapActivity.j(target as FaceSwapActivity, success, unlockModel)
    }
}
