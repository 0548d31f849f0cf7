// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry): only what the app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A line data set (implemented by LineDataSet). */
public interface ILineDataSet {
}
