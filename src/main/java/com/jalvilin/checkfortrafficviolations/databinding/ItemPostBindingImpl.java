package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_post, a layout that no screen code binds: it maps only the root. */
public class ItemPostBindingImpl extends EmptyBindingImpl {
    public ItemPostBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
