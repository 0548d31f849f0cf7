/*
 * Retrofit service for today's fuel prices; getTodayOil sends the province name as the prov query
 * parameter.
 */
package com.jalvilin.checkfortrafficviolations.net.service

import com.jalvilin.checkfortrafficviolations.data.entity.OilPriceResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** 今日油价接口（按省份查询）。 */
interface OilApiService {
    @GET("oil/today")
    suspend fun getTodayOil(@Query("prov") prov: String): OilPriceResponse
}
