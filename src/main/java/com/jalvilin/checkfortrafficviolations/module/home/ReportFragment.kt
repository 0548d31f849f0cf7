/*
 * Monthly report page built on HomeVM, the home card's view model. Every onResume runs
 * LoadHomeDataBlock through execute, with HomeDataErrorBlock taking a failed load.
 */
package com.jalvilin.checkfortrafficviolations.module.home

import com.jalvilin.checkfortrafficviolations.databinding.FragmentReportBinding
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import com.jalvilin.checkfortrafficviolations.module.home.vm.HomeDataErrorBlock
import com.jalvilin.checkfortrafficviolations.module.home.vm.HomeVM
import com.jalvilin.checkfortrafficviolations.module.home.vm.LoadHomeDataBlock

/** The monthly violation report: the figures of the home card, reloaded on every resume. */
class ReportFragment : MYBaseFragment<FragmentReportBinding, HomeVM>() {

    override fun getTitle() = "违章洞察报告"

    override fun onResume() {
        super.onResume()
        val vm = mViewModel
        // Placed in onResume rather than loadData, so returning from another page reloads the
        // figures.
        vm.execute(LoadHomeDataBlock(vm)).onError(HomeDataErrorBlock(vm))
    }

    override fun bindData() {
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
    }
}
