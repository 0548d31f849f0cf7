/*
 * Shows one case video together with its comments. initView wires the player's covers and event
 * handler, binds the comment adapter and starts playback through FragmentActionHelper, while
 * observeData pushes the view model's comment list into the adapter. Posting and deleting go
 * through the action classes, which call VideoVM and change the adapter only after the database
 * step succeeds. onPause and onResume share wasPlaying, so only a video that was playing when the
 * page paused is resumed. onDestroy stops playback.
 */
package com.jalvilin.checkfortrafficviolations.module.video

import android.os.Bundle
import android.view.View
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.rvadapter3.setNewList
import com.jalvilin.checkfortrafficviolations.databinding.ActivityVideoBinding
import com.jalvilin.checkfortrafficviolations.module.adapter.VideoCommentAdapter
import com.jalvilin.checkfortrafficviolations.module.base.BaseActivity
import com.jalvilin.checkfortrafficviolations.util.FragmentActionHelper
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.receiver.ReceiverGroup
import com.kk.taurus.playerbase.widget.BaseVideoView
import cover.CompleteCover
import cover.ControllerCover
import cover.ErrorCover
import cover.GestureCover
import cover.LoadingCover
import player.ReceiverGroupProvider

class VideoActivity : BaseActivity<ActivityVideoBinding, VideoVM>(), OnPlayerEventListener {

    override fun getPageTitle(): String? = "案例视频库"
    private var receiverGroup: ReceiverGroup? = null
    //表示是否正在进行播放
    private var wasPlaying = false
    /**
     * Created lazily and shared with the action classes, which add and remove rows directly.
     */
    val commentAdapter by lazy { VideoCommentAdapter() }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the player so it does not keep running after the page is gone.
        mViewBinding.videoView.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.apply {
            val state = mViewBinding.videoView.state
            // After playback completes the method returns early, so wasPlaying keeps the value from
            // the previous pause.
            if (state == BaseVideoView.STATE_PLAYBACK_COMPLETE)
                return
            //当前状态是播放中
            wasPlaying = state == BaseVideoView.STATE_STARTED
            if (wasPlaying) {
                mViewBinding.videoView.pause()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        mViewBinding.apply {
            // Resumes only when onPause did the pausing. A video the user paused by hand leaves
            // wasPlaying false and stays paused, and clearing the flag first keeps a later resume
            // from repeating this.
            if (wasPlaying && mViewBinding.videoView.state == BaseVideoView.STATE_PAUSED) {
                wasPlaying = false
                mViewBinding.videoView.resume()
            }
        }
    }

    override fun observeData() {


        mViewModel.comments.observe(this) {
            // This replaces the whole list, so rows added by AddCommentAction are discarded if
            // comments emits again.
            commentAdapter.setNewList(it)
        }
    }

    override fun initView() {
        //确保单例已创建
        if (ReceiverGroupProvider.instance == null) {
            synchronized(ReceiverGroupProvider::class.java) {
                if (ReceiverGroupProvider.instance == null) {
                    ReceiverGroupProvider.instance = ReceiverGroupProvider()
                }
            }
        }
        // Each cover is registered under a string key, and the group is attached to the video view
        // below.
        receiverGroup = ReceiverGroup().apply {
            addReceiver("loading_cover", LoadingCover(this@VideoActivity))
            addReceiver("controller_cover", ControllerCover(this@VideoActivity))
            addReceiver("gesture_cover", GestureCover(this@VideoActivity))
            addReceiver("complete_cover", CompleteCover(this@VideoActivity))
            addReceiver("error_cover", ErrorCover(this@VideoActivity))
        }
        mViewBinding.apply {
            videoView.setReceiverGroup(receiverGroup)
            videoView.setEventHandler(OnVideoViewEventHandler())
            videoView.setOnPlayerEventListener(this@VideoActivity)

            recyclerView.adapter = commentAdapter

            // The position comes from the click, so the comment removed is the one in that row at
            // click time.
            commentAdapter.setOnItemChildClickListener { _, _, position ->
                CommentDeleteAction(this@VideoActivity, position).invoke()
            }

            flAd.visibility = View.VISIBLE
            AhzyNativeAdHelper(this@VideoActivity).show(flAd)

        }

        // Playback does not start directly: PlayVideoAction is passed through two nested
        // FragmentActionHelper.perform calls, both given the same argument 7.
        FragmentActionHelper.perform(
            this, {
                FragmentActionHelper.perform(this, PlayVideoAction(this), 7)
            }, 7
        )

    }

    override fun bindViewModel() {
        // Exposes the view model and the activity to the layout's data binding.
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
    }

    /**
     * Player events are received but ignored.
     */
    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {}
}
