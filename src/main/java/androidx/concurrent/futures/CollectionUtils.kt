/*
 * Static helpers that build strings, check arguments and put new lists into maps. The object also
 * works as a Function that turns a SupportSQLiteDatabase into its page size. The helpers share no
 * state, so they can be called in any order.
 */
package androidx.concurrent.futures

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.jvm.internal.Intrinsics

object CollectionUtils : Function<Any?, Any?> {

    @JvmStatic
    fun lengthOf(charSequence: CharSequence?, charSequenceName: String?, filterFn: Function1<*, *>?, filterFnName: String?): Int {
        // Either check throws if its argument is null, naming it by the given name, so the !!
        // below cannot fail; filterFn is only checked here.
        Intrinsics.checkNotNullParameter(charSequence, charSequenceName)
        Intrinsics.checkNotNullParameter(filterFn, filterFnName)
        return charSequence!!.length
    }

    @JvmStatic
    fun appendAndGet(builder: StringBuilder, item: Any?, separator: String?): String {
        // The separator goes after the item, so the returned text ends with it, and the builder
        // keeps everything appended.
        builder.append(item)
        builder.append(separator)
        return builder.toString()
    }

    @JvmStatic
    fun buildString(firstPart: String, count: Int, secondPart: String?): StringBuilder =
        StringBuilder(firstPart).append(count).append(secondPart)

    @JvmStatic
    fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        // Any list already stored under key is replaced; the new empty list is returned so the
        // caller fills the same list the map now holds.
        map.put(key, list)
        return list
    }

    override fun apply(database: Any?): Any? {
        // An argument that is not a SupportSQLiteDatabase throws ClassCastException.
        return (database as SupportSQLiteDatabase).pageSize
    }
}
