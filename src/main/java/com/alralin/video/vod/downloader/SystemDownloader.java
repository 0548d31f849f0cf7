/*
 * Downloads videos through Android's DownloadManager and reports finished files. startUrlTask
 * deletes any file of the same name in downloadDir, enqueues a request that writes there, and
 * records the returned id with the name in taskNames. The receiver that init registers handles
 * ACTION_DOWNLOAD_COMPLETE: it removes the finished id's name and calls h_2.a with the name and
 * its path. init has to run for completions to be seen, and destroy unregisters that receiver.
 */
package com.alralin.video.vod.downloader;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Message;

import com.bytedance.sdk.pai.core.widget.video.h_2;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import ya.a_2;

/**
 * 系统下载器
 * 利用android原生下载器下载视频
 */
public final class SystemDownloader extends AbstractDownloader {
    public BroadcastReceiver downloadReceiver; // 下载任务监听
    public a_2 listener = null; // 下载任务回调类
    // 下载任务id和对应的文件名称
    public final ConcurrentHashMap<Long, String> taskNames = new ConcurrentHashMap<>();
    public final Context context;
    public final String downloadDir;

    public SystemDownloader(Context context, String downloadDir) {
        this.context = context;
        this.downloadDir = downloadDir;
    }

    /**
     * 真正的下载方法实现
     *
     * @param videoUrl 视频链接
     * @param fileName 视频名称
     */
    @Override
    public final void startUrlTask(String videoUrl, String fileName) { // 下载视频文件使用
        // 下载视频的基本配置
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoUrl));
        File file = new File(downloadDir, fileName);
        // 如果文件已存在删除
        if (file.exists()) {
            // Cleared before enqueueing so the download writes to a fresh file at this path; the
            // result of delete is not checked.
            file.delete();
        }
        request.setTitle("Downloading Video for " + fileName)
                .setDestinationUri(Uri.fromFile(file));
        // 将下载请求入队
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // With no DownloadManager nothing is enqueued and no id is recorded.
        if (downloadManager != null) {
            long downloadId = downloadManager.enqueue(request); // 将请求加入队列
            taskNames.put(downloadId, fileName); // 监听下载任务
        }
    }

    /**
     * 初始化监听器
     */
    @Override
    public final void init() {
        // 初始化监听器
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) { // intent中存储的是下载完成的任务id
                // Defaults to -1 when the extra is missing; such an event matches only if -1 was
                // ever recorded.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                // 获取完成视频的文件名称
                if (listener != null && taskNames.containsKey(downloadId)) {
                    // remove both returns the name and drops the entry, so a repeated broadcast
                    // for the same id is ignored.
                    String fileName = taskNames.remove(downloadId);
                    if (fileName != null) { // 找到完成的视频文件并通知
                        // Path joined with "/": directory dir and name a.mp4 give dir/a.mp4.
                        h_2.a(5, fileName, downloadDir + "/" + fileName);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // 注册广播监听器
        context.registerReceiver(downloadReceiver, filter);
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
     * 释放资源，注销广播监听器
     */
    @Override
    public final void destroy() {
        // Undoes the registration made in init.
        context.unregisterReceiver(downloadReceiver);
    }

    @Override
    public final void handleMsg(Message msg) {

    }
}
