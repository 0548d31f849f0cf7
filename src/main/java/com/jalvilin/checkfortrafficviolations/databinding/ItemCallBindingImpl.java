package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** item_call is filled by CallAdapter through its views; the binding only maps the root. */
public class ItemCallBindingImpl extends EmptyBindingImpl {
    public ItemCallBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
