/*
 * Shows one TrafficCodeResult passed as a serialized argument, writing each of its five fields
 * into its own labelled text view.
 */
package com.elnevio.query.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elnevio.query.data.TrafficCodeResult
import com.elnevio.query.view.BaseTitleLayout
import com.jalvilin.checkfortrafficviolations.R

/** Shows the row passed as "intent_car_query_result". */
class TrafficQueryResultFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.lib_query_fragment_traffic_query_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<BaseTitleLayout>(R.id.titleLayout)!!.setTitle("查询结果")
        // requireArguments throws when no arguments were set, and the as cast throws when the
        // entry is absent or of another type.
        @Suppress("DEPRECATION")
        val result = requireArguments().getSerializable("intent_car_query_result") as TrafficCodeResult
        view.findViewById<TextView>(R.id.tvCode)!!.text = "违章代码：${result.code}"
        view.findViewById<TextView>(R.id.tvBehavior)!!.text = "违法行为：${result.behavior}"
        // Points get the 分 suffix, so 6 points reads 记分：6分.
        view.findViewById<TextView>(R.id.tvPoints)!!.text = "记分：${result.points}分"
        view.findViewById<TextView>(R.id.tvFine)!!.text = "罚款：${result.fine}"
        view.findViewById<TextView>(R.id.tvBasis)!!.text = "依据：${result.basis}"
    }
}
