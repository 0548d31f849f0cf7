/*
 * Mirrors two LiveData values of AiTakeResultVM: loading drives the progress bar's visibility and
 * status fills the status text. Setting the view model, or a change in either LiveData, sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and refreshes only the matching views. The image and analysis views are held, but this class
 * never writes them.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.jalvilin.checkfortrafficviolations.module.ai.AiTakeResultFragment;
import com.jalvilin.checkfortrafficviolations.module.ai.vm.AiTakeResultVM;

public class FragmentAiTakeResultBindingImpl extends FragmentAiTakeResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fixes the bindings indexes: iv_photo 1, tv_analysis 2, progress_bar 3, tv_status 4, with
        // the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.tv_analysis, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAiTakeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAiTakeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observation slots: slot 0 for loading and slot 1 for status. The casts must follow the
        // index map above; for example, the ProgressBar is read from index 3, not 2.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks in executeBindings, so this single bit rebinds both
                // loading and status.
                mDirtyFlags = 0x10L;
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
            setPage((AiTakeResultFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AiTakeResultVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable AiTakeResultFragment Page) {
        // Kept only for getPage; no dirty bit is set and no rebind is requested.
        this.mPage = Page;
    }

    public void setViewModel(@Nullable AiTakeResultVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of both masks, so a new or null view model re-reads both LiveData and
            // moves their registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-1: loading, status (flags 0x1-0x2).
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                // Slot 0 sets 0x1 and slot 1 sets 0x2. A status change alone therefore matches
                // only the 0x1a mask and rewrites tvStatus, leaving the progress bar untouched.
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
            // Read and reset together, so a change arriving during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiTakeResultVM viewModel = mViewModel;
        // 0x19 is 0x10 | 0x8 | 0x1: full invalidation, a new view model, or a loading change.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<?> loading = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(0, loading);
            Object loadingValue = loading != null ? loading.getValue() : null;
            // A null loading value unboxes to false, so the bar stays GONE until the LiveData
            // holds true; a non-Boolean value would throw on the cast.
            this.progressBar.setVisibility(safeUnbox((Boolean) loadingValue) ? View.VISIBLE : View.GONE);
        }
        // 0x1a is 0x10 | 0x8 | 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<?> status = viewModel != null ? viewModel.getStatus() : null;
            updateLiveDataRegistration(1, status);
            Object statusValue = status != null ? status.getValue() : null;
            TextViewBindingAdapter.setText(this.tvStatus, statusValue != null ? statusValue.toString() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
