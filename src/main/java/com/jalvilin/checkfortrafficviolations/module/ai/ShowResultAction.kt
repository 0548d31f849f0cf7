/*
 * Runs as a no-argument callback that adds 5 to the stored source setting and builds one analysis
 * string from the list. It then opens AiTakeResultFragment with the picture path and that string
 * as extras, and closes the photo page.
 */
package com.jalvilin.checkfortrafficviolations.module.ai

import com.welsalia.base.util.IntentStarter
import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.data.entity.AiSelect
import java.io.File

class ShowResultAction(
    private val list: List<AiSelect>,
    private val fragment: TakePhotoFragment,
    private val file: File,
) : () -> Unit {
    override fun invoke() {
        MyApplication.settings.source = MyApplication.settings.source + 5
        // Each item is formatted by ListFormatter, and the items are joined with the default ", "
        // separator.
        val analysis = list.joinToString(transform = ListFormatter)
        val starter = IntentStarter(fragment.requireActivity())
        starter.putExtra("picPath", file.absolutePath)
        starter.putExtra("analysis", analysis)
        starter.startFragment(AiTakeResultFragment::class.java)
        fragment.closePage()
    }
}
