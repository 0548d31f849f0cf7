package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_vip, a layout that no screen code binds: it maps only the root. */
public class ItemVipBindingImpl extends EmptyBindingImpl {
    public ItemVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
