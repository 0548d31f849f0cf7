package androidx.concurrent.futures

import com.byazt.en.LogUtils
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

object StringUtils {

    @JvmStatic
    fun formatMessage(capacity: Int, prefix: String?, number: Int): String {
        // capacity only presizes the buffer. A null prefix appends "null".
        val formattedString = StringBuilder(capacity)
            .append(prefix)
            .append(number)
            .toString()
        return formattedString
    }

    @JvmStatic
    fun concatStrings(a: String?, b: String?): String {
        // String?.plus treats a null on either side as "null", so two nulls give "nullnull".
        val concatenatedString = a.plus(b)
        return concatenatedString
    }

    @JvmStatic
    fun buildMessage(prefix: String, number: Int, suffix1: String?, suffix2: Int, suffix3: String?): StringBuilder {
        val builder = StringBuilder(prefix).append(number).append(suffix1).append(suffix2).append(suffix3)
        return builder
    }

    @JvmStatic
    fun appendMarker(prefix: String, marker: SimpleTypeMarker?, suffix: String?): StringBuilder {
        val builder = StringBuilder(prefix).append(marker).append(suffix)
        return builder
    }

    @JvmStatic
    fun logError(exception: Throwable, message: StringBuilder, tag: String) {
        val exMessage = exception.message
        // A Throwable without a message adds "null" to the logged text.
        message.append(exMessage)
        val messageStr = message.toString()
        LogUtils.error(tag, messageStr)
    }

    @JvmStatic
    fun appendFormatted(data: Array<Any?>, size: Int, format: String, payload: String?, payloadBuilder: StringBuilder, payloadSeparator: Char, totalBuilder: StringBuilder, messageBuilder: StringBuilder?, label: String?, suffix: Char) {
        // Copies the first size entries. A size past data.size pads with nulls, and a negative
        // size throws.
        val params = Arrays.copyOf(data, size)
        val message = format.format(*params)
        Intrinsics.checkNotNullExpressionValue(message, payload)
        payloadBuilder.append(message)
        payloadBuilder.append(payloadSeparator)
        val payloadString = payloadBuilder.toString()
        totalBuilder.append(payloadString)
        // Throws if messageBuilder is null. By then totalBuilder already holds the payload, but
        // not the suffix.
        Intrinsics.checkNotNullExpressionValue(messageBuilder, label)
        totalBuilder.append(suffix)
    }
}
