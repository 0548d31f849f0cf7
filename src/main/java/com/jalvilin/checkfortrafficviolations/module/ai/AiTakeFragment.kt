/*
 * Entry page for photo analysis. It binds the view model and the page into the layout, and its
 * take button opens TakePhotoFragment through IntentStarter on the host activity.
 */
package com.jalvilin.checkfortrafficviolations.module.ai

import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAiTakeBinding
import com.jalvilin.checkfortrafficviolations.module.ai.vm.TakePhotoVM
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import com.welsalia.base.util.IntentStarter

/** AI 智能拍照入口：打开拍照页。 */
class AiTakeFragment : MYBaseFragment<FragmentAiTakeBinding, TakePhotoVM>() {

    override fun getTitle(): String = getString(R.string.ai_take_title)

    override fun bindData() {
        getBinding().setViewModel(getViewModel())
        getBinding().setPage(this)
    }

    override fun initView() {
        // Each tap starts a fresh camera page; no data is handed over.
        getBinding().btnTake.setOnClickListener {
            IntentStarter(requireActivity()).startFragment(TakePhotoFragment::class.java)
        }
    }
}
