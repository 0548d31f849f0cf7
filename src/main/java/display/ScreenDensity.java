package display;

import android.content.res.Resources;

public final class ScreenDensity {
    /** Starts at the device density, so pixel/density conversions never divide by 0. */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
}
