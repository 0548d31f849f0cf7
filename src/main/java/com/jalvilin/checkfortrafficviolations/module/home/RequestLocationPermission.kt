/*
 * Requests homeFragment.permissions through PermissionRequester, passing an explanation text, a
 * denial text and three actions: the two toast classes and LocateAction, which fetches the
 * location.
 */
package com.jalvilin.checkfortrafficviolations.module.home

import com.welsalia.permission.PermissionRequester

class RequestLocationPermission(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        PermissionRequester.request(
            homeFragment.requireActivity(),
            homeFragment.permissions,
            "定位权限说明：\n获取位置信息用于获取当前位置信息",
            "未获得权限无法使用上述功能",
            PermissionDeniedToast(homeFragment),
            PermissionSettingsToast(homeFragment),
            LocateAction(homeFragment)
        )
    }
}
