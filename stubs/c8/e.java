// Stand-in for MPAndroidChart's obfuscated value formatter c8.e (not served): labels a value as a whole number.
package c8;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class e extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}
