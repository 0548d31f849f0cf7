// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class za.b, a short-play video; not served).
package za;

public class b_2 {
}
