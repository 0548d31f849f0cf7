// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry): only what the app calls.
package com.github.mikephil.charting.interfaces.dataprovider;

/** A chart that draws lines (implemented by LineChart). */
public interface LineDataProvider {
}
