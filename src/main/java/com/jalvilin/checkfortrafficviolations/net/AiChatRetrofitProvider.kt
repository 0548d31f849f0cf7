/*
 * Sends chat requests to a streaming endpoint and returns each reply as a Flow of text chunks.
 * Both public stream functions build a JSON messages body and post it through the service from
 * getApiService. They hand the response to readSseResponse, which sends each cleaned "data:"
 * payload into the callbackFlow channel and then closes it. streamChatWithHistory can also attach
 * one image, which imagePathToBase64 downsamples and JPEG-compresses before it is embedded as a
 * data URL. Network reads and bitmap decoding run on Dispatchers.IO through flowOn.
 */
package com.jalvilin.checkfortrafficviolations.net

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.welsalia.common.net.CommonRetrofitProvider
import com.jalvilin.checkfortrafficviolations.module.aichat.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.BufferedSource
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response
import java.io.ByteArrayOutputStream

object AiChatRetrofitProvider: CommonRetrofitProvider() {

    /**
     * Built on first use. Because port holds "443", the URL gets an explicit ":443" before the
     * trailing slash, and Retrofit requires that slash on a base URL.
     */
    private val baseUrl by lazy {
        val port = "443"
        "https://api.example${if (port.isNotEmpty()) ":$port" else ""}/"
    }

    /**
     * Asks the base class for a client on baseUrl at each call and creates the AiChatApiService
     * proxy from it.
     */
    fun getApiService(): AiChatApiService {
        return genRetrofitClient(baseUrl).create(AiChatApiService::class.java)
    }

    /**
     * 解析 SSE（Server-Sent Events）流式响应
     */
    private suspend fun ProducerScope<String>.readSseResponse(
        response: Response<ResponseBody>
    ) {
        if (response.isSuccessful && response.body() != null) {
            val source: BufferedSource = response.body()!!.source()

            // Reads one line at a time until the stream ends or a line contains "data: [DONE]".
            var line: String? = source.readUtf8Line()
            while (line != null && !line.contains("data: [DONE]")) {
                // For example, the line data: "Hi\nthere" loses its prefix and quotes and is sent
                // as Hi, a newline, then there. Every double quote is removed, so quotes inside a
                // payload are stripped as well.
                if (line.startsWith("data:")) {
                    // Only "data:" lines are forwarded. Other SSE lines such as "event:", "id:"
                    // and blank separators are skipped.
                    // An escaped newline becomes a real one; other backslashes are dropped.
                    val data = line.substringAfter("data:").trim()
                        .replace("\"", "")
                        .replace("\\n", "\n")
                        .replace("\\", "")
                    if (data.isNotEmpty()) {
                        // send suspends while the channel is full, so no chunk is dropped.
                        send(data)
                    }
                }
                line = source.readUtf8Line()
            }

            source.close()
        } else {
            // A non-2xx response or a missing body ends the flow with an error that carries the
            // HTTP code and message. The close() that follows then has no further effect.
            close(Exception("请求失败：${response.code()} ${response.message()}"))
        }
        // Closing without a cause completes the flow normally for the collector once the last
        // chunk is sent.
        close()
    }

    /**
     * Sends a single user message with a 200-token cap and streams the reply.
     */
    fun streamChat(content: String): Flow<String> = callbackFlow {
        try {
            // 构造请求体
            val requestJson = JSONObject().apply {
                put("messages", JSONArray().put(JSONObject().apply {
                    put("role", "user")
                    put("content", content)
                }))
                put("user", "ipsum Duis eu ad")
                put("max_tokens", 200)
            }

            val requestBody = requestJson.toString()
                .toRequestBody("application/json".toMediaType())

            // 调用接口
            val response = getApiService().streamChat(requestBody)
            readSseResponse(response)

        } catch (e: Exception) {
            // Any exception, including one thrown while the stream is being read, closes the flow
            // with that exception so the collector receives it.
            e.printStackTrace()
            close(e)
        }

        // awaitClose suspends until the channel is closed. Both paths above have already closed
        // it, so it returns at once, and callbackFlow requires that its block does not end with
        // the channel still open.
        awaitClose { 
        }
    }.flowOn(Dispatchers.IO)







