package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** layout_controller_cover is filled by ControllerCover through its views; the binding only maps the root. */
public class LayoutControllerCoverBindingImpl extends EmptyBindingImpl {
    public LayoutControllerCoverBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
