/*
 * Holds fifteen final view references for the inbox screen, set once by the protected constructor
 * from the views the Impl subclass found by id. It declares no bindable variables, so the screen
 * is reached through it only by these fields.
 */
package com.veltevik.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Typed holder for the views of R.layout.fragment_inbox_messenger, one field per view id.
 */
public abstract class FragmentInboxMessengerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdateNow;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llNoFilteredMessages;

  @NonNull
  public final LinearLayout llNoMessages;

  /**
   * The Impl reads this from slot 4; llShowAllChatsParent, also a LinearLayout, comes from slot 3,
   * so the two are easy to mix up.
   */
  @NonNull
  public final LinearLayout llShowAllChats;

  @NonNull
  public final LinearLayout llShowAllChatsParent;

  @NonNull
  public final RecyclerView rvInbox;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshlayout;

  @NonNull
  public final TextView tvChatFilter;

  @NonNull
  public final TextView tvForceUpdateTitle;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNoFilteredMessages;

  @NonNull
  public final TextView tvNoMessages;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical order of field names, which is the order the Impl passes them
   * in. Swapping two parameters of the same type, such as two TextViews, would still compile but
   * put each view in the wrong field.
   */
  protected FragmentInboxMessengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUpdateNow, ImageView ivCancel, LinearLayout llLoading,
      LinearLayout llNoFilteredMessages, LinearLayout llNoMessages, LinearLayout llShowAllChats,
      LinearLayout llShowAllChatsParent, RecyclerView rvInbox,
      SwipeRefreshLayout swipeRefreshlayout, TextView tvChatFilter, TextView tvForceUpdateTitle,
      TextView tvLoading, TextView tvNoFilteredMessages, TextView tvNoMessages, TextView tvTitle) {
    // The Impl passes zero as the local field count, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateNow = btnUpdateNow;
    this.ivCancel = ivCancel;
    this.llLoading = llLoading;
    this.llNoFilteredMessages = llNoFilteredMessages;
    this.llNoMessages = llNoMessages;
    this.llShowAllChats = llShowAllChats;
    this.llShowAllChatsParent = llShowAllChatsParent;
    this.rvInbox = rvInbox;
    this.swipeRefreshlayout = swipeRefreshlayout;
    this.tvChatFilter = tvChatFilter;
    this.tvForceUpdateTitle = tvForceUpdateTitle;
    this.tvLoading = tvLoading;
    this.tvNoFilteredMessages = tvNoFilteredMessages;
    this.tvNoMessages = tvNoMessages;
    this.tvTitle = tvTitle;
  }
}
