/*
 * Shows a chat transcript in a RecyclerView with two row layouts: user messages, each with an
 * optional rounded image, and AI messages with text only. The owner fills the public items list
 * and notifies the adapter itself. getItemViewType picks the layout that onCreateViewHolder
 * inflates, and onBindViewHolder fills it according to the holder class.
 */
package com.jalvilin.checkfortrafficviolations.module.aichat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.concurrent.futures.FileCheck
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvilin.checkfortrafficviolations.databinding.ItemChatMsgAiBinding
import com.jalvilin.checkfortrafficviolations.databinding.ItemChatMsgUserBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class AiChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers change this list directly, so every change must be followed by a notify call.
     */
    val items = ArrayList<ChatMessage>()

    override fun getItemCount(): Int = items.size

    /**
     * 1 marks a user message and 0 an AI message, and onCreateViewHolder must test the same
     * values.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].isUser) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is UserViewHolder -> holder.binding.run {
                tvContent.text = item.content
                val path = item.imagePath
                // Holders are recycled, so the image is hidden explicitly when the path is null,
                // empty or rejected by FileCheck.isFile.
                if (path.isNullOrEmpty() || !FileCheck.isFile(path)) {
                    ivImage.visibility = View.GONE
                    return@run
                }
                ivImage.visibility = View.VISIBLE
                // The image loads asynchronously, clipped with a corner radius of 24 pixels.
                Glide.with(ivImage).load(path).transform(RoundedCorners(24)).into(ivImage)
            }

            is AiViewHolder -> holder.binding.tvContent.text = item.content
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) {
            // Inflated with attachToRoot false, because the RecyclerView attaches each row itself.
            UserViewHolder(ItemChatMsgUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            AiViewHolder(ItemChatMsgAiBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    class UserViewHolder(val binding: ItemChatMsgUserBinding) : RecyclerView.ViewHolder(binding.root)
    class AiViewHolder(val binding: ItemChatMsgAiBinding) : RecyclerView.ViewHolder(binding.root)
}
