// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry): only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Draws a bar from 0 to y at each x in its set's colour, with value labels while few are shown. */
public class BarChart extends Chart<BarData> {
    private static final float BAR_WIDTH = 0.85f;
    private int mMaxVisibleValueCount = 100;
    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxVisibleValueCount(int count) { mMaxVisibleValueCount = count; }

    public int getMaxVisibleValueCount() { return mMaxVisibleValueCount; }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }

    /** With fit bars, the x range leaves room for half a bar on each side. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    @Override
    protected float xSpace() { return mFitBars ? BAR_WIDTH / 2f : 0f; }

    @Override
    protected void drawData(Canvas canvas) {
        boolean drawValues = getData().getEntryCount() < mMaxVisibleValueCount;
        float half = (px(1f) - px(0f)) * BAR_WIDTH / 2f;
        float base = py(Math.max(0f, getAxisLeft().getAxisMinimum()));
        for (BarDataSet set : getData().getDataSets()) {
            for (BarEntry e : set.getValues()) {
                float x = px(e.getX());
                float y = py(e.getY());
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setPathEffect(null);
                mPaint.setColor(set.getColor());
                canvas.drawRect(x - half, Math.min(y, base), x + half, Math.max(y, base), mPaint);
                if (drawValues) drawValue(canvas, set, x, Math.min(y, base) - dp(3), e.getY());
            }
        }
    }
}
