/*
 * Holds an AI chat conversation as LiveData and streams each reply into it. sendMessage appends
 * the user's message and an empty reply placeholder. It then collects text chunks from
 * AiChatRetrofitProvider.streamChatWithHistory in viewModelScope and rebuilds the placeholder at a
 * fixed index on each chunk. isLoading stays true until that coroutine ends, and a failure or an
 * empty stream puts a string-resource message in the placeholder.
 */
package com.jalvilin.checkfortrafficviolations.module.aichat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel
import com.jalvilin.checkfortrafficviolations.net.AiChatRetrofitProvider
import kotlinx.coroutines.launch

/**
 * AI 问答 ViewModel
 * 维护对话消息列表、输入文本、加载状态，并调用 AI 接口发送消息
 */
class AiChatViewModel : MYBaseViewModel() {

    /**
     * The list starts with one non-user welcome message, and every update assigns a new list
     * instead of mutating the current one.
     */
    val messages: MutableLiveData<List<ChatMessage>> = MutableLiveData(
        mutableListOf(
            ChatMessage(content = app.getString(R.string.ai_chat_welcome))
        )
    )

    val inputText: MutableLiveData<String> = MutableLiveData("")

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /** 当前已选图片的文件路径 */
    val imagePath: MutableLiveData<String?> = MutableLiveData()

    /**
     * 发送消息：将用户输入追加到消息列表，流式调用 AI 接口，逐段更新最后一条消息
     */
    fun sendMessage() {
        val text = inputText.value?.trim() ?: ""
        val pendingImage = imagePath.value
        // A send needs either text or an image, so whitespace-only text with no image is ignored.
        if (text.isBlank() && pendingImage.isNullOrEmpty()) return
        // Sends are dropped while a reply is still streaming, so only one placeholder is filled at
        // a time.
        if (isLoading.value == true) return

        inputText.value = ""
        imagePath.value = null
        isLoading.value = true

        // 添加用户消息 + 空的 AI 占位消息
        val currentList = messages.value?.toMutableList() ?: mutableListOf()
        currentList.add(ChatMessage(content = text, isUser = true, imagePath = pendingImage))
        // 空占位，后续增量填充
        currentList.add(ChatMessage(content = ""))
        messages.value = currentList
        // With the welcome message, the user message and the placeholder, this index is 2, and
        // every later write targets that position.
        val aiMsgIndex = currentList.lastIndex

        // 复制快照传给 API 作为对话历史
        val historySnapshot = currentList.toList()

        viewModelScope.launch {
            var anyChunkReceived = false
            try {
                AiChatRetrofitProvider.streamChatWithHistory(historySnapshot)
                    .collect { chunk ->
                        // 反转义：将文本中的字面量 \n 转为真实换行
                        val cleanChunk = chunk.replace("\\n", "\n")
                        // Blank chunks are skipped and do not count as received, so a
                        // whitespace-only stream ends with the fallback message.
                        if (cleanChunk.isBlank()) return@collect
                        anyChunkReceived = true
                        val list = messages.value?.toMutableList() ?: return@collect
                        val current = list.getOrNull(aiMsgIndex) ?: return@collect
                        // Appends the chunk to the text so far, so "Hel" followed by "lo" becomes
                        // "Hello".
                        list[aiMsgIndex] = ChatMessage(
                            content = current.content + cleanChunk,
                            isUser = current.isUser,
                            imagePath = current.imagePath
                        )
                        messages.value = list
                    }
            } catch (e: Throwable) {
                val list = messages.value?.toMutableList() ?: mutableListOf()
                // On failure, any partial text is replaced by the error string plus the exception
                // message.
                if (aiMsgIndex in list.indices) {
                    list[aiMsgIndex] = ChatMessage(
                        content = app.getString(R.string.ai_chat_error) + "\n(${e.message})"
                    )
                }
                messages.value = list
            }

            // 有内容到达：不覆盖，让文本正常展示
            // 没有任何内容且回复仍为空：用兜底消息告知用户
            if (!anyChunkReceived) {
                val list = messages.value?.toMutableList() ?: mutableListOf()
                // After an error the placeholder holds non-blank error text, so the fallback only
                // fills a reply that is still blank.
                if (aiMsgIndex in list.indices && list[aiMsgIndex].content.isBlank()) {
                    list[aiMsgIndex] = ChatMessage(
                        content = app.getString(R.string.ai_chat_empty_reply)
                    )
                }
                messages.postValue(list)
            }

            // This runs after both a normal finish and a caught failure, which allows sending
            // again.
            isLoading.postValue(false)
        }
    }
}
