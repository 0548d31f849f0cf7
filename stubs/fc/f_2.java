// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class fc.f, the downloader; not served): no
// network. Loading the stored tasks (message 10) marks it loaded and calls the ready callback.
package fc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class f_2 {
    public static final f_2 p = new f_2();
    public boolean j;
    public boolean k;
    public final ArrayList<fc.b_2> e = new ArrayList<>();
    public long d_3;
    public final ArrayList<Long> i = new ArrayList<>();
    public g_2 a;
    public Context m;
    public e l;
    public final b_2 o = new b_2(this);
    public final ArrayList<fc.b_2> started = new ArrayList<>();

    /** Starts a task that was added. */
    public void f(fc.b_2 task) {
        if (task != null) {
            started.add(task);
        }
    }

    public static final class b_2 {
        public final Handler b;
        public final Object a;

        b_2(f_2 loader) {
            this.a = loader;
            this.b = new Handler(Looper.getMainLooper(), msg -> {
                if (msg.what == 10) {
                    loader.j = true;
                    if (loader.a != null) {
                        loader.a.a();
                    }
                }
                return true;
            });
        }
    }
}
