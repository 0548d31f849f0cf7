/*
 * Lists the city names loaded by SelectCityViewModel in a RecyclerView that is the fragment's
 * whole view. onViewCreated first copies the caller's flag from the arguments into the view model.
 * It then fills the adapter each time the names arrive, with each name as its own label.
 */
package com.welsalia.libweather.module.city

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.inputmethod.FragmentCallbackAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvilin.checkfortrafficviolations.R
import com.welsalia.libweather.module.weather.RegionAdapter

/**
 * Lets a caller pick a city; the choice goes back as the activity result (INTENT_SELECT_CITY).
 */
class SelectCityFragment : Fragment() {

    private val vm: SelectCityViewModel by viewModels()

    fun getViewModel(): SelectCityViewModel = vm

    val lifecycleActivity: Activity?
        get() = activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.lib_weather_fragment_select_city, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No arguments or no key both leave the flag at 0.
        vm.selectFlag = arguments?.getInt("INTENT_SELECT_FLAG", 0) ?: 0
        val adapter = RegionAdapter<String>({ it }, FragmentCallbackAdapter(this))
        // The layout's root must be the RecyclerView itself; any other root type throws here.
        val list = view as RecyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Tied to viewLifecycleOwner so a destroyed view stops receiving lists.
        vm.cities.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
