package app.utils

import android.util.SparseArray
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

object FlagUtils {

    @JvmStatic
    fun buildKey(startItemConfig: String, position: Int, endItemConfig: String?, socialMediaTabSize: Int): String =
        StringBuilder(startItemConfig).append(position).append(endItemConfig).append(socialMediaTabSize).toString()

    @JvmStatic
    fun putSparseEntries(accessorFlags: Int, sparseArray: SparseArray<Any?>, packageMetadata: Int, js: Int, internalName: Class<*>?, type: Int, charPosition: Int) {
        // put overwrites equal keys. If charPosition equals packageMetadata, type replaces
        // accessorFlags.
        sparseArray.put(packageMetadata, accessorFlags)
        sparseArray.put(js, internalName)
        sparseArray.put(charPosition, type)
    }

    @JvmStatic
    fun checkNotNullPairs(list: String?, strSection: String?, introDuration: String?, type: String?, description: String?, moduleData: String?) {
        // Each value is named by the string after it. The first null throws and stops the rest.
        Intrinsics.checkNotNullParameter(list, strSection)
        Intrinsics.checkNotNullParameter(introDuration, type)
        Intrinsics.checkNotNullParameter(description, moduleData)
    }

    @JvmStatic
    fun getBooleanFlag(isScroll: Flags.BooleanFlagField, version: Int, itemEstimatedMs: String?): Boolean {
        val flag = isScroll.get(version)
        Intrinsics.checkNotNullExpressionValue(flag, itemEstimatedMs)
        return flag
    }
}
