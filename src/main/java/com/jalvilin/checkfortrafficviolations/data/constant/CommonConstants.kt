/*
 * Holds shared string keys as const values, inlined at compile time wherever they are used.
 */
package com.jalvilin.checkfortrafficviolations.data.constant

/**
 * @Description 类用来配置通用常量值
 */
object CommonConstants {
    const val IS_FIRST: String = "isFirst"
    const val COURSE: String = "course"
    const val PERCENTAGE: String = "percentage"
}
