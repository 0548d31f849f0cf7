/*
 * Shows one quiz question at a time. The view model's options list feeds the adapter, and picking
 * an option asks the view model to reveal the analysis for the current index. When the current
 * index reaches the last question, a confirm dialog appears. Confirming it adds 20 to the stored
 * settings source value and stops the dialog for this fragment instance.
 */
package com.jalvilin.checkfortrafficviolations.module.question

import com.welsalia.rvadapter3.setNewList
import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.databinding.FragmentQuestionBinding
import com.jalvilin.checkfortrafficviolations.module.adapter.QuestionAdapter
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import com.jalvilin.checkfortrafficviolations.module.dialog.ExitConfirmDialog
import com.jalvilin.checkfortrafficviolations.util.FragmentActionHelper
import com.rainy.dialog.DialogBuilder

class QuestionFragment : MYBaseFragment<FragmentQuestionBinding, QuestionVM>() {

    /**
     * Cleared only inside the callback given to ExitConfirmDialog; until then every emission of
     * the last index shows the dialog again.
     */
    private var showTipDialog=true
    private val adapter: QuestionAdapter by lazy { QuestionAdapter() }
    override fun observeViewModel() {
        getViewModel().run {
            options.observe(this@QuestionFragment) {
                // Empty lists are skipped, so the adapter keeps its previous items instead of
                // being cleared.
                if (it.isNotEmpty()) {
                    adapter.setNewList(it)
                }
            }
            currentIndex.observe(this@QuestionFragment){
                // 到达最后一题时弹出提示
                if(it==getViewModel().questionCount-1){
                    if(showTipDialog)
                    DialogBuilder.create(ExitConfirmDialog {
                        showTipDialog=false
                        MyApplication.settings.source=MyApplication.settings.source+20
                    }).show(requireActivity())
                }
            }
        }
    }

    override fun initView() {
        FragmentActionHelper.setup(this)
        getBinding().recyclerView.apply {
            adapter = this@QuestionFragment.adapter
        }
        adapter.setOnSingleSelectListener {
            // reset=false reveals the analysis and answer for the question on screen instead of
            // loading a new one; currentIndex starts at 0, so its value is non-null.
            getViewModel().selectQuestion(getViewModel().currentIndex.value!!,false)
        }
    }

    override fun bindData() {
        getBinding().setViewModel(getViewModel())
        getBinding().setPage(this)
    }

}
