/*
 * Gives typed access to the weather page's root and its region title, mode switches and lists.
 * Every view is found once, when the binding is built, and inflate is the only way to build one.
 */
package com.welsalia.libweather.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalvilin.checkfortrafficviolations.R
import com.welsalia.libweather.data.bean.Region

/** Binding of layout/lib_weather_fragment_weather, written by hand (no binding compiler here). */
class LibWeatherFragmentWeatherBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * The !! makes a layout that lacks any of these ids fail at construction rather than at first
     * use.
     */
    val tvRegion: TextView = rootView.findViewById(R.id.tvRegion)!!
    val rvHour: RecyclerView = rootView.findViewById(R.id.rvHour)!!
    val tvModeChart: TextView = rootView.findViewById(R.id.tvModeChart)!!
    val tvModeList: TextView = rootView.findViewById(R.id.tvModeList)!!
    val tvModeAll: TextView = rootView.findViewById(R.id.tvModeAll)!!
    val rvDay15: RecyclerView = rootView.findViewById(R.id.rvDay15)!!
    val rvLive: RecyclerView = rootView.findViewById(R.id.rvLive)!!
    val rvIndex: RecyclerView = rootView.findViewById(R.id.rvIndex)!!

    override fun getRoot(): View = rootView

    /** The title shows the region's name, or the picker prompt when none is chosen. */
    fun setRegion(region: Region?) {
        tvRegion.text = region?.name ?: "选择城市"
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibWeatherFragmentWeatherBinding {
            // Passing parent with false lets it size the root's layout params without attaching
            // it; the add below attaches only when asked.
            val root = inflater.inflate(R.layout.lib_weather_fragment_weather, parent, false)
            if (attachToParent) parent?.addView(root)
            return LibWeatherFragmentWeatherBinding(root)
        }
    }
}
