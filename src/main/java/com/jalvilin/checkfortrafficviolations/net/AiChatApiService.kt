package com.jalvilin.checkfortrafficviolations.net

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

interface AiChatApiService {
    /**
     * Answers with `text/event-stream` lines (`data: <chunk>`, ending with `data: [DONE]`);
     * @Streaming hands the body over as it arrives.
     */
    @Streaming
    @POST("v1/chat/completions")
    suspend fun streamChat(@Body body: RequestBody): Response<ResponseBody>
}
