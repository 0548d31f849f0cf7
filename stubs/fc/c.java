// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class fc.c, a URL download task; not served): no
// network; i() only marks it started.
package fc;

import java.util.ArrayList;
import java.util.List;

public class c extends b_2 {
    public String t;
    public String m;
    public ArrayList<String> s;
    public final List<String> i = new ArrayList<>();
    public long b;
    public boolean started;

    public static c l() {
        return new c();
    }

    public void i() {
        started = true;
    }
}
