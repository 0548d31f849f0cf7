package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_help_question, a layout that no screen code binds: it maps only the root. */
public class ItemHelpQuestionBindingImpl extends EmptyBindingImpl {
    public ItemHelpQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
