/*
 * Static helpers that join prefixes, numbers and suffixes in StringBuilders, log an exception
 * message, and format part of an array into nested builders. Each call works only on its
 * arguments, returning a new string or builder or adding to the builders it is given.
 */
package androidx.concurrent.futures

import com.byazt.en.LogUtils
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

object StringUtils {

    @JvmStatic
    fun formatMessage(capacity: Int, prefix: String?, number: Int): String {
        // capacity is only an initial size hint; e.g. 16, "id=", 5 gives "id=5", and a null prefix
        // gives "null5".
        return StringBuilder(capacity)
            .append(prefix)
            .append(number)
            .toString()
    }

    @JvmStatic
    fun concatStrings(a: String?, b: String?): String {
        return a.plus(b)
    }

    @JvmStatic
    fun buildMessage(prefix: String, number: Int, suffix1: String?, suffix2: Int, suffix3: String?): StringBuilder {
        return StringBuilder(prefix).append(number).append(suffix1).append(suffix2).append(suffix3)
    }

    @JvmStatic
    fun appendMarker(prefix: String, marker: SimpleTypeMarker?, suffix: String?): StringBuilder {
        return StringBuilder(prefix).append(marker).append(suffix)
    }

    @JvmStatic
    fun logError(exception: Throwable, message: StringBuilder, tag: String) {
        // message is changed in place: the exception's message, or "null" when it has none, is
        // added to its end before logging under tag.
        message.append(exception.message)
        LogUtils.error(tag, message.toString())
    }

    @JvmStatic
    fun appendFormatted(data: Array<Any?>, size: Int, format: String, messageExpr: String?, payloadBuilder: StringBuilder, payloadSeparator: Char, totalBuilder: StringBuilder, messageBuilder: StringBuilder?, messageBuilderExpr: String?, suffix: Char) {
        // Only the first size elements are format arguments, e.g. "%s-%s" with ["a","b","c"] and
        // size 2 gives "a-b"; a size past the array pads with nulls, and a negative size throws.
        val message = format.format(*Arrays.copyOf(data, size))
        Intrinsics.checkNotNullExpressionValue(message, messageExpr)
        payloadBuilder.append(message)
        payloadBuilder.append(payloadSeparator)
        // totalBuilder gets a snapshot of payloadBuilder, which keeps its text, so later appends
        // to payloadBuilder do not reach totalBuilder.
        totalBuilder.append(payloadBuilder.toString())
        Intrinsics.checkNotNullExpressionValue(messageBuilder, messageBuilderExpr)
        totalBuilder.append(suffix)
    }
}
