package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_help, a layout that no screen code binds: it maps only the root. */
public class FragmentHelpBindingImpl extends EmptyBindingImpl {
    public FragmentHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
