// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class ya.a, the download listener; not served).
package ya;

public interface a_2 {
}
