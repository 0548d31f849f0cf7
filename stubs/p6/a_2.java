// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class p6.a, the licence holder; not served).
package p6;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public a_3 a;

    public static a_2 a() {
        return INSTANCE;
    }

    /** The licence callback. */
    public static class a_3 {
    }
}
