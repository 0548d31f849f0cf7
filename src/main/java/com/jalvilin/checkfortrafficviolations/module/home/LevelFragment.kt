/*
 * Shows the level list. Each resume posts the stored level to the view model as `levelSource`, and
 * the observer replaces the adapter's items whenever `levelItems` changes.
 */
package com.jalvilin.checkfortrafficviolations.module.home

import com.welsalia.rvadapter3.setNewList
import com.jalvilin.checkfortrafficviolations.databinding.FragmentLevelBinding
import com.jalvilin.checkfortrafficviolations.module.adapter.LevelAdapter
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import com.jalvilin.checkfortrafficviolations.module.home.vm.LevelVM
import com.jalvilin.checkfortrafficviolations.util.DefaultsUtil
import com.jalvilin.checkfortrafficviolations.util.FragmentActionHelper

class LevelFragment : MYBaseFragment<FragmentLevelBinding, LevelVM>() {

    /**
     * Created on first use, so the recycler view set in `initView` and the observer share one
     * adapter.
     */
    private val adapter: LevelAdapter by lazy {
        LevelAdapter()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.levelSource.postValue(DefaultsUtil.getLevel())
    }

    override fun observeViewModel() {
        mViewModel.levelItems.observe(this) {
            adapter.setNewList(it)
        }
    }

    override fun initView() {
        // Registers the shared no-op action as a resume action for this fragment.
        FragmentActionHelper.addOnResumeAction(this, NoOpAction.instance)
        mViewBinding.recyclerView.adapter = adapter
    }

    override fun bindData() {
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
    }
}
