// Stand-in for the obfuscated vendor logger log.Logger.
package log

import android.util.Log

object Logger {
    fun error(msg: String) {
        Log.e("Logger", msg)
    }
}
