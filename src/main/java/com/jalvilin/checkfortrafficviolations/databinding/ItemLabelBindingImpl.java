package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_label, a layout that no screen code binds: it maps only the root. */
public class ItemLabelBindingImpl extends EmptyBindingImpl {
    public ItemLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
