/*
 * Declares one const key so every caller uses the same literal.
 */
package com.jalvilin.checkfortrafficviolations.data.constant

// 类用来配置Intent参数key值
object IntentConstants {
    const val IMAGE_TYPE: String = "imageType" //当前图片类型
}
