// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class hc.e; not served): the engine event listener.
package hc;

public interface e {
}
