package com.jalvilin.checkfortrafficviolations.module.home

import android.content.Intent
import android.net.Uri
import com.welsalia.rvadapter3.setNewList
import com.jalvilin.checkfortrafficviolations.databinding.FragmentCallBinding
import com.jalvilin.checkfortrafficviolations.module.adapter.CallAdapter
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import com.jalvilin.checkfortrafficviolations.module.home.vm.CallVM

/** 车主电话: the hotline list; tapping a row opens the dialer with its number. */
class CallFragment : MYBaseFragment<FragmentCallBinding, CallVM>() {

    /** Read by CallItemClickListener, so not private. */
    val adapter: CallAdapter by lazy {
        CallAdapter()
    }

    override fun getTitle() = "车主电话"

    override fun initView() {
        mViewBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(CallItemClickListener(this))
    }

    override fun bindData() {
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
    }

    override fun observeViewModel() {
        mViewModel.callList.observe(this) {
            adapter.setNewList(it)
        }
    }

    /** ACTION_DIAL only fills in the number, so no call permission is needed. */
    fun callPhone(phone: String) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
