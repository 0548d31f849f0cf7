package com.jalvilin.checkfortrafficviolations.module.aichat

/**
 * AI 问答消息数据类
 * @param content 消息文本内容（AI 增量回复时会被逐步追加）
 * @param isUser true=用户发送，false=AI 回复
 * @param imagePath 图片文件绝对路径，非空表示消息附带图片
 */
data class ChatMessage(
    val content: String,
    val isUser: Boolean = false,
    val imagePath: String? = null
) {
    /**
     * This prints every field, including the whole streamed content.
     */
    override fun toString(): String =
        "AiChatMessage(content=$content, isUser=$isUser, imagePath=$imagePath)"
}
