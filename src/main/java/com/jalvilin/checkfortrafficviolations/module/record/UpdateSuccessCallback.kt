/*
 * After a saved edit, shows a toast, posts a RecordEvent, opens RecordFragment through the host
 * activity, and then closes this page.
 */
package com.jalvilin.checkfortrafficviolations.module.record

import com.welsalia.base.util.IntentStarter
import com.jalvilin.checkfortrafficviolations.data.entity.RecordEvent
import org.greenrobot.eventbus.EventBus
import util.ToastUtil

class UpdateSuccessCallback(private val fragment: AddRecordFragment) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(fragment, "修改成功")
        // Subscribers to RecordEvent hear about the change before the list page is started.
        EventBus.getDefault().post(RecordEvent())

        // Fetched before closePage(), because requireActivity() throws once the fragment is detached.
        val activity = fragment.requireActivity()
        IntentStarter(activity).startFragment(RecordFragment::class.java)
        fragment.closePage()
    }
}
