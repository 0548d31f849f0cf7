package com.jalvilin.checkfortrafficviolations.module.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.database.table.VideoCommentTable

/**
 * Comments of a case video; the delete view shows only on the user's own comments and is the
 * child-click view (VideoActivity deletes the comment).
 */
class VideoCommentAdapter : BaseQuickAdapter<VideoCommentTable, BaseViewHolder>(R.layout.item_video_comment) {

    init {
        addChildClickViewIds(R.id.tv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: VideoCommentTable) {
        holder.setText(R.id.tv_user_name, item.userName).setText(R.id.tv_content, item.content)
        holder.getView<View>(R.id.tv_delete).visibility = if (item.isMine) View.VISIBLE else View.GONE
    }
}
