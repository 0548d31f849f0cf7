/*
 * Loads per-city restriction rules from a raw JSON resource, lists the cities in a spinner and
 * shows the chosen city's restricted tail numbers for the weekday of today. Each selection calls
 * show, which reads today at that moment.
 */
package com.elnevio.query.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elnevio.query.view.BaseTitleLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvilin.checkfortrafficviolations.R
import java.util.Calendar

/** 限行查询: today's restricted tail numbers of the chosen city (rules in raw/restrict_rules.json). */
class RestrictInquiryFragment : Fragment() {

    /** [tails] maps Calendar.DAY_OF_WEEK to the restricted tail numbers of that day. */
    data class Rule(val city: String = "", val tails: Map<String, String>? = null, val note: String = "")

    /** Today; a test may put another day here. */
    var today: Calendar = Calendar.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.lib_query_fragment_restrict_inquiry, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<BaseTitleLayout>(R.id.titleLayout)!!.setTitle("限行查询")
        /**
         * Parsed again on every view creation; list order is spinner order, which the selection
         * listener relies on.
         */
        val rules: List<Rule> = resources.openRawResource(R.raw.restrict_rules).bufferedReader().use {
            Gson().fromJson(it, object : TypeToken<List<Rule>>() {}.type)
        }
        val spinner = view.findViewById<Spinner>(R.id.spCity)!!
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, rules.map { it.city })
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // position indexes rules directly because the adapter lists cities in the same order.
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) = show(rules[position])
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        /**
         * Fills the result at once; an empty list shows nothing, and coerceAtLeast(0) turns -1, no
         * selection, into the first rule.
         */
        if (rules.isNotEmpty()) show(rules[spinner.selectedItemPosition.coerceAtLeast(0)])
    }

    private fun show(rule: Rule) {
        // Returns without effect once the view is gone.
        val view = view ?: return
        // Keys are weekday numbers as text, 1 for Sunday to 7 for Saturday, so a Monday looks up
        // "2"; no map or no entry means no restriction.
        val tails = rule.tails?.get(today.get(Calendar.DAY_OF_WEEK).toString())
        view.findViewById<TextView>(R.id.tvResult)!!.text =
            if (tails == null) "${rule.city}今日不限行" else "${rule.city}今日限行尾号：$tails"
        view.findViewById<TextView>(R.id.tvNote)!!.text = rule.note
    }
}
