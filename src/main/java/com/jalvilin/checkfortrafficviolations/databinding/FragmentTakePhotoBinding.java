/*
 * Declares the typed views of the take-photo layout (a camera view and two image views) plus the
 * page and viewModel slots that the subclass fills. The views are set once in the constructor and
 * never reassigned. The getters return whatever the abstract setters last stored, which is null
 * until a setter runs.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalvilin.checkfortrafficviolations.module.ai.TakePhotoFragment;
import com.jalvilin.checkfortrafficviolations.module.ai.vm.TakePhotoVM;
import com.otaliastudios.cameraview.CameraView;

public abstract class FragmentTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShutter;

  protected TakePhotoFragment mPage;

  protected TakePhotoVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables to watch; the subclass passes 0.
   */
  protected FragmentTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraView cameraView, ImageView ivClose, ImageView ivShutter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivClose = ivClose;
    this.ivShutter = ivShutter;
  }

  public abstract void setPage(@Nullable TakePhotoFragment page);

  @Nullable
  public TakePhotoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TakePhotoVM viewModel);

  @Nullable
  public TakePhotoVM getViewModel() {
    return mViewModel;
  }
}
