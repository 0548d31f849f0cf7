// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class r6.c; not served): the delayed licence check.
package r6;

public final class c implements Runnable {
    public static int runs;

    @Override
    public void run() {
        runs++;
    }
}
