// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry): only what the app calls.
package com.github.mikephil.charting.components;

/** The horizontal axis (this stand-in spreads the entries over the width by their x). */
public class XAxis extends AxisBase {
}
