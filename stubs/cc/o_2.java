// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class cc.o, the player; not served): no
// playback. It keeps the options and the resolution it is given.
package cc;

import android.content.Context;

import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class o_2 {
    public static boolean T3;
    public static Map<String, Object> appInfo;
    public static final Map<Integer, String> cacheDirs = new HashMap<>();
    public static final List<h_2> preloads = new ArrayList<>();

    public final Context context;
    public int g3;
    public int T;
    public boolean S1;
    public final Switcher A3 = new Switcher();
    public Resolution t0;
    public Resolution s0;
    public Object m2;
    public String a1;
    public String Y0;
    public final Surface n0 = new Surface();
    public Object Z;
    public String d1;
    public boolean e0;
    public final Map<Integer, Integer> options = new HashMap<>();

    public o_2(Context context) {
        this.context = context;
    }

    public static void z0(Context context, HashMap info) {
        appInfo = info;
    }

    public static void I0(int key, String dir) {
        cacheDirs.put(key, dir);
    }

    public static void j0(h_2 task) {
        preloads.add(task);
    }

    public void D0(int key, int value) {
        options.put(key, value);
    }

    public void E0(boolean value) {
        e0 = value;
    }

    public String R(Resolution resolution) {
        return resolution == null ? null : resolution.name();
    }

    public void b0(Resolution resolution, Object extra) {
        t0 = resolution;
    }

    public static final class Switcher {
        public boolean a(boolean force) {
            return false;
        }

        public void e(int what, int a, int b, Resolution resolution, Object extra) {
        }
    }

    public static final class Surface {
        public String width;
        public String height;

        public void Q(String x, String y) {
            width = x;
            height = y;
        }
    }
}
