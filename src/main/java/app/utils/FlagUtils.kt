/*
 * Static helpers that join a key string, put three entries into a SparseArray, null-check three
 * strings and read a boolean flag from packed int flags. They keep no state.
 */
package app.utils

import android.util.SparseArray
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

object FlagUtils {

    /**
     * E.g. "k", 1, "_", 2 gives "k1_2"; a null middle adds "null".
     */
    @JvmStatic
    fun buildKey(prefix: String, first: Int, middle: String?, second: Int): String =
        StringBuilder(prefix).append(first).append(middle).append(second).toString()

    @JvmStatic
    fun putSparseEntries(firstValue: Int, sparseArray: SparseArray<Any?>, firstKey: Int, secondKey: Int, secondValue: Class<*>?, thirdValue: Int, thirdKey: Int) {
        // put overwrites equal keys. If thirdKey equals firstKey, thirdValue replaces
        // firstValue.
        sparseArray.put(firstKey, firstValue)
        sparseArray.put(secondKey, secondValue)
        sparseArray.put(thirdKey, thirdValue)
    }

    @JvmStatic
    fun checkNotNullPairs(first: String?, firstName: String?, second: String?, secondName: String?, third: String?, thirdName: String?) {
        // Checks run in order, so the first null argument throws and is named in the message, and
        // later ones are not checked.
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        Intrinsics.checkNotNullParameter(third, thirdName)
    }

    @JvmStatic
    fun getBooleanFlag(field: Flags.BooleanFlagField, flags: Int, flagExpr: String?): Boolean {
        // field.get reads its own bits out of flags; flagExpr only labels the exception if the
        // result is null.
        val flag = field.get(flags)
        Intrinsics.checkNotNullExpressionValue(flag, flagExpr)
        return flag
    }
}
