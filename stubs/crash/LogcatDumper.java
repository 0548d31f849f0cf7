// Stand-in for the APM Insight crash SDK's logcat dump crash.LogcatDumper (not served): runs
// "logcat -d" into a file in the temporary (on Android: cache) dir; where there is no logcat the
// file stays empty.
package crash;

import java.io.File;
import java.io.IOException;

public final class LogcatDumper {
    public static File dump(int count, int level, String processName) throws IOException {
        File out = File.createTempFile("logcat_", ".txt");
        String priority = "VVVDIWEF".substring(Math.max(0, Math.min(7, level)), Math.max(0, Math.min(7, level)) + 1);
        try {
            Process process = new ProcessBuilder("logcat", "-d", "-t", String.valueOf(count), "*:" + priority)
                    .redirectErrorStream(true).redirectOutput(out).start();
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            // no logcat on this host: an empty dump
        }
        return out;
    }
}
