// Stand-in for the vendor framework's list item click listener (binding.OnItemViewClickListener; not served).
package binding

import android.view.View

fun interface OnItemViewClickListener {
    fun onItemViewClick(itemView: View, view: View, item: Any)
}
