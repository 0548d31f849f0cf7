// Stand-in for the vendor VIP purchase page com.welsalia.common.module.mine.vip.AhzyVipFragment (nothing starts it).
package com.welsalia.common.module.mine.vip

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welsalia.base.arch.VmFactory

open class AhzyVipFragment : Fragment() {

    private val vipViewModel by lazy {
        ViewModelProvider(this, VmFactory(requireActivity().application))[AhzyVipViewModel::class.java]
    }

    open fun getViewModel(): ViewModel = vipViewModel

    class VipResultLauncherLifecycleObserver : DefaultLifecycleObserver
}
