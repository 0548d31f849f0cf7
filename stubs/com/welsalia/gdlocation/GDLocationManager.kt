// Stand-in for the vendor AMap location wrapper com.welsalia.gdlocation.GDLocationManager: reads android.location.LocationManager.
package com.welsalia.gdlocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.jalvilin.checkfortrafficviolations.data.entity.LocationBean
import java.util.Locale

object GDLocationManager {
    private var context: Context? = null

    fun init(key: String, context: Context) {
        this.context = context.applicationContext
    }

    /** The newest last-known fix (GPS, then network) as a LocationBean, or null; delivered on the main thread. */
    fun getLocation(callback: (LocationBean?) -> Unit) {
        val result = runCatching { locate() }.getOrNull()
        Handler(Looper.getMainLooper()).post { callback(result) }
    }

    @SuppressLint("MissingPermission")
    private fun locate(): LocationBean? {
        val ctx = context ?: return null
        val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location: Location = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time } ?: return null
        val address = runCatching {
            @Suppress("DEPRECATION")
            Geocoder(ctx, Locale.CHINA).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        }.getOrNull()
        return LocationBean(
            location.longitude,
            location.latitude,
            address?.locality ?: address?.adminArea ?: "",
            address?.getAddressLine(0) ?: "",
            ""
        )
    }
}
