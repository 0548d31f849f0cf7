package com.jalvilin.checkfortrafficviolations.module.home

/**
 * The city was set (loadByAdCode has already shown it): closes the "定位中..." dialog if one is open.
 */
class HomeCityCallback(private val homeFragment: HomeFragment) : (String) -> Unit {
    override fun invoke(city: String) {
        homeFragment.dismissLoading()
    }
}
