package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** layout_gesture_cover is filled by GestureCover through its views; the binding only maps the root. */
public class LayoutGestureCoverBindingImpl extends EmptyBindingImpl {
    public LayoutGestureCoverBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
