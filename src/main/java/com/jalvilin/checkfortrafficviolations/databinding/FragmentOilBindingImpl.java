/*
 * Keeps five oil-price TextViews in step with five LiveData of OilViewModel through a long of
 * dirty bits. Setting the view model or calling invalidateAll sets a coarse bit and requests a
 * rebind. A change in one LiveData arrives through onFieldChange, which sets only that field's
 * bit. executeBindings then swaps out the bits under the lock and, for each matching bit,
 * re-registers the LiveData and writes its current value as text.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.jalvilin.checkfortrafficviolations.BR;
import com.jalvilin.checkfortrafficviolations.R;
import com.jalvilin.checkfortrafficviolations.module.oil.OilFragment;
import com.jalvilin.checkfortrafficviolations.module.oil.OilViewModel;

public class FragmentOilBindingImpl extends FragmentOilBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city_selector, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_change, 3);
        sViewsWithIds.put(R.id.tv_before, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
        sViewsWithIds.put(R.id.tv_days, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 reserves one observer slot for each LiveData read in
        // executeBindings.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending per-field bits. This is harmless
                // because 0x80 alone makes executeBindings refresh every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((OilFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OilViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable OilFragment Page) {
        // This only stores the page. No bit is set and no rebind is requested, since no view here
        // reads it.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable OilViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-4: currentPrice, priceChange, beforeChangeDate, nextChangeDate,
        // daysBetweenChanges (flags 0x1-0x10).
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == BR._all) {
            synchronized(this) {
                // Example: a priceChange update comes in as slot 1 and sets 0x2, which
                // executeBindings matches only for tvChange.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits together under the lock means a change arriving during
            // the pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OilViewModel viewModel = mViewModel;
        // With no view model all five entries stay null, which unregisters earlier observers and
        // blanks the views.
        MutableLiveData<?>[] fields = new MutableLiveData<?>[5];
        if (viewModel != null) {
            fields[0] = viewModel.getCurrentPrice();
            fields[1] = viewModel.getPriceChange();
            fields[2] = viewModel.getBeforeChangeDate();
            fields[3] = viewModel.getNextChangeDate();
            fields[4] = viewModel.getDaysBetweenChanges();
        }
        // The view order must match the field order above, so that index i pairs the TextView with
        // fields[i] and with dirty bit 1 << i.
        TextView[] views = {tvPrice, tvChange, tvBefore, tvNext, tvDays};
        for (int i = 0; i < 5; i++) {
            // 0xc0 covers a new view model (0x40) and a full refresh (0x80). For i = 1 the mask is
            // 0xc2, so a lone 0x4 bit from beforeChangeDate skips it.
            if ((dirtyFlags & (0xc0L | (1L << i))) != 0) {
                updateLiveDataRegistration(i, fields[i]);
                Object value = fields[i] != null ? fields[i].getValue() : null;
                TextViewBindingAdapter.setText(views[i], value != null ? value.toString() : null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPrice
        flag 1 (0x2L): viewModel.priceChange
        flag 2 (0x4L): viewModel.beforeChangeDate
        flag 3 (0x8L): viewModel.nextChangeDate
        flag 4 (0x10L): viewModel.daysBetweenChanges
        flag 5 (0x20L): page
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
