// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class f.a; not served): a debug level.
package f;

public final class a_2 {
    public static int c_3;
}
