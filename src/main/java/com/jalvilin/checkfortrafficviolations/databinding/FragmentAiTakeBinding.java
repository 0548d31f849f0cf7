/*
 * Declares the typed view holder for the AI take-photo layout. It holds one non-null button
 * reference set at construction, plus page and viewModel slots written by the abstract setters;
 * both getters return null until the matching setter has run.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalvilin.checkfortrafficviolations.module.ai.AiTakeFragment;
import com.jalvilin.checkfortrafficviolations.module.ai.vm.TakePhotoVM;

public abstract class FragmentAiTakeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTake;

  protected AiTakeFragment mPage;

  protected TakePhotoVM mViewModel;

  protected FragmentAiTakeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTake = btnTake;
  }

  public abstract void setPage(@Nullable AiTakeFragment page);

  @Nullable
  public AiTakeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TakePhotoVM viewModel);

  @Nullable
  public TakePhotoVM getViewModel() {
    return mViewModel;
  }
}
