/*
 * A process-wide flag, false until some code sets it.
 */
package app.map.jsbridge;

public final class DebugFlags {
    public static boolean enabled = false;
}
