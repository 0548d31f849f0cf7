/*
 * Holds the two typed views of the item_chat_msg_user row, the message text and an image. It
 * inflates that layout through DataBindingUtil, so the binding built for that layout is returned.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvilin.checkfortrafficviolations.R;

public abstract class ItemChatMsgUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivImage;

  /**
   * Both views are fixed here and never reassigned. _localFieldCount is the number of observables
   * the base class watches, and the subclass passes 0.
   */
  protected ItemChatMsgUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemChatMsgUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_chat_msg_user, root, attachToRoot);
  }
}
