/*
 * Hosts the weather screen: the binding is inflated in onCreateView, then onViewCreated wires the
 * region and mode taps, builds the adapters and starts observing. A mode tap only writes
 * WeatherViewModel.dayMode; the view model pairs it with the loaded days and the pair comes back
 * through the days observer. Region changes from RegionStore are collected both here and in the
 * view model, which reloads the forecast for them.
 */
package com.welsalia.libweather.module.weather

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.libweather.databinding.LibWeatherFragmentWeatherBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Weather of the picked region: 24 hours, the day forecast in three modes and the life indices.
 */
class WeatherFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: LibWeatherFragmentWeatherBinding

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation and re-delivers its
     * latest values to the new observers.
     */
    val vm: WeatherViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = LibWeatherFragmentWeatherBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.tvRegion.setOnClickListener { openCityPicker() }
        mViewBinding.tvModeChart.setOnClickListener { vm.dayMode.value = 0 }
        mViewBinding.tvModeList.setOnClickListener { vm.dayMode.value = 1 }
        mViewBinding.tvModeAll.setOnClickListener { vm.dayMode.value = 2 }
        initObserve()
        // First visit: no region saved yet, so the picker opens.
        if (savedInstanceState == null && RegionStore.region.value == null) {
            // The savedInstanceState check keeps the picker from reopening when the fragment is
            // recreated, e.g. after rotation; reading RegionStore.region loads the saved region
            // from SharedPreferences on first use.
            openCityPicker()
        }
    }

    private fun openCityPicker() {
        startActivity(Intent(requireContext(), CityActivity::class.java))
    }

    fun initObserve() {
        val hourAdapter = HourAdapter(ListHelper.getSimpleItemCallback())
        val indexAdapter = IndexAdapter(ListHelper.getSimpleItemCallback())
        val liveAdapter = LiveAdapter(ListHelper.getSimpleItemCallback())
        mViewBinding.rvHour.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBinding.rvHour.adapter = hourAdapter
        mViewBinding.rvIndex.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvIndex.adapter = indexAdapter
        mViewBinding.rvLive.layoutManager = GridLayoutManager(requireContext(), 4)
        mViewBinding.rvLive.adapter = liveAdapter
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed;
        // collectLatest cancels unfinished handling of a region once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            RegionStore.region.collectLatest(WeatherRegionCollector(this@WeatherFragment))
        }
        vm.hourly.observe(viewLifecycleOwner, IntObserver(0, SubmitListReference(hourAdapter)))
        vm.index.observe(viewLifecycleOwner, FragmentObserver(0, WeatherIndexLambda(indexAdapter)))
        vm.lives.observe(viewLifecycleOwner, BindingObserver(0, LiveIndexLambda(liveAdapter)))
        vm.days.observe(viewLifecycleOwner, WeatherChartLambda(this)::invoke)
    }
}
