package com.elnevio.query.data

import java.io.Serializable

/**
 * One row of the traffic-violation code table: code, behaviour, points, fine and legal basis.
 */
data class TrafficCodeResult(
    val code: String = "",
    val behavior: String = "",
    val points: Int = 0,
    val fine: String = "",
    val basis: String = "",
) : Serializable
