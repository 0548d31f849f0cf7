// Stand-in for PictureSelector v3's com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener (not served).
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
