/*
 * Shows the photo at picPath and the analysis label, then sends a single user message to
 * AiChatRetrofitProvider.streamChatWithHistory. That message carries the prompt built from
 * analysis and the photo's path. Each streamed chunk is appended to buffer and the text so far is
 * shown in status. A non-empty buffer or status means the request already ran, so a recreated view
 * only redraws.
 */
package com.jalvilin.checkfortrafficviolations.module.ai

import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAiTakeResultBinding
import com.jalvilin.checkfortrafficviolations.module.ai.vm.AiTakeResultVM
import com.jalvilin.checkfortrafficviolations.module.aichat.ChatMessage
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import com.jalvilin.checkfortrafficviolations.net.AiChatRetrofitProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.io.File

/** AI 识别结果：显示照片，并流式显示 AI 对所选内容的分析。 */
class AiTakeResultFragment : MYBaseFragment<FragmentAiTakeResultBinding, AiTakeResultVM>() {

    override fun getTitle(): String = getString(R.string.ai_take_result_title)

    override fun bindData() {
        getBinding().setViewModel(getViewModel())
        getBinding().setPage(this)
    }

    override fun initView() {
        val vm = getViewModel()
        Glide.with(this).load(File(vm.picPath)).into(getBinding().ivPhoto)
        // analysis fills the placeholder of both this label and the prompt below, so the label
        // names what the request asks about.
        getBinding().tvAnalysis.text = getString(R.string.ai_take_analysis, vm.analysis)
        // Started once per view model.
        if (vm.buffer.isNotEmpty() || !vm.status.value.isNullOrEmpty()) return
        // This one message is the whole history; the photo's path goes with it as imagePath.
        val message = ChatMessage(
            content = vm.app.getString(R.string.ai_take_prompt, vm.analysis), isUser = true, imagePath = vm.picPath)
        vm.viewModelScope.launch {
            try {
                AiChatRetrofitProvider.streamChatWithHistory(listOf(message)).collect {
                    vm.buffer.append(it)
                    vm.status.value = vm.buffer.toString()
                }
                // A reply that is empty or only whitespace is replaced by the empty-reply text.
                if (vm.buffer.isBlank()) vm.status.value = vm.app.getString(R.string.ai_chat_empty_reply)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                vm.status.value = vm.app.getString(R.string.ai_chat_error) + "\n(${e.message})"
            } finally {
                vm.loading.value = false
            }
        }
    }
}
