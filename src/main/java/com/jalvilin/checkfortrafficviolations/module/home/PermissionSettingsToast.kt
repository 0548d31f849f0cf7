/*
 * Shows a fixed toast through ToastUtil asking the user to grant the permission in settings.
 */
package com.jalvilin.checkfortrafficviolations.module.home

import util.ToastUtil

class PermissionSettingsToast(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(homeFragment, "请前往设置页面打开权限授权")
    }
}
