// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class fc.g; not served): the downloader-ready callback.
package fc;

public interface g_2 {
    void a();
}
