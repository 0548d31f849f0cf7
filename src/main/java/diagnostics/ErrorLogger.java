package diagnostics;

import android.util.Log;

public final class ErrorLogger {
    /** Logs a caught error under the class tag, naming the method. */
    public static void log(String className, String methodName, Throwable cause) {
        Log.e(className, methodName, cause);
    }
}
