// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry): only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

/** The lines of a LineChart. */
public class LineData extends ChartData<LineDataSet> {
    public LineData(List<? extends ILineDataSet> dataSets) {
        for (ILineDataSet set : dataSets) mDataSets.add((LineDataSet) set);
        notifyDataChanged();
    }
}
