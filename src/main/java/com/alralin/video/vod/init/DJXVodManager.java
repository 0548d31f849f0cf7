/*
 * Configures and starts the shared video engine and exposes static helpers for players and
 * preloads. init stores the application context in u6.c.a and the adapter, sets up licensing and
 * calls initVideo. initVideo reads that adapter to set logging, app info, the log uploader and
 * cache directories on the helper b_2.g_2.a, then starts the helper. newPlayer, both preload
 * methods and PreloadDownloader call initVideo first. The preload and cancel helpers work on that
 * one helper while holding its ReentrantLock v.
 */
package com.alralin.video.vod.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;

import c6.o1_2;

import cc.b_2;
import cc.f_2;
import cc.h_2;
import cc.o_2;

import com.bytedance.vcloud.preload.MediaLoadManager;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.log.VideoEventManager;
import com.ss.ttvideoengine.model.a_2;

import ic.g_2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import r6.d;

import u6.c;

@Keep
public class DJXVodManager { // 统一启动 vod相关业务的入口

    private static final String TAG = "DJXVodManager";
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    private static volatile DJXVodManager sInstance;
    /**
     * Set only at the end of initVideo, even when its try blocks caught an error, so a failed
     * start is not retried.
     */
    private static final AtomicBoolean sHasInit = new AtomicBoolean(false);

