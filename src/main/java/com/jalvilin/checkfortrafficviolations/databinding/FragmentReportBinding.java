/*
 * Abstract binding for the report layout, with no view fields of its own. It only carries the
 * ReportFragment page and the HomeVM view model, which the subclass's setters assign and the
 * getters return, null until set.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalvilin.checkfortrafficviolations.module.home.ReportFragment;
import com.jalvilin.checkfortrafficviolations.module.home.vm.HomeVM;

public abstract class FragmentReportBinding extends ViewDataBinding {
  protected ReportFragment mPage;

  protected HomeVM mViewModel;

  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable ReportFragment page);

  @Nullable
  public ReportFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeVM viewModel);

  @Nullable
  public HomeVM getViewModel() {
    return mViewModel;
  }
}
