// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class q6.a, the licence loader; not served): there
// is no licence server, so loading only counts the requests.
package q6;

public final class a_2 {
    public int loads;

    public void b() {
        loads++;
    }

    public static final class b_2 {
        public static final a_2 a = new a_2();
    }
}
