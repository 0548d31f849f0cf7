package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_post_info, a layout that no screen code binds: it maps only the root. */
public class FragmentPostInfoBindingImpl extends EmptyBindingImpl {
    public FragmentPostInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
