package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of dialog_type_layout, a layout that no screen code binds: it maps only the root. */
public class DialogTypeLayoutBindingImpl extends EmptyBindingImpl {
    public DialogTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
