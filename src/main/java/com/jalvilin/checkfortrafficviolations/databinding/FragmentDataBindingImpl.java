package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_data, a layout that no screen code binds: it maps only the root. */
public class FragmentDataBindingImpl extends EmptyBindingImpl {
    public FragmentDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
