/*
 * Uploader that initVideo installs on the helper and VideoEventManager; a drops every record.
 */
package com.alralin.video.vod.init;

import hc.c;

import org.json.JSONObject;

public final class VodLogUploader implements c { // 上传数据
    @Override
    public final void a(String type, JSONObject jsonObject) {
    }
}
