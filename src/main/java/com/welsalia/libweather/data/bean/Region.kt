package com.welsalia.libweather.data.bean

import java.io.Serializable

/**
 * A node of raw/city.txt: province, city or district. A null code marks a pure group node; a node
 * without children is a leaf that can be picked.
 */
data class Region(
    val name: String = "",
    val code: String? = null,
    val list: List<Region>? = null,
) : Serializable
