package com.alralin.video.vod.downloader;

import android.os.Message;

import ya.a_2;

/**
 * A video downloader: URL tasks, a listener and a message hook.
 */
public abstract class AbstractDownloader {
    public abstract void startUrlTask(String videoUrl, String fileName);

    public abstract void init();

    public abstract void setListener(a_2 listener);

    public abstract void destroy();

    public abstract void handleMsg(Message msg);
}
