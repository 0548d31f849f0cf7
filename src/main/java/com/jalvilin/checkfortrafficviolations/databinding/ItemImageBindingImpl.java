package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** item_image is filled by ImageAdapter through its views; the binding only maps the root. */
public class ItemImageBindingImpl extends EmptyBindingImpl {
    public ItemImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
