/*
 * Abstract binding for the video screen: holds the seven views found by id as final fields, plus
 * two variables, the page and the view model, whose setters the subclass implements. The getters
 * return whatever was last stored in the protected fields those setters write.
 */
package com.jalvilin.checkfortrafficviolations.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilin.checkfortrafficviolations.module.video.VideoActivity;
import com.jalvilin.checkfortrafficviolations.module.video.VideoVM;
import com.kk.taurus.playerbase.widget.BaseVideoView;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BaseVideoView videoView;

  /**
   * Null until setPage runs; read by the subclass when the send view is clicked.
   */
  protected VideoActivity mPage;

  protected VideoVM mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots, 2 in ActivityVideoBindingImpl.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, FrameLayout flAd, RecyclerView recyclerView, TextView tvDesc,
      TextView tvSend, TextView tvTitle, BaseVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.flAd = flAd;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  public abstract void setPage(@Nullable VideoActivity page);

  @Nullable
  public VideoActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VideoVM viewModel);

  @Nullable
  public VideoVM getViewModel() {
    return mViewModel;
  }
}
