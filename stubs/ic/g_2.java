// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class ic.g; not served): a video model reference.
package ic;

public class g_2 {
}
