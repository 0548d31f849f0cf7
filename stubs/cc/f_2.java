// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class cc.f; not served): a URL preload item.
package cc;

public class f_2 {
    public final String a;
    public final String b;
    public final long c;
    public final String[] urls;

    public f_2(String key, String videoId, long size, String[] urls) {
        this.a = key;
        this.b = videoId;
        this.c = size;
        this.urls = urls;
    }
}
