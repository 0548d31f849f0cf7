package com.jalvilin.checkfortrafficviolations.module.home

import com.jalvilin.checkfortrafficviolations.databinding.FragmentArticleBinding
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import com.jalvilin.checkfortrafficviolations.module.home.vm.ArticleVM

/** One safety article (the "type" argument picks it); the layout binds its title and body. */
class ArticleFragment : MYBaseFragment<FragmentArticleBinding, ArticleVM>() {

    override fun getTitle() = "安全驾驶文章"

    override fun bindData() {
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
    }
}
