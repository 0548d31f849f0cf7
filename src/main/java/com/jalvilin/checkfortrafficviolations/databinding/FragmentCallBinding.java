/*
 * Declares the call screen binding. It holds one non-null RecyclerView reference set at
 * construction, plus page and viewModel slots that the concrete class fills through the abstract
 * setters; the getters return null until then.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilin.checkfortrafficviolations.module.home.CallFragment;
import com.jalvilin.checkfortrafficviolations.module.home.vm.CallVM;

public abstract class FragmentCallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected CallFragment mPage;

  protected CallVM mViewModel;

  /**
   * The recycler view passed in is stored unchanged; the concrete class takes it from bindings
   * index 1.
   */
  protected FragmentCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable CallFragment page);

  @Nullable
  public CallFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CallVM viewModel);

  @Nullable
  public CallVM getViewModel() {
    return mViewModel;
  }
}
