/*
 * Abstract binding for the oil price screen layout. The subclass constructor hands over the city
 * selector and the five figure TextViews, which are stored as final fields. The page and viewModel
 * references are filled only by the subclass's setters, and the getters return the last stored
 * reference, or null before any setter runs.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalvilin.checkfortrafficviolations.module.oil.OilFragment;
import com.jalvilin.checkfortrafficviolations.module.oil.OilViewModel;

public abstract class FragmentOilBinding extends ViewDataBinding {
  @NonNull
  public final TextView citySelector;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrice;

  protected OilFragment mPage;

  protected OilViewModel mViewModel;

  /**
   * The parameters come in alphabetical order of field name, not in layout order, so the subclass
   * must map each one to its slot by id.
   */
  protected FragmentOilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView citySelector, TextView tvBefore, TextView tvChange, TextView tvDays, TextView tvNext,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citySelector = citySelector;
    this.tvBefore = tvBefore;
    this.tvChange = tvChange;
    this.tvDays = tvDays;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
  }

  public abstract void setPage(@Nullable OilFragment page);

  @Nullable
  public OilFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable OilViewModel viewModel);

  @Nullable
  public OilViewModel getViewModel() {
    return mViewModel;
  }
}
