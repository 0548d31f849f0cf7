// Stand-in for the vendor toast helper util.ToastUtil (obfuscated package; not served).
package util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {
    fun show(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, msg: String) = show(fragment.requireContext(), msg)
}
