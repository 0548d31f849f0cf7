/*
 * Reads the hotline raw file once in loadData and posts one CallBean for each non-blank line.
 */
package com.jalvilin.checkfortrafficviolations.module.home.vm

import androidx.lifecycle.MutableLiveData
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.data.entity.CallBean
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel

/** The owner hotlines, read from res/raw/hotlines.txt ("name|phone|use" per line). */
class CallVM : MYBaseViewModel() {
    val callList = MutableLiveData<List<CallBean>>()

    override fun loadData() {
        val lines = app.resources.openRawResource(R.raw.hotlines).bufferedReader().use { it.readLines() }
        callList.postValue(lines.filter { it.isNotBlank() }.map { line ->
            val (name, phone, content) = line.split("|")
            CallBean(name, phone, content)
        })
    }
}
