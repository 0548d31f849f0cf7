/*
 * Backs the "mine" page. When the view is created, it gives the fragment, its viewLifecycleOwner
 * and a local MineViewModel to h(). On every resume it posts the version text from DefaultsUtil
 * into that ViewModel. p() and r() give the base class this ViewModel and h()'s tvVersion.
 */
package com.jalvilin.checkfortrafficviolations.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.jalvilin.checkfortrafficviolations.databinding.FragmentMineBinding
import com.jalvilin.checkfortrafficviolations.util.DefaultsUtil

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * p() returns this same instance, so the base class works with the ViewModel that h() is
     * given.
     */
    private val viewModel: MineViewModel by viewModels() // 使用本地的 ViewModel

    override fun onResume() {
        super.onResume()
        // postValue runs asynchronously, and doing this on each resume refreshes the version
        // whenever the page returns.
        viewModel.versionText.postValue(DefaultsUtil.getVersion())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner rather than the fragment ties LiveData observers to the view,
        // so they stop when the view is destroyed.
        h().lifecycleOwner = viewLifecycleOwner
        h().page = this
        h().viewModel = viewModel
    }

    override fun p(): BaseViewModel {
        return viewModel
    }

    override fun r(): TextView {
        return h().tvVersion
    }
}
