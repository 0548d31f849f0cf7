/*
 * Declares the typed view holder for the AI photo result layout. It holds four non-null view
 * references (image, progress bar, analysis text, status text) set once at construction, plus page
 * and viewModel slots written only by the abstract setters. The getters return the stored
 * references and give null until a setter runs.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalvilin.checkfortrafficviolations.module.ai.AiTakeResultFragment;
import com.jalvilin.checkfortrafficviolations.module.ai.vm.AiTakeResultVM;

public abstract class FragmentAiTakeResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvStatus;

  protected AiTakeResultFragment mPage;

  protected AiTakeResultVM mViewModel;

  /**
   * The view arguments are assigned positionally, so a subclass must pass them in this order:
   * image, progress bar, analysis, status.
   */
  protected FragmentAiTakeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto, ProgressBar progressBar, TextView tvAnalysis, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.progressBar = progressBar;
    this.tvAnalysis = tvAnalysis;
    this.tvStatus = tvStatus;
  }

  public abstract void setPage(@Nullable AiTakeResultFragment page);

  @Nullable
  public AiTakeResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AiTakeResultVM viewModel);

  @Nullable
  public AiTakeResultVM getViewModel() {
    return mViewModel;
  }
}
