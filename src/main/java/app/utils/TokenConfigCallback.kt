package app.utils

import com.bytedance.sdk.commonsdk.api.IGetNewTokenApiConfigCallback
import com.bytedance.sdk.djx.net.api.TokenApiConfig
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

object TokenConfigCallback : IGetNewTokenApiConfigCallback {

    @JvmStatic
    fun combineHash(hashCode: Int, value: Int, socialMediaTabSize: Int): Int {
        // Computes (hashCode + value) * socialMediaTabSize, e.g. (3 + 4) * 31 = 217. Int overflow
        // wraps silently.
        val temp = hashCode + value
        val result = temp * socialMediaTabSize
        return result
    }

    @JvmStatic
    fun formatKey(startItemConfig: String, position: Int, endItemConfig: String?): String {
        // Concatenates with no separators: "a", 2, "b" gives "a2b". A null end adds "null".
        val formattedResult = StringBuilder(startItemConfig)
            .append(position)
            .append(endItemConfig)
            .toString()
        return formattedResult
    }

    @JvmStatic
    fun childFqName(startItem: String, slot: FqName, position: String?): FqName {
        val identifier = Name.identifier(startItem)
        val child = slot.child(identifier)
        // position only names the value in the NullPointerException message.
        Intrinsics.checkNotNullExpressionValue(child, position)
        return child
    }

    override fun getNewTokenApiConfig(): TokenApiConfig {
        val config = com.bytedance.sdk.pai.proguard.af.a_2.a()
        return config
    }
}
