// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry): only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

/**
 * A line. Q0(), R0(), S0() and O0() are the library's argument-less (constant-folded) forms of
 * enableDashedLine(10, 5, 0), setCircleColor(line colour), setCircleRadius(3) and
 * enableDashedHighlightLine(10, 5, 0).
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float mLineWidth = 2.5f;
    private float mCircleRadius = 8f;
    private int mCircleColor = 0xFF8CEAFF;
    private boolean mDrawCircleHole = true;
    private boolean mDrawFilled;
    private IFillFormatter mFillFormatter;
    private float[] mDashedLine;
    private float[] mDashedHighlightLine;

    public LineDataSet(List<Entry> values) {
        this(values, "DataSet");
    }

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public float getLineWidth() { return mLineWidth; }

    public void setLineWidth(float width) { mLineWidth = width; }

    public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }

    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }

    public boolean isDrawFilledEnabled() { return mDrawFilled; }

    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }

    public IFillFormatter getFillFormatter() { return mFillFormatter; }

    public void setFillFormatter(IFillFormatter formatter) { mFillFormatter = formatter; }

    public float getCircleRadius() { return mCircleRadius; }

    public int getCircleColor() { return mCircleColor; }

    /** The dash intervals of the line (on, off), or null for a solid line. */
    public float[] getDashedLine() { return mDashedLine; }

    public float[] getDashedHighlightLine() { return mDashedHighlightLine; }

    public void Q0() { mDashedLine = new float[] {10f, 5f}; }

    public void R0() { mCircleColor = getColor(); }

    public void S0() { mCircleRadius = 3f; }

    public void O0() { mDashedHighlightLine = new float[] {10f, 5f}; }
}
