/*
 * Inflates the traffic-code query layout and resolves its edit field, query text and nine numbered
 * code labels in the constructor, so the binding is complete once inflate returns.
 */
package com.elnevio.query.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.jalvilin.checkfortrafficviolations.R

/** Binding of layout/lib_query_view_traffic_code_query, written by hand (no binding compiler here). */
class LibQueryViewTrafficCodeQueryBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Every lookup here runs once; with !!, a layout missing one of these ids fails at
     * construction, not later.
     */
    val etCode: EditText = rootView.findViewById(R.id.etCode)!!
    val tvQuery: TextView = rootView.findViewById(R.id.tvQuery)!!
    val tvCode1: TextView = rootView.findViewById(R.id.tvCode1)!!
    val tvCode2: TextView = rootView.findViewById(R.id.tvCode2)!!
    val tvCode3: TextView = rootView.findViewById(R.id.tvCode3)!!
    val tvCode4: TextView = rootView.findViewById(R.id.tvCode4)!!
    val tvCode5: TextView = rootView.findViewById(R.id.tvCode5)!!
    val tvCode6: TextView = rootView.findViewById(R.id.tvCode6)!!
    val tvCode7: TextView = rootView.findViewById(R.id.tvCode7)!!
    val tvCode8: TextView = rootView.findViewById(R.id.tvCode8)!!
    val tvCode9: TextView = rootView.findViewById(R.id.tvCode9)!!

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibQueryViewTrafficCodeQueryBinding {
            // Unattached inflate returns the layout's own root rather than parent, which is what
            // the binding must hold.
            val root = inflater.inflate(R.layout.lib_query_view_traffic_code_query, parent, false)
            // With a null parent, attachToParent true adds nothing and still returns a detached
            // binding.
            if (attachToParent) parent?.addView(root)
            return LibQueryViewTrafficCodeQueryBinding(root)
        }
    }
}
