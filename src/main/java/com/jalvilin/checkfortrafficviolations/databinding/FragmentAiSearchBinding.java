/*
 * Abstract binding for the search screen, exposing the query field and the two buttons btnLaw and
 * btnPlan. It also holds two variables, the AiSearchFragment page and the AiSearchVM view model,
 * whose setters the subclass supplies.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalvilin.checkfortrafficviolations.module.ai.AiSearchFragment;
import com.jalvilin.checkfortrafficviolations.module.ai.vm.AiSearchVM;

public abstract class FragmentAiSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLaw;

  @NonNull
  public final Button btnPlan;

  @NonNull
  public final EditText etQuery;

  /**
   * The subclass setters write these fields and the getters read them back; both are null until
   * set.
   */
  protected AiSearchFragment mPage;

  protected AiSearchVM mViewModel;

  /**
   * The views come from the subclass, already cast from its binding slots.
   */
  protected FragmentAiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLaw, Button btnPlan, EditText etQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLaw = btnLaw;
    this.btnPlan = btnPlan;
    this.etQuery = etQuery;
  }

  public abstract void setPage(@Nullable AiSearchFragment page);

  @Nullable
  public AiSearchFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AiSearchVM viewModel);

  @Nullable
  public AiSearchVM getViewModel() {
    return mViewModel;
  }
}
