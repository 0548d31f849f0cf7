/*
 * Abstract binding for the record screen layout. The add button, the RecyclerView and six summary
 * TextViews are final fields set once from the constructor. page and viewModel start null and are
 * changed only by the subclass's setters, and the getters return what was last stored.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilin.checkfortrafficviolations.module.record.RecordFragment;
import com.jalvilin.checkfortrafficviolations.module.record.vm.RecordVM;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSource;

  protected RecordFragment mPage;

  protected RecordVM mViewModel;

  /**
   * The views arrive sorted by field name, not by layout position, and the subclass maps each slot
   * to its parameter.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, RecyclerView recyclerView, TextView tvCount, TextView tvIndex,
      TextView tvLatest, TextView tvMoney, TextView tvPoints, TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvIndex = tvIndex;
    this.tvLatest = tvLatest;
    this.tvMoney = tvMoney;
    this.tvPoints = tvPoints;
    this.tvSource = tvSource;
  }

  /**
   * The concrete setter also marks the page dirty and requests a rebind.
   */
  public abstract void setPage(@Nullable RecordFragment page);

  @Nullable
  public RecordFragment getPage() {
    return mPage;
  }

  /**
   * The concrete setter marks the view model dirty, so that every summary text is recomputed.
   */
  public abstract void setViewModel(@Nullable RecordVM viewModel);

  @Nullable
  public RecordVM getViewModel() {
    return mViewModel;
  }
}
