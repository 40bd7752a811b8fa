/*
 * Holds the four views of the latest-message tip: three TextViews and one Button, in the same
 * shape as the chat-filter tip but with different header and description ids. The protected
 * constructor assigns each view once from the Impl's slots.
 */
package com.veltevik.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.item_chat_message_popup, the second inbox tip: the latest message comes first.
 */
public abstract class ItemChatMessagePopupBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGotIt;

  @NonNull
  public final TextView tvLatestMessageDescription;

  @NonNull
  public final TextView tvLatestMessageHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical order, with three TextViews in a row, so a swap would still
   * compile.
   */
  protected ItemChatMessagePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonGotIt, TextView tvLatestMessageDescription, TextView tvLatestMessageHeader, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGotIt = buttonGotIt;
    this.tvLatestMessageDescription = tvLatestMessageDescription;
    this.tvLatestMessageHeader = tvLatestMessageHeader;
    this.tvTitle = tvTitle;
  }
}
