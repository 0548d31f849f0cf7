package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of activity_lead, a layout that no screen code binds: it maps only the root. */
public class ActivityLeadBindingImpl extends EmptyBindingImpl {
    public ActivityLeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
