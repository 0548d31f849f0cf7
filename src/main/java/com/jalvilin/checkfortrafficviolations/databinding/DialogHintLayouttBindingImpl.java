package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of dialog_hint_layoutt, a layout that no screen code binds: it maps only the root. */
public class DialogHintLayouttBindingImpl extends EmptyBindingImpl {
    public DialogHintLayouttBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
