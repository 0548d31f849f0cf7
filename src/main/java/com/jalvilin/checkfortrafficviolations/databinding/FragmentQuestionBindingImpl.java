/*
 * Ties the question screen to QuestionVM: five LiveData drive the title, the visibility of the
 * analysis panel and three formatted answer texts. The class also serves as the click listener of
 * the next button. Setters and invalidateAll set coarse dirty bits, and onFieldChange sets one bit
 * per LiveData. executeBindings clears the bits under the lock and redraws only the views whose
 * bits are set. The next button reads the view model at tap time, so it acts on whichever one was
 * set last.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilin.checkfortrafficviolations.BR;
import com.jalvilin.checkfortrafficviolations.R;
import com.jalvilin.checkfortrafficviolations.module.question.QuestionFragment;
import com.jalvilin.checkfortrafficviolations.module.question.QuestionVM;

public class FragmentQuestionBindingImpl extends FragmentQuestionBinding implements View.OnClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.ll_analysis, 3);
        sViewsWithIds.put(R.id.tv_answer, 4);
        sViewsWithIds.put(R.id.tv_selected, 5);
        sViewsWithIds.put(R.id.tv_analysis, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views alphabetically, so the slots are passed here as 7, 3, 2,
        // 6, 4, 5, 1 to match the ids above.
        super(bindingComponent, root, 5
            , (Button) bindings[7]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding itself receives the clicks, which are handled in onClick.
        this.btnNext.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so the first pass fills every
                // view.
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
            setPage((QuestionFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((QuestionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable QuestionFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x20 appears in none of the executeBindings masks, so a new page by itself
            // redraws no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable QuestionVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new view model refreshes all five views and moves each
            // LiveData observer over to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-4: title, analysisVisible, answer, selectedAnswer, analysis (flags 0x1-0x10).
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == BR._all) {
            synchronized(this) {
                // Slot n sets bit 1 << n. For example, analysisVisible in slot 1 sets 0x2, which
                // only the 0xc2 block matches.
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
        QuestionVM viewModel = mViewModel;
        MutableLiveData<String> title = null;
        MutableLiveData<Boolean> analysisVisible = null;
        MutableLiveData<String> answer = null;
        MutableLiveData<String> selectedAnswer = null;
        MutableLiveData<String> analysis = null;
        if (viewModel != null) {
            title = viewModel.getTitle();
            analysisVisible = viewModel.getAnalysisVisible();
            answer = viewModel.getAnswer();
            selectedAnswer = viewModel.getSelectedAnswer();
            analysis = viewModel.getAnalysis();
        }
        // Each block's mask is 0xc0 plus its own bit: 0xc1 here, then 0xc2, 0xc4, 0xc8 and 0xd0
        // below.
        if ((dirtyFlags & 0xc1L) != 0) {
            updateLiveDataRegistration(0, title);
            TextViewBindingAdapter.setText(this.tvTitle, title != null ? title.getValue() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            updateLiveDataRegistration(1, analysisVisible);
            // safeUnbox turns a missing or null value into false, so the panel stays GONE until
            // analysisVisible holds true.
            boolean visible = safeUnbox(analysisVisible != null ? analysisVisible.getValue() : null);
            this.llAnalysis.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            updateLiveDataRegistration(2, answer);
            // The answer goes into the question_answer format string. A null LiveData or value is
            // replaced by an empty string, so the fixed part of the text still shows.
            TextViewBindingAdapter.setText(this.tvAnswer, getRoot().getContext().getString(
                    R.string.question_answer, answer != null && answer.getValue() != null ? answer.getValue() : ""));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            updateLiveDataRegistration(3, selectedAnswer);
            TextViewBindingAdapter.setText(this.tvSelected, getRoot().getContext().getString(
                    R.string.question_selected, selectedAnswer != null && selectedAnswer.getValue() != null ? selectedAnswer.getValue() : ""));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            updateLiveDataRegistration(4, analysis);
            TextViewBindingAdapter.setText(this.tvAnalysis, getRoot().getContext().getString(
                    R.string.question_analysis, analysis != null && analysis.getValue() != null ? analysis.getValue() : ""));
        }
    }

    /** Next: moves to the following question and clears its choice; nothing after the last one. */
    @Override
    public void onClick(View view) {
        // localize variables for thread safety
        QuestionVM viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // currentIndex must hold a value before the button is tapped, since it is unboxed to int
        // here.
        int index = viewModel.getCurrentIndex().getValue();
        // Example: with 10 questions, an index of 8 advances to 9, while at 9 the test 9 < 9 fails
        // and the tap does nothing.
        if (index < viewModel.getQuestionCount() - 1) {
            viewModel.getCurrentIndex().setValue(index + 1);
            viewModel.selectQuestion(index + 1, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.analysisVisible
        flag 2 (0x4L): viewModel.answer
        flag 3 (0x8L): viewModel.selectedAnswer
        flag 4 (0x10L): viewModel.analysis
        flag 5 (0x20L): page
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
