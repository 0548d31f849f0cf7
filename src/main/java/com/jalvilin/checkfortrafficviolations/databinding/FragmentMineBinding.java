/*
 * Abstract binding for the mine screen layout. The constructor fixes the head image and the
 * version TextView once. The page and viewModel references start null, change only through the
 * subclass's setters, and are read back by the getters.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalvilin.checkfortrafficviolations.module.mine.MineFragment;
import com.jalvilin.checkfortrafficviolations.module.mine.MineViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final TextView tvVersion;

  protected MineFragment mPage;

  protected MineViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated layout, plus how many observable fields
   * it tracks.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView ivHead, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvVersion = tvVersion;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }
}
