package com.jalvilin.checkfortrafficviolations.module.record

import com.welsalia.base.util.IntentStarter
import com.jalvilin.checkfortrafficviolations.data.entity.RecordEvent
import util.ToastUtil

class UpdateSuccessCallback(private val fragment: AddRecordFragment) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(fragment, "修改成功")
        cd.c.b().f(RecordEvent())

        // Fetched before finish(), because requireActivity() throws once the fragment is detached.
        val activity = fragment.requireActivity()
        IntentStarter(activity).startFragment(RecordFragment::class.java)
        fragment.finish()
    }
}
