package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_comment, a layout that no screen code binds: it maps only the root. */
public class ItemCommentBindingImpl extends EmptyBindingImpl {
    public ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
