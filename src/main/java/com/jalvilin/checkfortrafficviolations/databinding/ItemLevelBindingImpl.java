package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** item_level is filled by LevelAdapter through its views; the binding only maps the root. */
public class ItemLevelBindingImpl extends EmptyBindingImpl {
    public ItemLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
