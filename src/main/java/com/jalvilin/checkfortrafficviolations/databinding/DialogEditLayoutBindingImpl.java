package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of dialog_edit_layout, a layout that no screen code binds: it maps only the root. */
public class DialogEditLayoutBindingImpl extends EmptyBindingImpl {
    public DialogEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
