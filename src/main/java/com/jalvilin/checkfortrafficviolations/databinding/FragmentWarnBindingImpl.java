/*
 * Builds the warning-page binding from an inflated layout. mapBindings fills three slots (the root
 * plus the line and bar charts), and the constructor passes the charts to the base class. No dirty
 * flags are kept, so invalidateAll, executeBindings and onFieldChange do nothing, and
 * hasPendingBindings returns false at every call. setVariable only stores page or viewModel.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.jalvilin.checkfortrafficviolations.BR;
import com.jalvilin.checkfortrafficviolations.R;
import com.jalvilin.checkfortrafficviolations.module.home.WarnFragment;
import com.jalvilin.checkfortrafficviolations.module.home.vm.WarnVM;

/** The page fills the views found by id itself; the binding only holds page and viewModel. */
public class FragmentWarnBindingImpl extends FragmentWarnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so lineChart takes 1 and barChart 2, which is why mapBindings is
        // given 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineChart, 1);
        sViewsWithIds.put(R.id.barChart, 2);
    }

    public FragmentWarnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LineChart) bindings[1]
            , (BarChart) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Registers the binding on the root view so DataBindingUtil can find it later. No
        // invalidateAll follows, as there is nothing to rebind.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.page or BR.viewModel. A value of the wrong class fails its
        // cast.
        if (BR.page == variableId) {
            setPage((WarnFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WarnVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable WarnFragment Page) {
        this.mPage = Page;
    }
    public void setViewModel(@Nullable WarnVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
