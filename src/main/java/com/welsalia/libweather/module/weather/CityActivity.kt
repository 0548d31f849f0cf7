/*
 * Feeds the picker's two lists from CityViewModel's regions pair, sending the first component to
 * the upper list and the second to the lower. Both adapters label a row by region name and take a
 * RegionClickListener built on this activity. selectRegion drives the same listener from code.
 */
package com.welsalia.libweather.module.weather

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.libweather.data.bean.Region
import com.welsalia.libweather.databinding.LibWeatherActivityCityBinding

/**
 * Region picker: province, then city, then district. Picking a leaf saves it and closes.
 */
class CityActivity : AppCompatActivity() {

    /**
     * lazy defers the lookup until onCreate first reads it, when the activity can supply a
     * ViewModel.
     */
    val mViewModel: CityViewModel by lazy { ViewModelProvider(this)[CityViewModel::class.java] }

    lateinit var mViewBinding: LibWeatherActivityCityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "选择城市"
        mViewBinding = LibWeatherActivityCityBinding.inflate(layoutInflater, null, false)
        setContentView(mViewBinding.root)
        val first = RegionAdapter<Region>({ it.name }, RegionClickListener(this))
        val second = RegionAdapter<Region>({ it.name }, RegionClickListener(this))
        mViewBinding.rvFirst.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvSecond.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvFirst.adapter = first
        mViewBinding.rvSecond.adapter = second
        // Each emission replaces both lists together; the view model's first one holds all
        // provinces and an empty second list.
        mViewModel.regions.observe(this) { (a, b) ->
            first.submitList(a)
            second.submitList(b)
        }
    }

    /** The same as tapping the region's row. */
    fun selectRegion(region: Region) =
        RegionClickListener(this).onItemChildClick(window.decorView, window.decorView, region)
}
