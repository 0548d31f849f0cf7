/*
 * Concrete binding for the search screen. mapBindings locates the root and three views by id, and
 * the private constructor casts them into the parent's fields. The page and viewModel variables
 * are accepted but bound to nothing, and their setters only store the argument, so no rebind
 * follows. invalidateAll sets the single whole-binding flag 0x4, and executeBindings clears it.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvilin.checkfortrafficviolations.BR;
import com.jalvilin.checkfortrafficviolations.R;
import com.jalvilin.checkfortrafficviolations.module.ai.AiSearchFragment;
import com.jalvilin.checkfortrafficviolations.module.ai.vm.AiSearchVM;

public class FragmentAiSearchBindingImpl extends FragmentAiSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The query field takes slot 1 and the buttons take slots 2 and 3. Slot 0 is the root, so
        // the array from mapBindings has 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_query, 1);
        sViewsWithIds.put(R.id.btn_law, 2);
        sViewsWithIds.put(R.id.btn_plan, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAiSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAiSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, leaving the flags at 0x4 with one empty rebind
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Starts as true and drops to false only for an id other than page or viewModel.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((AiSearchFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AiSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no flag and sends no notice, so a page set after the first bind changes nothing on
     * screen.
     */
    public void setPage(@Nullable AiSearchFragment Page) {
        this.mPage = Page;
    }

    public void setViewModel(@Nullable AiSearchVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass. hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No bound expressions: the fragment sets up the views itself.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
