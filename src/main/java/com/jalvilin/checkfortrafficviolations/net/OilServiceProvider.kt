/*
 * Creates OilApiService proxies against a fixed HTTPS base URL, using the client generation in
 * CommonRetrofitProvider with its interceptor hook overridden to do nothing.
 */
package com.jalvilin.checkfortrafficviolations.net

import com.welsalia.common.net.CommonRetrofitProvider
import com.jalvilin.checkfortrafficviolations.net.service.OilApiService
import okhttp3.OkHttpClient

class OilServiceProvider: CommonRetrofitProvider() {

    private companion object {
        const val BASE_URL = "https://jryjhqcxsm.market.alicloudapi.com/"
    }
    
    // 不添加任何拦截器
    override fun addInterceptors(builder: OkHttpClient.Builder) {
    }

    fun getApiService(): OilApiService {
        return genRetrofitClient(BASE_URL).create(OilApiService::class.java)
    }
}
