package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** fragment_encyclopedia is static text: the binding only maps the root. */
public abstract class FragmentEncyclopediaBinding extends EmptyBindingImpl {
    protected FragmentEncyclopediaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
