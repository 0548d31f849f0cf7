/*
 * Abstract binding for a dialog layout that exposes its confirm button and its linear item
 * container as public fields. DialogAiSelectLayoutBindingImpl finds both views in the inflated
 * layout and passes them to the constructor.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAiSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llItems;

  protected DialogAiSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, LinearLayout llItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llItems = llItems;
  }
}
