package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** item_question is filled by QuestionAdapter through its views; the binding only maps the root. */
public class ItemQuestionBindingImpl extends EmptyBindingImpl {
    public ItemQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
