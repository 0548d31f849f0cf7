/*
 * Holds one hourly weather entry; fxTime defaults to the moment of construction.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

import java.util.Date

data class Hour24(
    val fxTime: Date = Date(),
    val icon: String = "", // 图标
    val temp: String = "", // 温度
    val text: String = "", // 天气描述
)
