package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_help_image, a layout that no screen code binds: it maps only the root. */
public class ItemHelpImageBindingImpl extends EmptyBindingImpl {
    public ItemHelpImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
