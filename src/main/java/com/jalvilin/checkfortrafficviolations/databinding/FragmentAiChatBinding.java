/*
 * Abstract binding for the chat screen, exposing the send button, input field, back icon, sending
 * indicator and chat list as public fields. Its two variables, the AiChatFragment page and the
 * AiChatViewModel vm, are set through abstract setters that FragmentAiChatBindingImpl implements.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilin.checkfortrafficviolations.module.aichat.AiChatFragment;
import com.jalvilin.checkfortrafficviolations.module.aichat.AiChatViewModel;

public abstract class FragmentAiChatBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutSending;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * Only the subclass setters write these fields, and the getters return null until a caller sets
   * them.
   */
  protected AiChatFragment mPage;

  protected AiChatViewModel mVm;

  /**
   * The subclass passes in the views it found, in this order.
   */
  protected FragmentAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, EditText etInput, ImageView ivBack, LinearLayout layoutSending,
      RecyclerView rvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.layoutSending = layoutSending;
    this.rvChat = rvChat;
  }

  public abstract void setPage(@Nullable AiChatFragment page);

  @Nullable
  public AiChatFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable AiChatViewModel vm);

  @Nullable
  public AiChatViewModel getVm() {
    return mVm;
  }
}
