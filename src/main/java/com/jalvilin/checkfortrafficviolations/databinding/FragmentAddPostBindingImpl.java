package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_add_post, a layout that no screen code binds: it maps only the root. */
public class FragmentAddPostBindingImpl extends EmptyBindingImpl {
    public FragmentAddPostBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
