/*
 * Finds the binding and view model classes from the subclass's type arguments, sets the layout and
 * gets the view model through VmFactory. It then runs a fixed start order: title, onBundle with
 * the intent extras, bindViewModel, initView, observeData, loadData.
 */
package com.jalvilin.checkfortrafficviolations.module.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welsalia.base.arch.VmFactory

/** Base of the app's activities: binding and view model from the type arguments, then onBundle(extras) and the hooks. */
abstract class BaseActivity<VB : ViewDataBinding, VM : MYBaseViewModel> : com.welsalia.base.arch.BaseActivity<VB>() {

    lateinit var mViewBinding: VB
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingClass = VmFactory.typeArgument(javaClass, ViewDataBinding::class.java)
        mViewBinding = DataBindingUtil.setContentView(this, VmFactory.layoutId(bindingClass))
        // The binding needs an owner, or the LiveData used in layout expressions is never
        // observed.
        mViewBinding.lifecycleOwner = this
        @Suppress("UNCHECKED_CAST")
        val vmClass = VmFactory.typeArgument(javaClass, ViewModel::class.java) as Class<VM>
        mViewModel = ViewModelProvider(this, VmFactory(application))[vmClass]
        getPageTitle()?.let { title = it }
        // Missing extras become an empty Bundle, so onBundle never gets null.
        mViewModel.onBundle(intent.extras ?: Bundle())
        bindViewModel()
        initView()
        observeData()
        mViewModel.loadData()
    }

    open fun getPageTitle(): String? = null

    protected open fun bindViewModel() {}

    protected open fun initView() {}

    protected open fun observeData() {}
}
