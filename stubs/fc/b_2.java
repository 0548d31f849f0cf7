// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class fc.b, a download task; not served).
package fc;

public class b_2 {
    public f_2 n;
}
