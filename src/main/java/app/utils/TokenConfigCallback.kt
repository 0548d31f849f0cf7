package app.utils

import com.bytedance.sdk.commonsdk.api.IGetNewTokenApiConfigCallback
import com.bytedance.sdk.djx.net.api.TokenApiConfig
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

object TokenConfigCallback : IGetNewTokenApiConfigCallback {

    @JvmStatic
    fun combineHash(hashCode: Int, value: Int, multiplier: Int): Int {
        // Computes (hashCode + value) * multiplier, e.g. (3 + 4) * 31 = 217. Int overflow
        // wraps silently.
        return (hashCode + value) * multiplier
    }

    @JvmStatic
    fun formatKey(prefix: String, number: Int, suffix: String?): String {
        // Concatenates with no separators: "a", 2, "b" gives "a2b". A null suffix adds "null".
        return StringBuilder(prefix)
            .append(number)
            .append(suffix)
            .toString()
    }

    @JvmStatic
    fun childFqName(name: String, parent: FqName, childExpr: String?): FqName {
        val child = parent.child(Name.identifier(name))
        // childExpr only names the value in the NullPointerException message.
        Intrinsics.checkNotNullExpressionValue(child, childExpr)
        return child
    }

    override fun getNewTokenApiConfig(): TokenApiConfig {
        return com.bytedance.sdk.pai.proguard.af.a_2.a()
    }
}
