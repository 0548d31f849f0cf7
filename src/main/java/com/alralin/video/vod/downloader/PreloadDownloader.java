/*
 * Queues download requests until a shared loader reports it is ready, then registers each one with
 * that loader and starts it. startUrlTask stores a (url, name) pair when ready is false and calls
 * init; otherwise it starts the download at once. init runs once per process: it installs a
 * callback that sets ready and drains the queue. It then either runs those ready steps immediately
 * (no context, the helper's u() false, or the loader's j already true) or sends message 10 to the
 * loader's handler. startDownloadTask builds a task keyed by the name, reuses an equal task
 * already held by the loader or appends the new one under the next id, and calls i() on the
 * result.
 */
package com.alralin.video.vod.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import c6.o1_2;

import com.alralin.video.vod.init.DJXVodManager;

import fc.c;
import fc.e;
import fc.f_2;
import fc.g_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import oc.d;

import ya.a_2;

/**
 * 基于 TTVideoEngine 下载器的视频下载
 */
public final class PreloadDownloader extends AbstractDownloader {
    public a_2 listener; // 下载任务回调类
    /**
     * Both flags and pendingTasks are static, so they are shared by every instance and the ready
     * callback drains the tasks that any instance queued.
     */
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Only ever set to true in this class, never reset. Once it is true, startUrlTask skips the
     * queue.
     */
    public static final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Raw queue of Pair<String, String> holding (url, name). The drain loops cast each polled
     * element back to that pair type.
     */
    public static final ConcurrentLinkedQueue pendingTasks = new ConcurrentLinkedQueue<>();

    /**
     * Each instance asks DJXVodManager to configure the engine. initVideo returns at once after
     * its first completed run, so later instances cost little.
     */
    public PreloadDownloader() {
        DJXVodManager.getInstance().initVideo();
    }

    /**
     * 真正的下载方法实现
     *
     * @param videoUrl 视频链接
     * @param fileName 视频名称
     */
    @Override
    public final void startUrlTask(String videoUrl, String fileName) { // 下载视频文件使用
        if (!ready.get()) {
            // 先入队，初始化可能同步完成并立即处理队列
            pendingTasks.add(Pair.create(videoUrl, fileName));
            // After the first call, compareAndSet in init fails and it returns at once, so this
            // pair waits in the queue until ReadyCallback.a drains it.
            init();
        } else {
            startDownloadTask(videoUrl, fileName);
        }
    }

    /**
     * 开始文件加载任务
     *
     * @param videoUrl 视频链接
     * @param videoId  对应视频id
     */
    public final void startDownloadTask(String videoUrl, String videoId) {
        // Every task goes through the single static f_2.p instance, the same one init prepares.
        f_2 dataLoader = f_2.p;
        c task = null;
        // A null or empty name logs and returns without creating or starting anything.
        if (!TextUtils.isEmpty(videoId)) {
            ArrayList<String> urls = new ArrayList<>();
            urls.add(videoUrl);
            c newTask;
            if (!TextUtils.isEmpty(videoId) && urls.size() >= 1) {
                // The name becomes both key fields t and m and is added to i; the url list holds
                // only the one url.
                newTask = c.l();
                newTask.t = videoId;
                newTask.s = urls;
                newTask.m = videoId;
                newTask.i.add(videoId);
            } else {
                o1_2.e("TTVideoEngine.DownloadURLTask", "[downloader] key or urls is invalid.");
                newTask = null;
            }

            if (newTask != null) {
                // Linked to the loader before the add so that a newly added task already refers to
                // it.
                newTask.n = dataLoader;
                // 添加任务失败时为 null，已存在时为已有任务，出现异常时保持当前值
                fc.b_2 result = newTask;
                try {
                    // While the loader's j flag is false the task is refused: result becomes null
                    // and nothing is started.
                    if (!dataLoader.j) {
                        o1_2.g("TTVideoEngine.Downloader", "[downloader] should load all tasks first.");
                        result = null;
                    } else {
                        ArrayList<fc.b_2> tasks = dataLoader.e;
                        // contains and indexOf rely on the task's equality. An equal task already
                        // present is returned instead, no new id is allocated and f is not called.
                        if (tasks.contains(newTask)) {
                            result = tasks.get(tasks.indexOf(newTask));
                            result.n = dataLoader;
                        } else {
                            // The counter d_3 is advanced before use; for example, a counter of 4
                            // gives the new task id 5, and 5 is recorded in i.
                            long taskId = dataLoader.d_3 + 1L;
                            dataLoader.d_3 = taskId;
                            newTask.b = taskId;
                            ArrayList<Long> taskIds = dataLoader.i;
                            // On a clash the task is not added and result is null, but the counter
                            // stays advanced, so the next add tries a higher id.
                            if (taskIds.contains(taskId)) {
                                o1_2.g("TTVideoEngine.Downloader",
                                        "[downloader] add task fail. taskIdentifier = " + dataLoader.d_3);
                                result = null;
                            } else {
                                taskIds.add(Long.valueOf(dataLoader.d_3));
                                tasks.add(newTask);
                            }
                            // Receives either the task just added or null after a clash.
                            dataLoader.f(result);
                        }
                    }
                } catch (Throwable t) {
                    o1_2.f(t);
                }
                // Now the new task, an existing equal task, or null when the add was refused.
                task = (c) result;
                if (task != null) {
                    // Gives a reused task this call's one-url list so it loads the latest url.
                    task.s = urls;
                }
            }
        } else {
            o1_2.g("TTVideoEngine.Downloader", "[downloader] urls or key is invalid.");
        }

        if (task != null) {
            task.i();
        }
    }

