/*
 * Declares the typed view holder for the AI search result layout. It holds three non-null view
 * references (a progress bar and two text views) fixed at construction, plus page and viewModel
 * slots that a subclass fills through the abstract setters. The getters only return what the
 * concrete setter last stored, so they read null until a setter has run.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalvilin.checkfortrafficviolations.module.ai.AiSearchResultFragment;
import com.jalvilin.checkfortrafficviolations.module.ai.vm.AiSearchResultVM;

public abstract class FragmentAiSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  protected AiSearchResultFragment mPage;

  protected AiSearchResultVM mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed-field slots
   * from it.
   */
  protected FragmentAiSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView tvResult, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  public abstract void setPage(@Nullable AiSearchResultFragment page);

  @Nullable
  public AiSearchResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AiSearchResultVM viewModel);

  @Nullable
  public AiSearchResultVM getViewModel() {
    return mViewModel;
  }
}
