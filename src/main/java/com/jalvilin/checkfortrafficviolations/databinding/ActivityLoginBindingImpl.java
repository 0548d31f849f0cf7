package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of activity_login, a layout that no screen code binds: it maps only the root. */
public class ActivityLoginBindingImpl extends EmptyBindingImpl {
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
