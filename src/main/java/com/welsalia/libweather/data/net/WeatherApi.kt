package com.welsalia.libweather.data.net

import com.welsalia.common.net.CommonRetrofitProvider
import com.welsalia.libweather.data.net.response.DailyResponse
import com.welsalia.libweather.data.net.response.HourlyResponse
import com.welsalia.libweather.data.net.response.WeatherIndex
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Weather by region code (6-digit adcode): 24 hours, 15 days and the life indices of today.
 */
interface WeatherApi {

    @GET("v7/weather/24h")
    suspend fun hourly(@Query("location") location: String): HourlyResponse

    @GET("v7/weather/15d")
    suspend fun daily(@Query("location") location: String): DailyResponse

    @GET("v7/indices/1d")
    suspend fun indices(@Query("location") location: String, @Query("type") type: String = "0"): WeatherIndex

    companion object {
        // The weather host is not known; runs point the one base-URL setting (app.baseUrl) at a server.
        const val BASE_URL = "http://localhost/"

        /** Built on each use, so a changed base-URL setting takes effect. */
        val instance: WeatherApi
            get() = CommonRetrofitProvider().genRetrofitClient(BASE_URL).create(WeatherApi::class.java)
    }
}
