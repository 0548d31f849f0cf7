// Stand-in for the vendor network base com.welsalia.common.net.CommonRetrofitProvider (not served by any registry).
package com.welsalia.common.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

open class CommonRetrofitProvider {

    open fun addInterceptors(builder: OkHttpClient.Builder) {}

    /** The system property "app.baseUrl", when set, replaces [baseUrl] (the one base-URL setting; runs and tests point it at the local server). */
    fun genRetrofitClient(baseUrl: String): Retrofit {
        val url = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: baseUrl
        val client = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .also(::addInterceptors)
            .build()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        const val BASE_URL_PROPERTY = "app.baseUrl"
    }
}
