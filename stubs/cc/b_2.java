// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class cc.b, the data loader helper; not served):
// no network. It keeps its options, its start state and the preload tasks by key.
package cc;

import android.content.Context;

import com.bytedance.vcloud.preload.MediaLoadManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class b_2 {
    public MediaLoadManager A = new MediaLoadManager();
    public hc.c p;
    public final ReentrantLock v = new ReentrantLock();
    public Context l;
    /** The started loader; null until y(). */
    public Loader j;
    /** 0 once started. */
    public int b = -1;
    public final Map<Integer, Integer> options = new HashMap<>();
    public final Tasks c_3 = new Tasks();
    public final Tasks d_3 = new Tasks();
    public final Tasks e_3 = new Tasks();

    public void x(int key, int value) {
        options.put(key, value);
    }

    public void y() throws Exception {
        if (l == null) {
            throw new IllegalStateException("no context");
        }
        j = new Loader();
        b = 0;
    }

    public boolean u() {
        return j != null && b == 0;
    }

    /** Cancels every preload task. */
    public void l() {
        for (Tasks tasks : new Tasks[]{c_3, d_3, e_3}) {
            for (d task : tasks.byKey.values()) {
                e(task);
            }
            tasks.byKey.clear();
        }
    }

    public void a(String key, String videoId, long size, Object info, f_2 item) {
        d task = new d();
        task.key = key;
        task.item = item;
        c_3.byKey.put(key, task);
    }

    public static void e(d task) {
        task.cancelled = true;
    }

    public static final class g_2 {
        public static final b_2 a = new b_2();
    }

    public static final class d {
        public String key;
        public f_2 item;
        public gc.e e;
        public boolean cancelled;
    }

    public static final class Tasks {
        public final Map<String, d> byKey = new LinkedHashMap<>();

        /** Removes and returns the task of key, or null. */
        public d e(String key) {
            return byKey.remove(key);
        }
    }

    public static final class Loader {
        public void b(String key) {
        }
    }
}
