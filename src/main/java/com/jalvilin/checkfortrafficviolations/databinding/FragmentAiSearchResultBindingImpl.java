/*
 * Mirrors three LiveData values of AiSearchResultVM onto the search result views. Setting the view
 * model, or a change in one of the LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose mask matches. Each LiveData is watched in its own local field slot (0 title, 1
 * loading, 2 result), and a slot's registration is renewed whenever its block runs, so swapping
 * the view model moves observation to the new LiveData objects.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.jalvilin.checkfortrafficviolations.BR;
import com.jalvilin.checkfortrafficviolations.R;
import com.jalvilin.checkfortrafficviolations.module.ai.AiSearchResultFragment;
import com.jalvilin.checkfortrafficviolations.module.ai.vm.AiSearchResultVM;

public class FragmentAiSearchResultBindingImpl extends FragmentAiSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fixes each view's index in the bindings array: tv_title 1, progress_bar 2, tv_result 3,
        // with index 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.tv_result, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAiSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAiSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observation slot per LiveData. The casts read the indexes set in
        // sViewsWithIds, so changing only one side swaps views or throws ClassCastException.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag ties the root view back to this
        // binding; invalidateAll then queues the first full bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x20 appears in all three masks in
                // executeBindings, so this one bit forces title, loading and result to be rebound.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false without a cast; a known id paired with an object of another
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((AiSearchResultFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AiSearchResultVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the page only, with no dirty bit and no rebind, since executeBindings never reads
     * mPage.
     */
    public void setPage(@Nullable AiSearchResultFragment Page) {
        this.mPage = Page;
    }

    public void setViewModel(@Nullable AiSearchResultVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask in executeBindings, so a new or null view model re-reads all
            // three LiveData and moves their registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-2: title, loading, result (flags 0x1-0x4).
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                // Slot n sets bit n. For example, a change in slot 2 (result) sets 0x4, which only
                // the 0x34 mask matches, so only tvResult is rewritten. Returning true lets the
                // base class schedule the rebind.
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
            // Snapshot and clear happen in one locked step, so bits set by a change that arrives
            // while the views are being written land in mDirtyFlags again and are handled by the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiSearchResultVM viewModel = mViewModel;
        // 0x31 is 0x20 | 0x10 | 0x1: full invalidation, a new view model, or a title change.
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<?> title = viewModel != null ? viewModel.getTitle() : null;
            // A null view model gives a null title, which drops the slot 0 registration and sets
            // the text to null.
            updateLiveDataRegistration(0, title);
            Object titleValue = title != null ? title.getValue() : null;
            TextViewBindingAdapter.setText(this.tvTitle, titleValue != null ? titleValue.toString() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<?> loading = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(1, loading);
            Object loadingValue = loading != null ? loading.getValue() : null;
            // safeUnbox turns a null value into false, so a missing view model or an unset loading
            // value hides the bar with GONE.
            this.progressBar.setVisibility(safeUnbox((Boolean) loadingValue) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<?> result = viewModel != null ? viewModel.getResult() : null;
            updateLiveDataRegistration(2, result);
            Object resultValue = result != null ? result.getValue() : null;
            TextViewBindingAdapter.setText(this.tvResult, resultValue != null ? resultValue.toString() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.result
        flag 3 (0x8L): page
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
