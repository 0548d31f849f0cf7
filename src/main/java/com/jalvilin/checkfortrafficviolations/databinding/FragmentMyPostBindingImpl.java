package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_my_post, a layout that no screen code binds: it maps only the root. */
public class FragmentMyPostBindingImpl extends EmptyBindingImpl {
    public FragmentMyPostBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
