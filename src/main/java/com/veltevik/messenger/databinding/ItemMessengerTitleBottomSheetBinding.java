/*
 * Declares the binding for the bottom-sheet header. It holds the three text views found in the
 * inflated layout and the three string variables shown in them. The setters stay abstract so the
 * subclass can flag each change separately and rebind; the getters return the last stored string
 * whether or not it is on screen yet.
 */
package com.veltevik.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The header row of the messenger's bottom sheets: a left button, a title and a right button, each
 * a text set through its variable.
 */
public abstract class ItemMessengerTitleBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mLeftButtonText;

  @Bindable
  protected String mRightButtonText;

  /**
   * Views arrive in left, right, title order, while the subclass's id table numbers them left 1,
   * title 2, right 3; its constructor call bridges the two orders.
   */
  protected ItemMessengerTitleBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLeftButton, TextView tvRightButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setLeftButtonText(@Nullable String leftButtonText);

  @Nullable
  public String getLeftButtonText() {
    return mLeftButtonText;
  }

  public abstract void setRightButtonText(@Nullable String rightButtonText);

  @Nullable
  public String getRightButtonText() {
    return mRightButtonText;
  }
}
