package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** No screen code binds this layout: the binding only maps the root. */
public class FragmentAiOutBindingImpl extends EmptyBindingImpl {
    public FragmentAiOutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
