/*
 * Declares the article layout binding. It has no id-mapped views, only page and viewModel slots
 * that the abstract setters fill; the getters return null until a setter runs.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalvilin.checkfortrafficviolations.module.home.ArticleFragment;
import com.jalvilin.checkfortrafficviolations.module.home.vm.ArticleVM;

public abstract class FragmentArticleBinding extends ViewDataBinding {
  protected ArticleFragment mPage;

  protected ArticleVM mViewModel;

  /**
   * Only the observation slot count is passed up, because the concrete class holds the views
   * itself.
   */
  protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable ArticleFragment page);

  @Nullable
  public ArticleFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ArticleVM viewModel);

  @Nullable
  public ArticleVM getViewModel() {
    return mViewModel;
  }
}