    /**
     * 初始化下载器
     */
    @Override
    public final void init() {
        // The flag is static and never cleared, so this body runs at most once per process across
        // all instances, even when it ends without reaching ready.
        if (!initStarted.compareAndSet(false, true)) return;
        f_2 dataLoader = f_2.p;
        // 下载器就绪后依次处理等待中的任务
        final class ReadyCallback implements g_2 {
            /**
             * ready is set before draining, so startUrlTask calls made meanwhile go straight to
             * startDownloadTask instead of joining the queue.
             */
            public final void a() {
                z6.a_2.a("TTDownloader");
                ready.set(true);

                while (!pendingTasks.isEmpty()) {
                    Pair<String, String> params = (Pair<String, String>) pendingTasks.poll();
                    startDownloadTask(params.first, params.second);
                }
            }
        }
        // Installed before the checks below so that each branch can find the callback on
        // dataLoader.a.
        dataLoader.a = new ReadyCallback();

        Context context = u6.c.a;
        // Without the application context that DJXVodManager.init stores, the ready steps run
        // inline. Queued pairs then reach startDownloadTask, where the loader's j flag decides
        // whether they are added.
        if (context == null) {
            o1_2.g("TTVideoEngine.Downloader", "[downloader] context == null");
            if (dataLoader.a != null) {
                new HashMap<>();
                z6.a_2.a("TTDownloader");
                ready.set(true);

                while (!pendingTasks.isEmpty()) {
                    Pair<String, String> params = (Pair<String, String>) pendingTasks.poll();
                    startDownloadTask(params.first, params.second);
                }
            }
            return;
        }
        // Same inline ready steps when the helper's u() returns false; the loader is not started
        // in that case.
        if (!(cc.b_2.g_2.a.u())) {
            o1_2.g("TTVideoEngine.Downloader", "[downloader] need start dataloader first.");
            g_2 callback = dataLoader.a;

            if (callback != null) {
                new HashMap<>();
                z6.a_2.a("TTDownloader");
                ready.set(true);

                while (!pendingTasks.isEmpty()) {
                    Pair<String, String> params = (Pair<String, String>) pendingTasks.poll();
                    startDownloadTask(params.first, params.second);
                }
            }
            return;
        }

        // When the loader already has j set, the callback fires now instead of waiting for a load.
        if (dataLoader.j) {
            if (dataLoader.a != null) {
                new ArrayList<>(dataLoader.e);
                ((ReadyCallback) dataLoader.a).a();
            }
        } else if (!dataLoader.k) {
            // k is set before the start message is sent so that a later pass skips this branch.
            dataLoader.k = true;
            dataLoader.m = context;
            if (dataLoader.l == null) {
                // l is created once and kept on the loader.
                dataLoader.l = new e(dataLoader, d.i(), dataLoader);
            }

            // Message 10 carries a list holding the loader. It is sent only when both the handler
            // and o.a exist; otherwise this method sends nothing and the pairs stay queued.
            ArrayList list = new ArrayList<>();
            list.add(dataLoader);
            f_2.b_2 handlerHolder = dataLoader.o;
            Handler handler = handlerHolder.b;
            if (handler != null && handlerHolder.a != null) {
                Message message = Message.obtain();
                message.what = 10;
                message.obj = list;
                handler.sendMessage(message);
            }
        }

    }

    /**
     * 设置下载器回调类
     *
     * @param listener 回调
     */
    @Override
    public final void setListener(a_2 listener) {
        this.listener = listener;
    }

    /**
     * Empty. The static flags and queue are untouched and outlive the instance.
     */
    @Override
    public final void destroy() {
    }

    @Override
    public final void handleMsg(Message msg) {

    }
}