        /**
     * 将图片文件转换为base64编码（不包含data URL前缀）
     * @param imagePath 图片文件路径
     * @return base64编码字符串，如果图片无法解码则返回null
     */
    private fun imagePathToBase64(imagePath: String): String? {
        // 第一步：读取图片尺寸（不加载到内存）
        val boundsOptions = BitmapFactory.Options().apply {
            // Only the dimensions are decoded here, so no pixel memory is allocated. outWidth and
            // outHeight stay -1 when the file cannot be decoded.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imagePath, boundsOptions)
        
        val imageWidth = boundsOptions.outWidth
        val imageHeight = boundsOptions.outHeight
        
        if (imageWidth == -1 || imageHeight == -1) {
            return null
        }
        
        // 第二步：根据尺寸计算压缩比例
        var sampleSize = 1
        // Integer division picks the downsample factor: 2000x1000 gives 2000/480 = 4, a 1080x2400
        // portrait gives 2400/800 = 3, and 600x400 gives 1, which keeps full size. The decoder
        // rounds values that are not powers of two down to one, so 3 acts as 2.
        if (imageWidth > imageHeight && imageWidth > 480) {
            sampleSize = (imageWidth / 480)
        } else if (imageWidth < imageHeight && imageHeight > 800) {
            sampleSize = (imageHeight / 800)
        } else if (imageWidth == imageHeight && imageWidth > 480) {
            sampleSize = (imageWidth / 480)
        }
        
        // 第三步：加载压缩后的Bitmap
        val compressedOptions = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            // RGB_565 uses two bytes per pixel and drops alpha, which halves memory compared with
            // ARGB_8888.
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        val bitmap = BitmapFactory.decodeFile(imagePath, compressedOptions)
        
        if (bitmap == null) {
            return null
        }
        
        // 第四步：进一步压缩质量（如果仍然超过2MB）
        val baos = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        
        // While the JPEG is larger than 2048 KB, quality steps down by 20 through 100, 80, 60, 40,
        // 20 and 0. At 0 the check quality > 10 fails, so the loop stops whatever the size.
        while (baos.toByteArray().size / 1024 > 2048 && quality > 10) {
            baos.reset()
            quality -= 20
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        }
        
        // 第五步：转换为base64（不换行）
        val finalBaos = ByteArrayOutputStream()
        // Encodes once more at the chosen quality into a fresh stream.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, finalBaos)
        
        // NO_WRAP keeps the string free of line breaks, so it can follow the data URL prefix
        // directly.
        return Base64.encodeToString(finalBaos.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * 发送带历史记录的对话请求
     * @param messages 历史消息列表
     * @return 流式返回AI回复
     */
    fun streamChatWithHistory(messages: List<ChatMessage>): Flow<String> = callbackFlow {
        try {
            // 构建消息列表
            val messagesArray = JSONArray()
            
            // 找到最后一个用户消息的索引（用于添加新传入的图片）
            var lastUserMessageIndex = -1
            // Scans backwards for the most recent user message. The index stays -1 when there is
            // none, so no message gets an image.
            for (i in messages.indices.reversed()) {
                if (messages[i].isUser) {
                    lastUserMessageIndex = i
                    break
                }
            }

            // 添加所有消息
            messages.forEachIndexed { index, message ->
                val jsonMessage = JSONObject().apply {
                    if (message.isUser) {
                        put("role", "user")
                        
                        // Only the last user message can carry an image. Earlier user messages
                        // send text alone even when they have an imagePath.
                        val imagePath = message.imagePath
                        // 处理图片：最后一个用户消息如果有新传入的图片
                        if (index == lastUserMessageIndex && 
                            !imagePath.isNullOrEmpty()) {
                            // 转换base64格式
                            val imageBase64 = imagePathToBase64(imagePath)
                            
                            // A successful encoding makes content an array with a text part and an
                            // image_url part. Otherwise the message falls back to plain text.
                            if (imageBase64 != null) {
                                // 使用用户输入内容，如果为空则使用默认文本
                                val textContent = message.content.ifEmpty { "请分析这张图片" }
                                
                                // 构建包含文本和图片的content数组
                                val contentArray = JSONArray().apply {
                                    // 添加文本部分
                                    put(JSONObject().apply {
                                        put("type", "text")
                                        put("text", textContent)
                                    })
                                    // 添加图片部分
                                    put(JSONObject().apply {
                                        put("type", "image_url")
                                        put("image_url", JSONObject().apply {
                                            put("url", "data:image/jpeg;base64,$imageBase64")
                                        })
                                    })
                                }
                                put("content", contentArray)
                            } else {
                                // base64转换失败，使用纯文本
                                put("content", message.content)
                            }
                        } else {
                            // 不是最后一个用户消息或没有图片，使用普通文本格式
                            put("content", message.content)
                        }
                    } else {
                        // Every message that is not from the user is sent with the assistant role.
                        put("role", "assistant")
                        put("content", message.content)
                    }
                }
                // Messages keep their list order in the request.
                messagesArray.put(jsonMessage)
            }

            // 构造请求体
            val requestJson = JSONObject().apply {
                put("messages", messagesArray)
                put("user", "ipsum Duis eu ad")
                // Allows a longer reply than the 200-token cap in streamChat.
                put("max_tokens", 2000)
            }

            val requestBody = requestJson.toString()
                .toRequestBody("application/json".toMediaType())

            // 调用接口
            val response = getApiService().streamChat(requestBody)
            readSseResponse(response)

        } catch (e: Exception) {
            e.printStackTrace()
            close(e)
        }

        // Returns at once, because every path above has already closed the channel.
        awaitClose { }
    }.flowOn(Dispatchers.IO)

}
