/*
 * Declares the level screen binding. It holds one non-null RecyclerView reference fixed at
 * construction, plus page and viewModel slots that the abstract setters fill and the getters
 * return, null until set.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilin.checkfortrafficviolations.module.home.LevelFragment;
import com.jalvilin.checkfortrafficviolations.module.home.vm.LevelVM;

public abstract class FragmentLevelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected LevelFragment mPage;

  protected LevelVM mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observed-field slots
   * exist.
   */
  protected FragmentLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable LevelFragment page);

  @Nullable
  public LevelFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable LevelVM viewModel);

  @Nullable
  public LevelVM getViewModel() {
    return mViewModel;
  }
}
