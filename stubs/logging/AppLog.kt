// Stand-in for the vendor framework's log helper (logging.AppLog; not served): logcat.
package logging

import android.util.Log

class AppLog private constructor() {
    fun log(msg: String) {
        Log.i("AppLog", msg)
    }

    companion object {
        @JvmField
        val instance = AppLog()
    }
}
