/*
 * Binds the record summary to RecordVM and opens the add-record form from the add button. Six
 * LiveData feed six TextViews through a shared loop. onFieldChange sets one dirty bit per
 * LiveData, while the setters and invalidateAll set coarse bits. executeBindings clears the bits
 * under the lock and rewrites each view whose own bit or a coarse bit is set. Values pass through
 * String.valueOf, so numbers and strings alike reach the TextViews, and a null value clears the
 * text.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilin.checkfortrafficviolations.BR;
import com.jalvilin.checkfortrafficviolations.R;
import com.jalvilin.checkfortrafficviolations.module.record.AddRecordFragment;
import com.jalvilin.checkfortrafficviolations.module.record.RecordFragment;
import com.jalvilin.checkfortrafficviolations.module.record.vm.RecordVM;
import com.welsalia.base.util.IntentStarter;

public class FragmentRecordBindingImpl extends FragmentRecordBinding implements View.OnClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.tv_source, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_index, 4);
        sViewsWithIds.put(R.id.tv_points, 5);
        sViewsWithIds.put(R.id.tv_latest, 6);
        sViewsWithIds.put(R.id.btn_add, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six observer slots, one per LiveData, and the views follow the superclass's
        // alphabetical parameter order.
        super(bindingComponent, root, 6
            , (Button) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clicks on the add button come back to onClick below.
        this.btnAdd.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 sits in every mask of the loop, so the first pass fills all six views.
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
            setPage((RecordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable RecordFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x40 is outside every loop mask (0x180 plus the view's own bit), so a new page
            // redraws no text. It only matters to onClick, which reads mPage at tap time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is inside every mask, so a new view model rereads all six LiveData and moves
            // the observers over to it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-5: totalCount, totalSource, totalMoney, defaultIndex, defaultPoints, latestSummary.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
            synchronized(this) {
                // Example: a totalMoney update arrives as slot 2 and sets 0x4. In the loop only i
                // = 2 has mask 0x184, so only tvMoney is rewritten.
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
            // Taking and clearing the bits together under the lock lets a change that happens
            // during this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordVM viewModel = mViewModel;
        LiveData<?>[] inputs = new LiveData<?>[6];
        if (viewModel != null) {
            inputs[0] = viewModel.getTotalCount();
            inputs[1] = viewModel.getTotalSource();
            inputs[2] = viewModel.getTotalMoney();
            inputs[3] = viewModel.getDefaultIndex();
            inputs[4] = viewModel.getDefaultPoints();
            inputs[5] = viewModel.getLatestSummary();
        }
        // The view order must match inputs: tvIndex shows defaultIndex, tvPoints shows
        // defaultPoints and tvLatest shows latestSummary.
        TextView[] views = {tvCount, tvSource, tvMoney, tvIndex, tvPoints, tvLatest};
        for (int i = 0; i < 6; i++) {
            if ((dirtyFlags & ((1L << i) | 0x180L)) != 0) {
                // A null input, as happens with no view model, drops any earlier observer in slot
                // i.
                updateLiveDataRegistration(i, inputs[i]);
                Object value = inputs[i] != null ? inputs[i].getValue() : null;
                // A null value clears the view instead of showing the text null.
                TextViewBindingAdapter.setText(views[i], value != null ? String.valueOf(value) : null);
            }
        }
    }

    /** Add: opens the empty form; saving it closes this page through RecordEvent. */
    @Override
    public void onClick(View view) {
        // localize variables for thread safety
        RecordFragment page = mPage;
        if (page == null) {
            return;
        }
        // requireActivity throws IllegalStateException if the page is no longer attached to an
        // activity.
        new IntentStarter(page.requireActivity()).startFragment(AddRecordFragment.class);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalCount
        flag 1 (0x2L): viewModel.totalSource
        flag 2 (0x4L): viewModel.totalMoney
        flag 3 (0x8L): viewModel.defaultIndex
        flag 4 (0x10L): viewModel.defaultPoints
        flag 5 (0x20L): viewModel.latestSummary
        flag 6 (0x40L): page
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
