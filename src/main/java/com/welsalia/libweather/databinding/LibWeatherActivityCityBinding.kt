/*
 * Gives typed access to the region picker's root and its two lists. Each list is found by id once,
 * when the binding is built, and a missing id throws there.
 */
package com.welsalia.libweather.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalvilin.checkfortrafficviolations.R

/** Binding of layout/lib_weather_activity_city, written by hand (no binding compiler here). */
class LibWeatherActivityCityBinding private constructor(private val rootView: View) : ViewBinding {
    val rvFirst: RecyclerView = rootView.findViewById(R.id.rvFirst)!!
    val rvSecond: RecyclerView = rootView.findViewById(R.id.rvSecond)!!

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibWeatherActivityCityBinding {
            // Inflated unattached so the root can be returned; with attachToParent it is added to
            // parent by hand, and a null parent skips that.
            val root = inflater.inflate(R.layout.lib_weather_activity_city, parent, false)
            if (attachToParent) parent?.addView(root)
            return LibWeatherActivityCityBinding(root)
        }
    }
}
