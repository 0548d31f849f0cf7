/*
 * Declares the typed views of the warning page, a line chart and a bar chart, plus the page and
 * viewModel slots that the subclass fills. Both charts are fixed in the constructor. The getters
 * return whatever the abstract setters last stored, which is null until a setter runs.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.jalvilin.checkfortrafficviolations.module.home.WarnFragment;
import com.jalvilin.checkfortrafficviolations.module.home.vm.WarnVM;

public abstract class FragmentWarnBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final BarChart barChart;

  protected WarnFragment mPage;

  protected WarnVM mViewModel;

  /**
   * _localFieldCount is the number of observables the base class watches; the subclass passes 0.
   */
  protected FragmentWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart,
      BarChart barChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.barChart = barChart;
  }

  public abstract void setPage(@Nullable WarnFragment page);

  @Nullable
  public WarnFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WarnVM viewModel);

  @Nullable
  public WarnVM getViewModel() {
    return mViewModel;
  }
}
