// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class cc.c; not served): a preload task callback.
package cc;

public interface c {
}
