// Stand-in for the vendor list library's row-child click listener, listener.OnItemChildClickListener
// (obfuscated package; not served). The BRVAH-3 listener of the same simple name is another interface.
package listener

import android.view.View

fun interface OnItemChildClickListener {
    fun onItemChildClick(itemView: View, childView: View, item: Any)
}
