/*
 * Keeps the state for an AI search result page: the keyword and type from the start bundle, a
 * title picked by type, loading and result LiveData, and a text buffer.
 */
package com.jalvilin.checkfortrafficviolations.module.ai.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel

class AiSearchResultVM : MYBaseViewModel() {
    val ids: List<String> = listOf(
        "YOUR_BOT_ID_1",
        "YOUR_BOT_ID_2",
    )
    var type: Int = 0
    var keyWord: String = ""

    val title = MutableLiveData("")

    val loading = MutableLiveData<Boolean>()
    val result = MutableLiveData<String>()
    val buffer = StringBuilder()

    override fun onBundle(bundle: Bundle) {
        keyWord = bundle.getString("keyWord", "")
        type = bundle.getInt("type", 0)

        // A type of 0, or a missing type, gives the first title, and any other value gives the
        // second.
        if (type == 0) {
            title.postValue("AI法规查询结果")
        } else {
            title.postValue("AI定制出行规划")
        }
    }
}
