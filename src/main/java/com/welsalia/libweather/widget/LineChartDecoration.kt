/*
 * Draws a two-curve temperature chart over the visible children after they are drawn: points is
 * indexed by adapter position, and each frame maps every visible child's point into its band and
 * links it to the next one.
 */
package com.welsalia.libweather.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the day temperatures as two curves over the day columns: x of each point is the lowest,
 * y the highest temperature. The curves sit in the band from 40 % to 75 % of a column's height.
 */
class LineChartDecoration(val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    var points: List<Point> = emptyList()

    private val density = recyclerView.resources.displayMetrics.density
    private val maxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFB8C00"); strokeWidth = 2 * density }
    private val minPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF1E88E5"); strokeWidth = 2 * density }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF424242"); textSize = 11 * density; textAlign = Paint.Align.CENTER
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (points.isEmpty()) return
        val low = points.minOf { it.x }
        // All columns share one scale from the lowest minimum to the highest maximum; the span is
        // at least 1, so equal temperatures never divide by zero.
        val span = maxOf(points.maxOf { it.y } - low, 1)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos < 0 || pos >= points.size) continue
            val top = child.top + child.height * 0.40f
            val band = child.height * 0.35f
            // Worked example: low 10 and highest 20 give span 10; a 200 px child has top =
            // child.top + 80 and band 70, so 20° maps to child.top + 80 and 10° to child.top +
            // 150.
            fun yOf(t: Int) = top + band - (t - low) * band / span
            val cx = (child.left + child.right) / 2f
            val p = points[pos]
            if (pos + 1 < points.size) {
                val next = points[pos + 1]
                // A segment ends one child width to the right, which is the next column's centre
                // when columns are equal in width; the last position draws only its dots and
                // labels.
                c.drawLine(cx, yOf(p.y), cx + child.width, yOf(next.y), maxPaint)
                c.drawLine(cx, yOf(p.x), cx + child.width, yOf(next.x), minPaint)
            }
            c.drawCircle(cx, yOf(p.y), 3 * density, maxPaint)
            c.drawCircle(cx, yOf(p.x), 3 * density, minPaint)
            c.drawText("${p.y}°", cx, yOf(p.y) - 6 * density, textPaint)
            c.drawText("${p.x}°", cx, yOf(p.x) + 14 * density, textPaint)
        }
    }
}
