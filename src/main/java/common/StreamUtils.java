/*
 * Closes a Closeable, ignoring null and swallowing IOException; other exceptions from close()
 * still propagate.
 */
package common;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing to do
        }
    }
}
