package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** item_video_comment is filled by VideoCommentAdapter through its views; the binding only maps the root. */
public class ItemVideoCommentBindingImpl extends EmptyBindingImpl {
    public ItemVideoCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
