/*
 * Renders the monthly report of HomeVM into seven TextViews that are located by binding tags
 * rather than ids. A new view model or invalidateAll sets coarse bits that rewrite everything,
 * including the heading built from the plain month value. Each of the six LiveData sets only its
 * own bit through onFieldChange, so only its view is redrawn, with a unit suffix appended.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.jalvilin.checkfortrafficviolations.BR;
import com.jalvilin.checkfortrafficviolations.module.home.ReportFragment;
import com.jalvilin.checkfortrafficviolations.module.home.vm.HomeVM;

/**
 * Binds the report figures of HomeVM: binding_1 month heading, 2 count, 3 points, 4 fines,
 * 5 safety percentage, 6 its band text, 7 the newest record.
 */
public class FragmentReportBindingImpl extends FragmentReportBinding {

    private final TextView[] mboundViews = new TextView[8];

    public FragmentReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings places each view by its binding_N tag, so slots 1 to 7 must
        // line up with the tags the layout carries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6);
        ((View) bindings[0]).setTag(null);
        // Slot 0 is the root and stays out of mboundViews. Index 0 is left null so that
        // mboundViews[n] is slot n.
        for (int i = 1; i < 8; i++) {
            mboundViews[i] = (TextView) bindings[i];
            mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
            setPage((ReportFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable ReportFragment Page) {
        // The page is only stored and no bit is set, because no view reads it.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable HomeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of the heading mask 0x180 and of every loop mask, so all seven views
            // are rewritten.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-5: count, source, money, percentage, percentageDesc, desc (flags 0x1-0x20).
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeVM viewModel = mViewModel;
        // getMonth is read directly, not observed, so a month change shows only after setViewModel
        // or invalidateAll. Without a view model the heading starts with 0.
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(mboundViews[1],
                    (viewModel != null ? viewModel.getMonth() : 0) + "月违章洞察报告");
        }
        LiveData<?>[] fields = new LiveData<?>[6];
        if (viewModel != null) {
            fields[0] = viewModel.getCount();
            fields[1] = viewModel.getSource();
            fields[2] = viewModel.getMoney();
            fields[3] = viewModel.getPercentage();
            fields[4] = viewModel.getPercentageDesc();
            fields[5] = viewModel.getDesc();
        }
        // suffixes[i] is appended to fields[i]. For example, count 3 becomes 3 followed by its
        // unit and percentage 85 becomes 85%, while the two descriptions get nothing added.
        String[] suffixes = {"次", "分", "元", "%", "", ""};
        for (int i = 0; i < 6; i++) {
            // Field i writes to mboundViews[i + 2], since slot 1 holds the heading. For example,
            // money at i = 2 has mask 0x184 and fills slot 4.
            if ((dirtyFlags & (0x180L | (1L << i))) != 0) {
                updateLiveDataRegistration(i, fields[i]);
                Object value = fields[i] != null ? fields[i].getValue() : null;
                // A null value leaves the view empty instead of showing the suffix alone.
                TextViewBindingAdapter.setText(mboundViews[i + 2], value == null ? null : value + suffixes[i]);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-5 (0x1L-0x20L): viewModel.count, source, money, percentage, percentageDesc, desc
        flag 6 (0x40L): page
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