    public static DJXVodManager getInstance() {
        if (sInstance == null) {
            synchronized (DJXVodManager.class) {
                if (sInstance == null) {
                    sInstance = new DJXVodManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化方法
     */
    public static void init(Context context, za.a_2 adapter) {
        if (context != null) {
            // Only the first non-null context is kept, and it is the application context.
            if (c.a == null) {
                c.a = context.getApplicationContext();
            }
        }
        // 存储适配器
        com.alralin.video.vod.a_2.a().a = adapter;
        // 初始化获取鉴权
        initVodLicense();
        // 初始化 配置 和 视频相关
        DJXVodManager.getInstance().initVideo();

    }

    public void initVideo() {
        if (sHasInit.get()) return;
        /// log config
        if (com.alralin.video.vod.a_2.a().a.isDebug()) {
            // x & -3 | 2 sets the bit worth 2 and the next line sets the bit worth 4; starting
            // from 0, e becomes 2 and then 6.
            o1_2.e = o1_2.e & -3 | 2;
            o1_2.e = o1_2.e & -5 | 4;
            f.a_2.c_3 = 1;


            MediaLoadManager mediaLoadManager = b_2.g_2.a.A;
            if (mediaLoadManager != null) {
                mediaLoadManager.b(1);
            }
        }

        try {
            HashMap appInfo = new HashMap<>();
            appInfo.put("appid", Integer.valueOf(com.alralin.video.vod.a_2.a().a.getAppId()));
            String appName;
            // Under the u6.d class lock, u6.d.a() is called only when the field is empty, and the
            // field is then read under the same lock.
            synchronized (u6.d.class) {
                if (TextUtils.isEmpty(u6.d.c_3)) {
                    u6.d.a();
                }

                appName = u6.d.c_3;
            }
            appInfo.put("appname", appName);
            appInfo.put("appchannel", "default_channel");
            String appVersion;
            synchronized (u6.d.class) {
                if (TextUtils.isEmpty(u6.d.b)) {
                    u6.d.a();
                }
                // 获取版本号
                appVersion = u6.d.b;
            }
            appInfo.put("appversion", appVersion);
            o_2.z0(c.a, appInfo);
            VodLogUploader uploader = new VodLogUploader();
            b_2.g_2.a.p = uploader;
            VideoEventManager.instance.setUploader(uploader);
        } catch (Throwable t) {
            if (com.alralin.video.vod.a_2.a().a.isDebug()) {
                TextUtils.isEmpty(TAG);
            }
        }

        try {
            // Both directories come from the adapter; getAbsolutePath is called on whatever it
            // returns.
            o_2.I0(0, com.alralin.video.vod.a_2.a().a.getVideoCache().getAbsolutePath());
            o_2.I0(111, com.alralin.video.vod.a_2.a().a.getVideoDownloadCache().getAbsolutePath());
            b_2 helper = b_2.g_2.a;
            helper.x(1, 209715200);
            helper.x(3, 151000);
            helper.x(2, 151000);
            Context appContext = c.a;
            // The context is stored while holding v, the lock that the preload and cancel helpers
            // also take.
            ReentrantLock lock = helper.v;
            lock.lock();
            try {
                helper.l = appContext;
            } finally {
                lock.unlock();
            }

            try {
                helper.y();
                o1_2.e("TTVideoEngine", "DataLoader Start");
            } catch (Exception e) {
                o1_2.e("TTVideoEngine", "DataLoader Start Fail");
                // Rethrown only to the outer catch, which discards it, so initialization still
                // finishes and sHasInit is set.
                throw e;
            }
        } catch (Throwable t) {
            if (com.alralin.video.vod.a_2.a().a.isDebug()) {
                TextUtils.isEmpty(TAG);
            }
        }

        VideoEventManager.instance.setListener(new VodEventListener());
        sHasInit.set(true);
        z6.a_2.a(TAG);
    }

    /**
     * 创建 TTVideoEngine 对象
     */
    public static o_2 newPlayer() {
        // Makes sure the engine is configured before the player is built.
        getInstance().initVideo();
        o_2 player = new o_2(c.a);

        Resolution mDefaultResolution = Resolution.SuperHigh;
        // 配置分辨率
        o1_2.e("TTVideoEngine", "configResolution " + mDefaultResolution);
        // The resolution is fixed at SuperHigh, so option 494 gets 0 when g3 is 0 and the
        // Auto-only paths are never taken.
        if (mDefaultResolution != null) {
            if (player.g3 == 0) {
                player.D0(494, mDefaultResolution == Resolution.Auto ? 1 : 0);
            }

            if (mDefaultResolution != Resolution.Auto) {
                int sourceType = player.T;
                // For T of 0 or 1, or S1 true, the resolution is stored on the player fields. For
                // T of 3 it goes through A3 or b0, and any other T changes nothing.
                if (sourceType != 0 && sourceType != 1 && !player.S1) {
                    if (sourceType == 3) {
                        if (player.A3.a(false)) {
                            player.A3.e(8, 0, 0, mDefaultResolution, null);
                        } else {
                            player.b0(mDefaultResolution, null);
                        }
                    }
                } else {
                    player.t0 = mDefaultResolution;
                    player.s0 = mDefaultResolution;
                    player.m2 = null;
                    // n0.Q is called only when both a1 and Y0 are empty.
                    if (TextUtils.isEmpty(player.a1) && TextUtils.isEmpty(player.Y0)) {
                        player.n0.Q(player.R(mDefaultResolution), player.R(mDefaultResolution));
                    }
                }
            }
        }

        player.D0(4, 2);
        player.D0(7, 1);
        player.D0(216, 1);
        player.D0(204, 1);
        player.E0(true);

        player.D0(160, 1);
        player.D0(21, 1);
        player.Z = new com.alralin.video.vod.player.e();
        player.d1 = "djx_shortplay";

        return player;
    }

    /**
     * 取消全部预加载
     */
    public static void cancelAllPreload() {
        boolean engineFlag = o_2.T3;
        b_2 helper = b_2.g_2.a;
        // Works only when the helper's j is set and b is 0; otherwise it logs and cancels nothing.
        if (helper.j != null && helper.b == 0) {
            helper.v.lock();
            try {
                helper.l();
            } catch (Throwable t) {
                o1_2.f(t);
            } finally {
                // Unlocked in finally, so a throwing l() never leaves v held.
                helper.v.unlock();
            }
        } else {
            o1_2.g("DataLoaderHelper", "need start mdl first");
        }
    }

    /**
     * 取消指定预加载
     *
     * @param key 预加载任务的 key
     */
    public static void cancelPreload(String key) {
        // A null or empty key returns silently with no log.
        if (!TextUtils.isEmpty(key)) {
            boolean engineFlag = o_2.T3;
            b_2 helper = b_2.g_2.a;
            if (!TextUtils.isEmpty(key)) {
                if (helper.j != null && helper.b == 0) {
                    helper.v.lock();
                    try {
                        // Search order is c_3, then d_3 (whose loader f() is called first), then
                        // e_3 (which also calls j.b with the key). Only the first match is
                        // cancelled.
                        b_2.d task = helper.c_3.e(key);
                        if (task != null) {
                            b_2.e(task);
                        } else {
                            task = helper.d_3.e(key);
                            if (task != null) {
                                gc.e loader = task.e;
                                if (loader != null) {
                                    loader.f();
                                }

                                b_2.e(task);
                            } else {
                                task = helper.e_3.e(key);
                                if (task != null) {
                                    helper.j.b(key);
                                    b_2.e(task);
                                }
                            }
                        }

                        // Logged whether or not a task was found.
                        o1_2.n("DataLoaderHelper", "[preload] cancel preload task. key = " + key);
                    } catch (Throwable t) {
                        o1_2.f(t);
                    } finally {
                        helper.v.unlock();
                    }
                } else {
                    o1_2.g("DataLoaderHelper", "need start mdl first");
                }
            }
        }
    }

    /**
     * 执行预加载
     */
    public static void preload(String uniqueId, String sid, String url, long size) {
        getInstance().initVideo();

        boolean engineFlag = o_2.T3;
        b_2 helper = b_2.g_2.a;
        // An empty url only logs; initVideo has still run.
        if (TextUtils.isEmpty(url)) {
            o1_2.g("DataLoaderHelper", "[preload] url invalid.");
        } else {
            // Built with a one-element url array; its a, b and c fields and the item itself go to
            // helper.a.
            f_2 preloadItem = new f_2(uniqueId, sid, size, new String[]{url});
            ReentrantLock lock = helper.v;
            lock.lock();
            try {
                helper.a(preloadItem.a, preloadItem.b, preloadItem.c, null, preloadItem);
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * 执行预加载
     */
    public static void preload(za.b_2 video, long preloadSize, PreloadCallback<za.b_2> callback) {
        // A size of 0 or less does nothing, not even initVideo.
        if (preloadSize > 0L) {
            getInstance().initVideo();
            try {
                // A null model ends the call without preloading.
                a_2 videoModel = DJXVodManager.convert2VM(video);
                if (videoModel == null) {
                    return;
                }
                h_2 preloadTask = new h_2(videoModel, Resolution.SuperHigh, preloadSize);
                preloadTask.e = new cc.c() {
                };
                o_2.j0(preloadTask);
            } catch (Throwable t) {
            }
        }
    }

    /**
     * 初始化鉴权
     */
    public static void initVodLicense() {
        // Installs an empty callback, posts r6.c to the main looper 3000 ms later, then calls
        // q6.a_2.b_2.a.b() at once.
        p6.a_2.a_3 callback = new p6.a_2.a_3() {
        };
        p6.a_2.a().a = callback;
        d holder = d.c;
        (new Handler(Looper.getMainLooper())).postDelayed(new r6.c(), 3000L);
        q6.a_2.b_2.a.b();
    }

    public static a_2 convert2VM(za.b_2 video) {
        // Builds a model with a fresh g_2 as c and calls p with its own f; any throwable is logged
        // and gives null.
        try {
            g_2 modelRef = new g_2();
            a_2 videoModel = new a_2();
            videoModel.c = modelRef;
            videoModel.p(videoModel.f);
            return videoModel;
        } catch (Throwable t) {
            z6.a_2.a(TAG);
            return null;
        }
    }

    /**
     * Empty generic interface.
     */
    public interface PreloadCallback<T> {
    }
}
