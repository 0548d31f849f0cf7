/*
 * Abstract binding for the add-record form, exposing the save button, six edit texts, the picture
 * list and the type and time text views. It holds two variables, the AddRecordFragment page and
 * the AddRecordVM view model. Their setters are left to FragmentAddRecordBindingImpl, which marks
 * them dirty and rebinds.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilin.checkfortrafficviolations.module.record.AddRecordFragment;
import com.jalvilin.checkfortrafficviolations.module.record.vm.AddRecordVM;

public abstract class FragmentAddRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etCarInfo;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSource;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The getters read these fields, and the subclass setters write them. Both stay null until a
   * caller sets them.
   */
  protected AddRecordFragment mPage;

  protected AddRecordVM mViewModel;

  /**
   * All ten views arrive already found by the subclass, in this parameter order.
   */
  protected FragmentAddRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etAddress, EditText etBrand, EditText etCarInfo, EditText etMoney,
      EditText etRemark, EditText etSource, RecyclerView picRv, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etBrand = etBrand;
    this.etCarInfo = etCarInfo;
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.etSource = etSource;
    this.picRv = picRv;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  public abstract void setPage(@Nullable AddRecordFragment page);

  @Nullable
  public AddRecordFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AddRecordVM viewModel);

  @Nullable
  public AddRecordVM getViewModel() {
    return mViewModel;
  }
}
