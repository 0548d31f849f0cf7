/*
 * One adapter object serves five callback interfaces, and each expects target to be a different
 * type: a factory for track selection, a city fragment for list clicks, a home fragment for the
 * chart fill line, a view for IME content commits, and an activity for URI-to-file conversion.
 * Only callbacks matching target's real type can run; the others throw ClassCastException at their
 * cast. The IME path goes through commitContentToView, which wraps the committed content in a
 * ContentInfoCompat and passes it to the view.
 */
package androidx.core.view.inputmethod

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.libweather.module.city.SelectCityFragment
import com.welsalia.pictureselector3.PictureSelectorManager
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.jalvilin.checkfortrafficviolations.module.home.HomeFragment
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import listener.OnItemChildClickListener
import logging.AppLog
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider

// Each callback casts the wrapped target to the type it was created for.
class FragmentCallbackAdapter(@JvmField val target: Any?) :
    InputConnectionCompat.OnCommitContentListener,
    OnItemChildClickListener,
    UriToFileTransformEngine,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    IFillFormatter {

    override fun createAdaptiveTrackSelection(adaptiveFormatDefinition: ExoTrackSelection.Definition): ExoTrackSelection {
        this.target as RandomTrackSelection.Factory
        // Each call builds a new RandomTrackSelection with a fresh java.util.Random over the
        // definition's group, tracks and type.
        return RandomTrackSelection(adaptiveFormatDefinition.group, adaptiveFormatDefinition.tracks, adaptiveFormatDefinition.type, java.util.Random())
    }

    override fun onItemChildClick(itemView: View, childView: View, item: Any) {
        val fragment = this.target as SelectCityFragment
        // item must be the clicked city name as a String; the select flag is read from the
        // fragment's view model at click time.
        val cityName = item as String
        val bundle = Bundle()
        bundle.putInt("INTENT_SELECT_FLAG", fragment.getViewModel().selectFlag)
        bundle.putString("INTENT_SELECT_CITY", cityName)

        val lifecycleActivity: Activity? = fragment.lifecycleActivity
        // Only a live activity gets the result; for a null or finishing activity a line is logged
        // and nothing is returned to the caller.
        if (lifecycleActivity != null && !lifecycleActivity.isFinishing) {
            val intent = Intent()
            intent.putExtras(bundle)
            // The result is set before finish so it is delivered.
            lifecycleActivity.setResult(Activity.RESULT_OK, intent)
            lifecycleActivity.finish()
        } else {
            AppLog.instance.log("IntentUtils activity is null or is finishing")
        }
    }

    override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
        val fragment = this.target as HomeFragment
        // The fill reaches the left axis's minimum as read at each call, so it follows later
        // changes to that axis.
        return fragment.lineChart.axisLeft.axisMinimum
    }

    override fun onCommitContent(
        contentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // Returns true only when the view consumed all of the content.
        return commitContentToView(this.target as View, contentInfo, flags, opts)
    }

    override fun onUriToFileAsyncTransform(
        context: Context,
        uri: String?,
        fileSuffix: String?,
        onKeyValueResultCallbackListener: OnKeyValueResultCallbackListener?
    ) {
        val fragmentActivity = this.target as FragmentActivity
        // The conversion and its result callback are left to PictureSelectorManager; the listener
        // may be null here.
        PictureSelectorManager.transformUriToFile(fragmentActivity, context, uri, fileSuffix, onKeyValueResultCallbackListener)
    }
}

/**
 * InputConnectionCompat's commit-content listener for a view: hands the IME content to the view's
 * OnReceiveContentListener; with INPUT_CONTENT_GRANT_READ_URI_PERMISSION on API 25+ it
 * first asks for read permission. True when the view consumed the content.
 */
private fun commitContentToView(view: View, info: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
    var extras = opts
    if (android.os.Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
        try {
            // If the read permission cannot be taken, the content is refused by returning false
            // before anything reaches the view.
            info.requestPermission()
        } catch (e: Exception) {
            return false
        }
        // The caller's opts bundle is copied, not changed, before the content info is added under
        // the extra key.
        extras = if (opts == null) Bundle() else Bundle(opts)
        extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info.unwrap() as android.os.Parcelable?)
    }
    // The content URI becomes a one-item ClipData that carries the description's MIME types.
    val clip = android.content.ClipData(info.description, android.content.ClipData.Item(info.contentUri))
    val payload = androidx.core.view.ContentInfoCompat.Builder(clip, androidx.core.view.ContentInfoCompat.SOURCE_INPUT_METHOD)
        .setLinkUri(info.linkUri)
        .setExtras(extras)
        .build()
    // performReceiveContent returns the part the view did not consume, so null means all of it was
    // taken.
    return androidx.core.view.ViewCompat.performReceiveContent(view, payload) == null
}
