// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry): only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

/** The data sets of one chart and their common x/y range. */
public abstract class ChartData<S extends DataSet<? extends Entry>> {
    protected final List<S> mDataSets = new ArrayList<>();
    private ValueFormatter mValueFormatter;
    private float mYMin, mYMax, mXMin, mXMax;

    public int getDataSetCount() { return mDataSets.size(); }

    public S getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public List<S> getDataSets() { return mDataSets; }

    /** Recomputes the range after the sets' values changed. */
    public void notifyDataChanged() {
        mYMin = mXMin = Float.MAX_VALUE;
        mYMax = mXMax = -Float.MAX_VALUE;
        for (S set : mDataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (S set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public ValueFormatter getValueFormatter() { return mValueFormatter; }

    /**
     * The formatter is only kept on the chart data here, so no data set receives it;
     * MPAndroidChart's ChartData instead hands it to each of its data sets.
     */
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }

    public float getYMin() { return mYMin; }

    public float getYMax() { return mYMax; }

    public float getXMin() { return mXMin; }

    public float getXMax() { return mXMax; }
}
