package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of dialog_vip_reduced, a layout that no screen code binds: it maps only the root. */
public class DialogVipReducedBindingImpl extends EmptyBindingImpl {
    public DialogVipReducedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
