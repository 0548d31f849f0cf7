// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry): only what the app calls.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with its colour and text style; form/icon values are only stored. */
public abstract class DataSet<E extends Entry> {
    protected List<E> mValues;
    private final String mLabel;
    private int mColor = 0xFF8CEAFF;
    /**
     * MPAndroidChart's data sets start with a value text size of 17, not 10 as in this stub.
     */
    private float mValueTextSize = 10f;
    private boolean mDrawIcons = true;
    private float mFormLineWidth = Float.NaN;
    private DashPathEffect mFormLineDashEffect;
    private float mFormSize = Float.NaN;
    private float mYMin, mYMax, mXMin, mXMax;

    public DataSet(List<E> values, String label) {
        mValues = values == null ? new ArrayList<E>() : values;
        mLabel = label;
        calcMinMax();
    }

    public List<E> getValues() { return mValues; }

    public void setValues(List<E> values) {
        mValues = values == null ? new ArrayList<E>() : values;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() { calcMinMax(); }

    protected void calcMinMax() {
        mYMin = mXMin = Float.MAX_VALUE;
        mYMax = mXMax = -Float.MAX_VALUE;
        for (E e : mValues) {
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
        }
    }

    public int getEntryCount() { return mValues.size(); }

    public E getEntryForIndex(int index) { return mValues.get(index); }

    public String getLabel() { return mLabel; }

    public int getColor() { return mColor; }

    public void setColor(int color) { mColor = color; }

    public float getValueTextSize() { return mValueTextSize; }

    /**
     * The size is stored exactly as given, whereas MPAndroidChart converts it from dp to pixels
     * first.
     */
    public void setValueTextSize(float size) { mValueTextSize = size; }

    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }

    public boolean isDrawIconsEnabled() { return mDrawIcons; }

    /**
     * No legend is drawn here, so the form line width, dash effect and size set below have no
     * effect, unlike MPAndroidChart, where they shape this set's legend form.
     */
    public void setFormLineWidth(float width) { mFormLineWidth = width; }

    public void setFormLineDashEffect(DashPathEffect effect) { mFormLineDashEffect = effect; }

    public void setFormSize(float size) { mFormSize = size; }

    public float getYMin() { return mYMin; }

    public float getYMax() { return mYMax; }

    public float getXMin() { return mXMin; }

    public float getXMax() { return mXMax; }
}
