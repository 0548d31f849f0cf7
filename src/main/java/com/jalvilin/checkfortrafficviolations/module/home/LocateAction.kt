package com.jalvilin.checkfortrafficviolations.module.home

import com.welsalia.gdlocation.GDLocationManager

class LocateAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // Loading is shown first; HomeLocationCallback then receives the location result.
        homeFragment.showLoading("定位中...")
        GDLocationManager.getLocation(callback = HomeLocationCallback(homeFragment))
    }
}
