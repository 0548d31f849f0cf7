// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry): only what the app calls.
package com.github.mikephil.charting.components;

/**
 * An axis. Its range is the custom value where one is set; otherwise the chart computes it from the
 * data (minimum = min(0, data minimum), so a fill reaches the bottom).
 */
public abstract class AxisBase extends ComponentBase {
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private boolean mCustomMin;
    private boolean mCustomMax;
    private float mAxisMinimum = 0f;
    private float mAxisMaximum = 0f;

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return mDrawLabels; }

    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() { return mAxisMinimum; }

    public float getAxisMaximum() { return mAxisMaximum; }

    /** Fits the range to the data where no custom value is set, keeping min below max. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomMin ? mAxisMinimum : Math.min(0f, dataMin);
        float max = mCustomMax ? mAxisMaximum : dataMax;
        if (max <= min) {
            if (mCustomMax) min = max - 1f; else max = min + 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }
}
