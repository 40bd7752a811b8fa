/*
 * Holds the four views of the chat-filter tip (three texts and one button), each assigned once by
 * the protected constructor from the slot the Impl found by id. No variables are declared, so
 * callers work through these fields.
 */
package com.veltevik.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.item_chat_filter_popup, the first inbox tip: how to filter chats.
 */
public abstract class ItemChatFilterPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGotIt;

  @NonNull
  public final TextView tvFilterDescription;

  @NonNull
  public final TextView tvFilterHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters take the alphabetical field order; three of them are TextViews, so a swap would
   * compile and put views in the wrong fields.
   */
  protected ItemChatFilterPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonGotIt, TextView tvFilterDescription, TextView tvFilterHeader, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGotIt = buttonGotIt;
    this.tvFilterDescription = tvFilterDescription;
    this.tvFilterHeader = tvFilterHeader;
    this.tvTitle = tvTitle;
  }
}
