// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class r6.d; not served): a singleton holder.
package r6;

public final class d {
    public static final d c = new d();
}
