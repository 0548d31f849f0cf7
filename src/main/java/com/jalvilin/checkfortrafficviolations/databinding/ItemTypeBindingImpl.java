package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_type, a layout that no screen code binds: it maps only the root. */
public class ItemTypeBindingImpl extends EmptyBindingImpl {
    public ItemTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
