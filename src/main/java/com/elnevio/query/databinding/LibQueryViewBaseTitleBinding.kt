/*
 * Inflates the title bar layout and resolves its child views in the constructor, so every field is
 * set once inflate returns.
 */
package com.elnevio.query.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.jalvilin.checkfortrafficviolations.R

/** Binding of layout/lib_query_view_base_title, written by hand (no binding compiler here). */
class LibQueryViewBaseTitleBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    val baseTitle: FrameLayout = rootView
    /**
     * With !!, a layout missing one of these ids fails here, not at first use.
     */
    val btBack: View = rootView.findViewById(R.id.btBack)!!
    val ivBack: ImageView = rootView.findViewById(R.id.ivBack)!!
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)!!

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibQueryViewBaseTitleBinding {
            // Inflating unattached returns the layout's own root, so the cast holds; with attach
            // true it would return the parent.
            val root = inflater.inflate(R.layout.lib_query_view_base_title, parent, false) as FrameLayout
            if (attachToParent) parent?.addView(root)
            return LibQueryViewBaseTitleBinding(root)
        }
    }
}
