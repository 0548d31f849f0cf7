package androidx.concurrent.futures

import java.io.File

/** File check of the chat list: a user message shows its picture only when the path is a file. */
object FileCheck {
    @JvmStatic
    fun isFile(path: String): Boolean = File(path).isFile
}
