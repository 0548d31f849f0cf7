/*
 * Shows the title and content LiveData of ArticleVM in two text views, which it finds through the
 * layout's binding tags. A new view model, or a change in either LiveData, sets dirty bits and
 * requests a rebind. executeBindings then rewrites only the text whose mask matches and renews
 * that LiveData's observation slot.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.jalvilin.checkfortrafficviolations.BR;
import com.jalvilin.checkfortrafficviolations.module.home.ArticleFragment;
import com.jalvilin.checkfortrafficviolations.module.home.vm.ArticleVM;

/** Binds the article's title (binding_1) and body (binding_2). */
public class FragmentArticleBindingImpl extends FragmentArticleBinding {

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both the include map and the id map are null, so all 3 entries (root, title view, body
        // view) come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observation slots: 0 for title and 1 for content.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Each mapped view's tag is cleared so the binding tag mapBindings used to find it is not
        // left behind.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, so the first pass writes both title and content.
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
            setPage((ArticleFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ArticleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable ArticleFragment Page) {
        this.mPage = Page;
    }
    public void setViewModel(@Nullable ArticleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to both masks, so swapping the view model rewrites both texts and moves
            // both registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-1: title, content (flags 0x1-0x2).
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                // Slot 0 sets 0x1 (title) and slot 1 sets 0x2 (content).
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
        ArticleVM viewModel = mViewModel;
        // Both LiveData are fetched on every pass, but only blocks whose mask matches register or
        // read them; a null view model yields null for both.
        MutableLiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
        MutableLiveData<String> content = viewModel != null ? viewModel.getContent() : null;
        // 0x19 is 0x10 | 0x8 | 0x1. For example, a content-only change sets 0x2 and skips this
        // block.
        if ((dirtyFlags & 0x19L) != 0) {
            updateLiveDataRegistration(0, title);
            TextViewBindingAdapter.setText(this.mboundView1, title != null ? title.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateLiveDataRegistration(1, content);
            // The String value goes straight to setText, so a null value clears the body text.
            TextViewBindingAdapter.setText(this.mboundView2, content != null ? content.getValue() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
