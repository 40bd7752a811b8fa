/*
 * Declares the binding for one inbox chat cell. It holds the nine views found in the inflated
 * layout and the single model variable from which all of them are filled. The setter stays
 * abstract so the subclass can flag the change and schedule a rebind; the getter returns the
 * stored model even before a rebind has applied it.
 */
package com.veltevik.messenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.messenger.v2.models.channel.ChannelItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One chat of the inbox: the other member's avatar and name, the last message with its icon and
 * date, the job state, the unread count and the read tick, all taken from model.
 */
public abstract class ItemInboxChannelsCellsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final ImageView ivTickRead;

  @NonNull
  public final RelativeLayout rlUnreadCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJobState;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvUsername;

  /**
   * Null until setModel runs; while it is null the subclass leaves the views untouched instead of
   * reading from it.
   */
  @Bindable
  protected ChannelItemViewModel mModel;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot numbers
   * in its id table, so any reorder here must be mirrored in its constructor call.
   */
  protected ItemInboxChannelsCellsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, ImageView ivFileType, ImageView ivTickRead,
      RelativeLayout rlUnreadCount, TextView tvDate, TextView tvJobState,
      TextView tvMessageContent, TextView tvUnreadCount, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivFileType = ivFileType;
    this.ivTickRead = ivTickRead;
    this.rlUnreadCount = rlUnreadCount;
    this.tvDate = tvDate;
    this.tvJobState = tvJobState;
    this.tvMessageContent = tvMessageContent;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUsername = tvUsername;
  }

  public abstract void setModel(@Nullable ChannelItemViewModel model);

  @Nullable
  public ChannelItemViewModel getModel() {
    return mModel;
  }
}
