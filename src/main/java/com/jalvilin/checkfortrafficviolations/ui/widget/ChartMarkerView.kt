package com.jalvilin.checkfortrafficviolations.ui.widget

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.jalvilin.checkfortrafficviolations.R

/** The chart marker: a bubble with the touched value as a whole number (layout with @id/tvContent). */
class ChartMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val tvContent: TextView = findViewById<TextView>(R.id.tvContent)!!

    override fun refreshContent(e: Entry) {
        tvContent.text = e.y.toInt().toString()
    }
}
