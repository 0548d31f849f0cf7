/*
 * Declares the home screen binding. It holds two non-null view references, a LineChart from the
 * charting library and a ProgressBar, assigned once at construction, plus page and viewModel slots
 * set through the abstract setters. The getters return the stored references, which are null until
 * a setter has run.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.jalvilin.checkfortrafficviolations.module.home.HomeFragment;
import com.jalvilin.checkfortrafficviolations.module.home.vm.HomeVM;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ProgressBar progressBar;

  protected HomeFragment mPage;

  protected HomeVM mViewModel;

  /**
   * The chart and the progress bar are taken in that order and stored unchanged.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.progressBar = progressBar;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeVM viewModel);

  @Nullable
  public HomeVM getViewModel() {
    return mViewModel;
  }
}
