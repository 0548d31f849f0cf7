// Stand-in for the vendor framework's com.welsalia.base.arch.BaseVMFragment (not served by any registry).
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Creates its view model and binding from its type arguments (VB, VM). */
abstract class BaseVMFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mViewBinding: VB
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vmClass: Class<VM> = VmFactory.typeArgument(javaClass, ViewModel::class.java) as Class<VM>
        mViewModel = ViewModelProvider(this, VmFactory(requireActivity().application))[vmClass]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingClass = VmFactory.typeArgument(javaClass, ViewDataBinding::class.java)
        mViewBinding = DataBindingUtil.inflate(inflater, VmFactory.layoutId(bindingClass), container, false)
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        return mViewBinding.root
    }

    fun h(): VB = mViewBinding

    open fun p(): BaseViewModel = mViewModel

    fun obtainViewModel(): BaseViewModel = p()

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)
}
