/*
 * Holds the one typed view of the item_chat_msg_ai row, its message TextView. It inflates that
 * layout through DataBindingUtil, so the binding built for that layout is returned.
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

public abstract class ItemChatMsgAiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected ItemChatMsgAiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemChatMsgAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. Root may be null when only the
    // binding is needed.
    return DataBindingUtil.inflate(inflater, R.layout.item_chat_msg_ai, root, attachToRoot);
  }
}
