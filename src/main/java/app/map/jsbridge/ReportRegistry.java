/*
 * Keeps one shared synchronized list of ReportInfo, and matches when a line contains any non-empty
 * pattern; e.g. "main ANR" against {null, "", "ANR"} is true.
 */
package app.map.jsbridge;

import java.util.Vector;

/** The reports whose patterns AnrReporter looks for in the traces. */
public final class ReportRegistry {
    public static final Vector<ReportInfo> reports = new Vector<>();

    public static boolean matches(String line, String[] patterns) {
        if (line == null || patterns == null) {
            return false;
        }
        for (String pattern : patterns) {
            if (pattern != null && !pattern.isEmpty() && line.contains(pattern)) {
                return true;
            }
        }
        return false;
    }
}
