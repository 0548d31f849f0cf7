package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of dialog_source_layout, a layout that no screen code binds: it maps only the root. */
public class DialogSourceLayoutBindingImpl extends EmptyBindingImpl {
    public DialogSourceLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
