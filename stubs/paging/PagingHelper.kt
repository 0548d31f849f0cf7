// Stand-in for the list library's load-more helper (paging.PagingHelper, BRVAH 3.x
// BaseLoadMoreModule; not served): only the adapter it serves is read.
package paging

import androidx.recyclerview.widget.RecyclerView

open class PagingHelper(val listAdapter: RecyclerView.Adapter<*>)
