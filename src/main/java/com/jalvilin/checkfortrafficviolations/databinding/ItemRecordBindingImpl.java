package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** item_record is filled by RecordAdapter through its views; the binding only maps the root. */
public class ItemRecordBindingImpl extends EmptyBindingImpl {
    public ItemRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
