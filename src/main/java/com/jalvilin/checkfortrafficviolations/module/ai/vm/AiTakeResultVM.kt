/*
 * Receives the picture path and analysis text that ShowResultAction passes. Loading starts as
 * true, alongside a status text and a buffer.
 */
package com.jalvilin.checkfortrafficviolations.module.ai.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel

class AiTakeResultVM : MYBaseViewModel() {
    var picPath: String = ""
    var analysis: String = ""

    val resultId = "YOUR_BOT_ID_3"
    val loading = MutableLiveData(true)
    val status = MutableLiveData("")
    val buffer = StringBuilder()

    override fun onBundle(bundle: Bundle) {
        // A missing extra becomes an empty string rather than null.
        picPath = bundle.getString("picPath") ?: ""
        analysis = bundle.getString("analysis") ?: ""
    }
}
