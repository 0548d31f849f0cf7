/*
 * Pins the outputs of small string, hash, map and SparseArray helpers to fixed values, with
 * Robolectric supplying a working SparseArray.
 */
package androidx.concurrent.futures

import android.util.SparseArray
import app.utils.FlagUtils
import app.utils.TokenConfigCallback
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FuturesHelpersTest {
    @Test
    fun joinedStringHelpers() {
        assertEquals("u_text/css", MiscUtils.concatThree("u", "_text/css", ""))
        assertEquals("a2b", CollectionUtils.buildString("a", 2, "b").toString())
        assertEquals("ab,", CollectionUtils.appendAndGet(StringBuilder("a"), "b", ","))
        // Nulls are rendered as the text "null", as in Java string concatenation.
        assertEquals("nullnull", StringUtils.concatStrings(null, null))
        // The leading 8 does not appear in the expected text.
        assertEquals("p7", StringUtils.formatMessage(8, "p", 7))
        assertEquals("x9", MiscUtils.concatLong("x", 9))
        assertEquals(217, TokenConfigCallback.combineHash(3, 4, 31))
        assertEquals("a2b3", FlagUtils.buildKey("a", 2, "b", 3))
        assertNotNull(TokenConfigCallback.getNewTokenApiConfig())
    }

    @Test
    fun collectionAndErrorHelpers() {
        val map = mutableMapOf<Any?, Any?>("k" to 1)
        CollectionUtils.putNewList(map, "k")
        // putNewList replaces the existing value 1 under "k" with an empty list.
        assertEquals(emptyList<Any?>(), map["k"])
        val copy = MiscUtils.copyToLinkedMap(map)
        map.clear()
        // The copy keeps its entry after the source map is cleared, so it is a separate map.
        assertEquals(1, copy.size)
        val ex = MiscUtils.newAMapException("m", "p", JSONException("bad"), "data")
        // The exception message is the last argument, not the JSONException text.
        assertEquals("data", ex.message)
        val array = SparseArray<Any?>()
        FlagUtils.putSparseEntries(1, array, 5, 6, String::class.java, 2, 5)
        assertEquals(2, array.get(5))
        assertEquals(String::class.java, array.get(6))
        assertNull(array.get(7))
        // The 4 adds no entries; the array starts empty.
        assertEquals(0, MiscUtils.createSparseArray(4, String::class.java).size())
    }
}
