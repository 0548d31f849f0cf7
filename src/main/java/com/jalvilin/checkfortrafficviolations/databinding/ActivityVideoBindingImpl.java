/*
 * Concrete binding for the video screen: maps the root and seven id'd views, routes the page and
 * view-model variables to their setters, and binds the view model's title and description LiveData
 * to two text views. Dirty bits record what changed; executeBindings takes and clears them under
 * the lock, then updates only the text views whose bits are set. Clicks on the send view come back
 * here and post the trimmed comment through PostCommentAction.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilin.checkfortrafficviolations.BR;
import com.jalvilin.checkfortrafficviolations.R;
import com.jalvilin.checkfortrafficviolations.module.video.PostCommentAction;
import com.jalvilin.checkfortrafficviolations.module.video.VideoActivity;
import com.jalvilin.checkfortrafficviolations.module.video.VideoVM;
import com.kk.taurus.playerbase.widget.BaseVideoView;

public class ActivityVideoBindingImpl extends ActivityVideoBinding implements View.OnClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.fl_ad, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.et_comment, 6);
        // Values are slots in the bindings array; slot 0 is the root, so eight slots are mapped.
        sViewsWithIds.put(R.id.tv_send, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is title and slot 1 is description, matching the
        // updateLiveDataRegistration calls below.
        super(bindingComponent, root, 2
            , (EditText) bindings[6]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (BaseVideoView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSend.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit, present in both executeBindings masks, so the first
                // pass sets title and description.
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
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (BR.page == variableId) {
            setPage((VideoActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable VideoActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 is in neither executeBindings mask, so a new page rebinds nothing; onClick
            // reads the page when it runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable VideoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model rebinds both text views and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-1: title, description.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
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
            // Copied and cleared together under the lock, so a change arriving during the updates
            // below sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoVM viewModel = mViewModel;
        MutableLiveData<String> title = null;
        MutableLiveData<String> description = null;
        if (viewModel != null) {
            title = viewModel.getTitle();
            description = viewModel.getDescription();
        }
        // 0x19 is title (0x1), viewModel (0x8) or the catch-all (0x10); without a view model the
        // text is set to null.
        if ((dirtyFlags & 0x19L) != 0) {
            updateLiveDataRegistration(0, title);
            TextViewBindingAdapter.setText(this.tvTitle, title != null ? title.getValue() : null);
        }
        // 0x1a is the same with description (0x2) in place of title.
        if ((dirtyFlags & 0x1aL) != 0) {
            updateLiveDataRegistration(1, description);
            TextViewBindingAdapter.setText(this.tvDesc, description != null ? description.getValue() : null);
        }
    }

    /** Send: posts the typed text as a comment of this video and clears the field. */
    @Override
    public void onClick(View view) {
        // localize variables for thread safety
        VideoActivity page = mPage;
        // A blank or all-space entry, or a missing page, leaves the field as typed.
        String text = this.etComment.getText().toString().trim();
        if (page == null || text.isEmpty()) {
            return;
        }
        new PostCommentAction(page).invoke(text);
        // Cleared after the action is invoked, so a tap that posts nothing keeps the typed text.
        this.etComment.setText(null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
