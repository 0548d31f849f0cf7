package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_base_fragment, a layout that no screen code binds: it maps only the root. */
public class FragmentBaseFragmentBindingImpl extends EmptyBindingImpl {
    public FragmentBaseFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
