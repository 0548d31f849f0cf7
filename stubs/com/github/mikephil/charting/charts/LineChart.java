// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry): only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import java.util.List;

/** Draws each line: the area down to its fill position, the (dashed) line, circles and values. */
public class LineChart extends Chart<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : getData().getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            Path line = new Path();
            for (int i = 0; i < values.size(); i++) {
                Entry e = values.get(i);
                if (i == 0) line.moveTo(px(e.getX()), py(e.getY()));
                else line.lineTo(px(e.getX()), py(e.getY()));
            }
            if (set.isDrawFilledEnabled()) {
                float fillY = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this)
                        : getAxisLeft().getAxisMinimum();
                Path fill = new Path(line);
                fill.lineTo(px(values.get(values.size() - 1).getX()), py(fillY));
                fill.lineTo(px(values.get(0).getX()), py(fillY));
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setPathEffect(null);
                // The fill takes the line's colour at a fixed alpha of 0x55, unlike
                // MPAndroidChart, which uses the set's fill colour or drawable and its fill alpha.
                mPaint.setColor((set.getColor() & 0x00FFFFFF) | 0x55000000);
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            float[] dash = set.getDashedLine();
            mPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[] {dp(dash[0]), dp(dash[1])}, 0f));
            canvas.drawPath(line, mPaint);
            mPaint.setPathEffect(null);
            for (Entry e : values) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.getCircleRadius()) / 2f, mPaint);
                }
                // Values are drawn for every entry here, unlike MPAndroidChart, which skips them
                // when value drawing is off or too many entries are visible.
                drawValue(canvas, set, px(e.getX()), py(e.getY()) - dp(set.getCircleRadius() + 3), e.getY());
            }
        }
    }
}
