/*
 * Exposes only the query text as LiveData, starting empty, for the AI search page.
 */
package com.jalvilin.checkfortrafficviolations.module.ai.vm

import androidx.lifecycle.MutableLiveData
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel

class AiSearchVM : MYBaseViewModel() {
    val query = MutableLiveData("")
}
