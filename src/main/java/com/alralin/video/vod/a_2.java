package com.alralin.video.vod;

/**
 * Holds the host adapter that DJXVodManager.init stores.
 */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public za.a_2 a;

    public static a_2 a() {
        return INSTANCE;
    }
}
