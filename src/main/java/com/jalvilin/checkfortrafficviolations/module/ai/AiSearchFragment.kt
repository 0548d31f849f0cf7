/*
 * Keeps the question in a text field that is mirrored into the view model's query. Either search
 * button opens AiSearchResultFragment with the trimmed question as "keyWord"; "type" is 0 for the
 * law button and 1 for the plan button.
 */
package com.jalvilin.checkfortrafficviolations.module.ai

import androidx.core.widget.doAfterTextChanged
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAiSearchBinding
import com.jalvilin.checkfortrafficviolations.module.ai.vm.AiSearchVM
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import util.ToastUtil
import com.welsalia.base.util.IntentStarter

/** AI 查询：输入问题，选择法规查询（type 0）或出行规划（type 1）。 */
class AiSearchFragment : MYBaseFragment<FragmentAiSearchBinding, AiSearchVM>() {

    override fun getTitle(): String = getString(R.string.ai_search_title)

    override fun bindData() {
        getBinding().setViewModel(getViewModel())
        getBinding().setPage(this)
    }

    override fun initView() {
        // The field is seeded from query before the listener is attached, so text the view model
        // kept survives a recreated view. The seeding does not echo back, and every later edit is
        // written into query.
        getBinding().etQuery.setText(getViewModel().query.value)
        getBinding().etQuery.doAfterTextChanged { getViewModel().query.value = it?.toString().orEmpty() }
        getBinding().btnLaw.setOnClickListener { search(0) }
        getBinding().btnPlan.setOnClickListener { search(1) }
    }

    /** Opens the result page for the typed question; an empty question opens nothing. */
    fun search(type: Int) {
        // The question is trimmed, so one made only of spaces counts as empty: it shows the toast
        // and opens nothing.
        val keyWord = getViewModel().query.value.orEmpty().trim()
        if (keyWord.isEmpty()) {
            ToastUtil.show(this, getString(R.string.ai_search_empty))
            return
        }
        IntentStarter(requireActivity())
            .putExtra("keyWord", keyWord)
            .putExtra("type", type)
            .startFragment(AiSearchResultFragment::class.java)
    }
}
