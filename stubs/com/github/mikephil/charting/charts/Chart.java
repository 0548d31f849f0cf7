// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry): only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * A plain View that keeps its data and draws it simply (subclasses draw the sets). No zoom or drag:
 * a touch only selects the nearest entry for the marker.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    /**
     * Description and legend are only kept for callers to set up; onDraw never draws them, nor
     * axis lines or labels, unlike MPAndroidChart.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private T mData;
    private IMarker mMarker;
    private boolean mTouchEnabled = true;
    private boolean mDrawGridBackground;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private Entry mHighlight;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ValueFormatter mDefaultFormatter = new ValueFormatter() { };

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() { return mDescription; }

    public Legend getLegend() { return mLegend; }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public T getData() { return mData; }

    /** Takes the data, fits the axes to it and redraws. */
    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    /** Refits the axes after the data changed and redraws. */
    public void notifyDataSetChanged() {
        float min = 0f, max = 0f;
        if (mData != null) {
            mData.notifyDataChanged();
            if (mData.getEntryCount() > 0) {
                min = mData.getYMin();
                max = mData.getYMax();
                mXAxis.calculate(mData.getXMin(), mData.getXMax());
            }
        }
        mAxisLeft.calculate(min, max);
        mAxisRight.calculate(min, max);
        invalidate();
    }

    public IMarker getMarker() { return mMarker; }

    public void setMarker(IMarker marker) { mMarker = marker; }

    public boolean isTouchEnabled() { return mTouchEnabled; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    /**
     * The flag is stored but never drawn, unlike MPAndroidChart, which fills the grid area when it
     * is on.
     */
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    /** The library's argument-less animateX(1500); this stand-in just redraws. */
    public void e() { invalidate(); }

    /**
     * No animation, unlike MPAndroidChart: the duration is ignored and the chart redraws at once.
     */
    public void animateY(int durationMillis) { invalidate(); }

    /** The entry the marker is shown for, or null. */
    public Entry getHighlighted() { return mHighlight; }

    protected float dp(float value) { return value * getResources().getDisplayMetrics().density; }

    protected float left() { return getPaddingLeft() + dp(12); }

    protected float right() { return getWidth() - getPaddingRight() - dp(12); }

    protected float top() { return getPaddingTop() + dp(16); }

    protected float bottom() { return getHeight() - getPaddingBottom() - dp(6); }

    /** Extra room (in x units) left and right of the data. */
    protected float xSpace() { return 0f; }

    protected float px(float x) {
        float min = mData == null ? 0f : mData.getXMin() - xSpace();
        float max = mData == null ? 1f : mData.getXMax() + xSpace();
        float range = max > min ? max - min : 1f;
        return left() + (x - min) / range * (right() - left());
    }

    /**
     * Every set is scaled by the left axis, unlike MPAndroidChart, which uses the axis each set
     * depends on, so the right axis never affects drawing.
     */
    protected float py(float y) {
        float min = mAxisLeft.getAxisMinimum();
        float range = mAxisLeft.getAxisMaximum() - min;
        if (range <= 0f) range = 1f;
        return bottom() - (y - min) / range * (bottom() - top());
    }

    protected String format(float value) {
        ValueFormatter f = mData == null ? null : mData.getValueFormatter();
        return (f == null ? mDefaultFormatter : f).getFormattedValue(value);
    }

    protected void drawValue(Canvas canvas, DataSet<?> set, float x, float y, float value) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        mPaint.setColor(0xFF333333);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
        canvas.drawText(format(value), x, y, mPaint);
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0 || getWidth() == 0) return;
        drawData(canvas);
        // Only a MarkerView is drawn, centred above the point; MPAndroidChart draws any IMarker
        // and places it by the marker's own offset.
        if (mHighlight != null && mMarker instanceof MarkerView) {
            MarkerView marker = (MarkerView) mMarker;
            marker.refreshContent(mHighlight);
            marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            canvas.save();
            canvas.translate(px(mHighlight.getX()) - marker.getWidth() / 2f,
                    py(mHighlight.getY()) - marker.getHeight() - dp(4));
            marker.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                float d = Math.abs(px(e.getX()) - event.getX());
                if (d < best) {
                    best = d;
                    nearest = e;
                }
            }
        }
        mHighlight = nearest;
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
