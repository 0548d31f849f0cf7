package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** layout_error_cover is filled by ErrorCover through its views; the binding only maps the root. */
public class LayoutErrorCoverBindingImpl extends EmptyBindingImpl {
    public LayoutErrorCoverBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
