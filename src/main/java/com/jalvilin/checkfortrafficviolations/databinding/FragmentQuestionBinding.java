/*
 * Abstract binding for the question screen layout. It holds the next button, the analysis panel,
 * the RecyclerView and four TextViews as final fields set once by the constructor. It also holds
 * page and viewModel references that only the subclass's setters fill; the getters return them as
 * stored, or null until set.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilin.checkfortrafficviolations.module.question.QuestionFragment;
import com.jalvilin.checkfortrafficviolations.module.question.QuestionVM;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  protected QuestionFragment mPage;

  protected QuestionVM mViewModel;

  /**
   * The views arrive in alphabetical order of field name, and the subclass picks each one from its
   * id slot before calling this constructor.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, LinearLayout llAnalysis, RecyclerView recyclerView, TextView tvAnalysis,
      TextView tvAnswer, TextView tvSelected, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.llAnalysis = llAnalysis;
    this.recyclerView = recyclerView;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswer = tvAnswer;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
  }

  public abstract void setPage(@Nullable QuestionFragment page);

  @Nullable
  public QuestionFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable QuestionVM viewModel);

  /**
   * Returns the view model last passed to setViewModel, which may be null.
   */
  @Nullable
  public QuestionVM getViewModel() {
    return mViewModel;
  }
}
