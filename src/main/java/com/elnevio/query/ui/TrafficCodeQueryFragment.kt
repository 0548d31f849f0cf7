/*
 * Inflates the code query screen, sets its title and hands the fragment-scoped view model to the
 * query view in its layout.
 */
package com.elnevio.query.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.elnevio.query.view.BaseTitleLayout
import com.elnevio.query.view.TrafficCodeQueryView
import com.elnevio.query.vm.TrafficCodeQueryVm
import com.jalvilin.checkfortrafficviolations.R

/** 违章代码查询: the code field, the preset codes and the query button. */
class TrafficCodeQueryFragment : Fragment() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and outlives
     * each view the fragment creates.
     */
    private val vm: TrafficCodeQueryVm by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.lib_query_fragment_traffic_code_query, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<BaseTitleLayout>(R.id.titleLayout)!!.setTitle("违章代码查询")
        // Passed on every onViewCreated, so a recreated view gets the same view model back.
        view.findViewById<TrafficCodeQueryView>(R.id.queryView)!!.setViewModel(vm)
    }
}
