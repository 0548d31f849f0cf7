/*
 * Static helpers that build SparseArrays, log a JSON failure and wrap it as an AMapException, join
 * strings and numbers, take an iterator after null checks, and copy maps. None keeps state between
 * calls, so they can be used in any order.
 */
package androidx.concurrent.futures

import android.util.SparseArray
import com.amap.api.services.core.AMapException
import com.byazt.hr.SparseArrayFactory
import diagnostics.ErrorLogger
import kotlin.jvm.internal.Intrinsics
import kotlin.sequences.Sequence
import org.json.JSONException

object MiscUtils {

    @JvmStatic
    fun createSparseArray(size: Int, itemClass: Class<*>): SparseArray<*> {
        return SparseArrayFactory.getInstance().withKey(size).withType(itemClass).build()
    }

    @JvmStatic
    fun newAMapException(methodName: String, paramName: String, cause: JSONException, dataStr: String): AMapException {
        // The JSON failure is logged under the method and parameter names first; the returned
        // exception carries only dataStr, not the cause.
        ErrorLogger.log(methodName, paramName, cause)
        return AMapException(dataStr)
    }

    @JvmStatic
    fun concatLong(prefix: String, number: Long): String =
        StringBuilder(prefix).append(number).toString()

    /**
     * Kotlin's String?.plus writes a null part as "null", e.g. null, "-", "x" gives "null-x".
     */
    @JvmStatic
    fun concatThree(prefix: String?, separator: String?, suffix: String?): String =
        prefix.plus(separator).plus(suffix)

    /**
     * size only sets the starting capacity; the builder grows if the four parts are longer, and
     * each null part appends "null".
     */
    @JvmStatic
    fun buildWithCapacity(size: Int, part1: String?, part2: String?, part3: String?, part4: String?): StringBuilder =
        StringBuilder(size).append(part1).append(part2).append(part3).append(part4)

    @JvmStatic
    fun iteratorOf(data: Sequence<*>?, dataName: String?, converter: Function1<*, *>?, converterName: String?): Iterator<*> {
        // A null data or converter throws here, naming it by dataName or converterName, so the !! below cannot fail.
        Intrinsics.checkNotNullParameter(data, dataName)
        Intrinsics.checkNotNullParameter(converter, converterName)
        return data!!.iterator()
    }

    @JvmStatic
    fun copyToLinkedMap(source: Map<Any?, Any?>): LinkedHashMap<Any?, Any?> {
        // The copy keeps source's iteration order, and its keys and values are the same objects,
        // not copies.
        val result = LinkedHashMap<Any?, Any?>()
        result.putAll(source)
        return result
    }
}
