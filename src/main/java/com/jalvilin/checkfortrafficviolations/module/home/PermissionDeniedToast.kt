/*
 * Shows a fixed toast through ToastUtil saying the feature cannot be used without the permission.
 */
package com.jalvilin.checkfortrafficviolations.module.home

import util.ToastUtil

class PermissionDeniedToast(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(homeFragment, "未获得权限无法使用上述功能")
    }
}
