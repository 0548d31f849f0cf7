/*
 * Builds a prompt from keyWord with the template that type selects, then streams the reply from
 * AiChatRetrofitProvider.streamChat into the view model's result. loading stays true while the
 * stream runs. The request runs in viewModelScope, so it outlives a recreated view and is
 * cancelled with the view model.
 */
package com.jalvilin.checkfortrafficviolations.module.ai

import androidx.lifecycle.viewModelScope
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAiSearchResultBinding
import com.jalvilin.checkfortrafficviolations.module.ai.vm.AiSearchResultVM
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import com.jalvilin.checkfortrafficviolations.net.AiChatRetrofitProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** AI 查询结果：按 type 请求法规解答或出行规划，流式显示回答。 */
class AiSearchResultFragment : MYBaseFragment<FragmentAiSearchResultBinding, AiSearchResultVM>() {

    override fun bindData() {
        getBinding().setViewModel(getViewModel())
        getBinding().setPage(this)
    }

    override fun initView() {
        val vm = getViewModel()
        // Started once per view model: loading stays null until the first start.
        if (vm.loading.value != null) return
        // Any type other than 0 gets the plan prompt.
        val prompt = vm.app.getString(
            if (vm.type == 0) R.string.ai_search_law_prompt else R.string.ai_search_plan_prompt, vm.keyWord)
        vm.loading.value = true
        vm.viewModelScope.launch {
            try {
                // Each chunk is appended to buffer and the whole text so far is shown, so chunks
                // "A" then "B" display "A" and then "AB".
                AiChatRetrofitProvider.streamChat(prompt).collect {
                    vm.buffer.append(it)
                    vm.result.value = vm.buffer.toString()
                }
                if (vm.buffer.isBlank()) vm.result.value = vm.app.getString(R.string.ai_chat_empty_reply)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                vm.result.value = vm.app.getString(R.string.ai_chat_error) + "\n(${e.message})"
            } finally {
                // loading ends false after success, error or cancellation alike. Because it is
                // then non-null, the start check keeps a recreated view from asking again.
                vm.loading.value = false
            }
        }
    }
}
