package com.elnevio.query.repository

import android.content.Context
import com.elnevio.query.data.TrafficCodeResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvilin.checkfortrafficviolations.R
import org.koin.core.context.GlobalContext

/**
 * Looks violation codes up in the table shipped as raw/traffic_codes.json.
 */
open class TrafficCodeRepository(private val context: Context = GlobalContext.get().get()) {

    private val table: Map<String, TrafficCodeResult> by lazy {
        context.resources.openRawResource(R.raw.traffic_codes).bufferedReader().use {
            Gson().fromJson<List<TrafficCodeResult>>(it, object : TypeToken<List<TrafficCodeResult>>() {}.type)
        }.associateBy { it.code }
    }

    /** The row of [code], or null for a code the table does not hold. */
    open suspend fun queryTrafficCode(code: String): TrafficCodeResult? = table[code.trim()]
}
