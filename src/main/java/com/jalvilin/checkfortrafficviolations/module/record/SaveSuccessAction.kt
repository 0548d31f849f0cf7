/*
 * Runs after a record is saved. It shows a toast, updates the settings, posts RecordEvent, opens a
 * fresh RecordFragment and closes the add page.
 */
package com.jalvilin.checkfortrafficviolations.module.record

import com.welsalia.base.util.IntentStarter
import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.data.entity.RecordEvent
import org.greenrobot.eventbus.EventBus
import util.ToastUtil

class SaveSuccessAction(private val fragment: AddRecordFragment):()->Unit {
    override fun invoke() {
        ToastUtil.show(fragment,"保存成功")
        MyApplication.settings.run {
            source=source+10
            // Lowers percentage by 10 with a floor of 0: 25 becomes 15, 7 becomes 0.
            if(percentage>=10){
                percentage=percentage- 10
            }else{
                percentage=0
            }
        }
        EventBus.getDefault().post(RecordEvent())
        IntentStarter(fragment.requireActivity()).startFragment(RecordFragment::class.java)
        fragment.closePage()
    }
}
