package com.jalvilin.checkfortrafficviolations.module.home

import com.jalvilin.checkfortrafficviolations.databinding.FragmentEncyclopediaBinding
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import com.jalvilin.checkfortrafficviolations.module.home.vm.EncyclopediaVM

/** 交通百科: static sections on signs, the points rules and common violations (in the layout). */
class EncyclopediaFragment : MYBaseFragment<FragmentEncyclopediaBinding, EncyclopediaVM>() {

    override fun getTitle() = "交通百科"
}
