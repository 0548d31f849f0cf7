// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class gc.e; not served): a running preload loader.
package gc;

public class e {
    public boolean stopped;

    public void f() {
        stopped = true;
    }
}
