/*
 * Declares the typed contract for the bottom-sheet header layout. It holds three non-null TextView
 * references, for the left button, the right button and the title, and four bindable inputs: left
 * and right button text, a show-left-button flag and the title text. The getters only read the
 * protected fields, and the abstract setters are left to a subclass, which stores the value and
 * schedules a rebind. Every static factory ends in either inflateInternal or bind with
 * R.layout.item_bottom_sheet_header. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public abstract class ItemBottomSheetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable state is protected so the implementing subclass can write it in its setters and read
   * it when it pushes values into the views. The getters return only the last stored value.
   */
  @Bindable
  protected String mLeftButtonText;

  @Bindable
  protected boolean mShowLeftButton;

  @Bindable
  protected String mRightButtonText;

  @Bindable
  protected String mTitleText;

  /**
   * The view references arrive already resolved from the layout, so they are assigned once here
   * and stay final for the life of the binding.
   */
  protected ItemBottomSheetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeftButton, TextView tvRightButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvTitle = tvTitle;
  }

  public abstract void setLeftButtonText(@Nullable String leftButtonText);

  @Nullable
  public String getLeftButtonText() {
    return mLeftButtonText;
  }

  public abstract void setShowLeftButton(boolean showLeftButton);

  public boolean getShowLeftButton() {
    return mShowLeftButton;
  }

  public abstract void setRightButtonText(@Nullable String rightButtonText);

  @Nullable
  public String getRightButtonText() {
    return mRightButtonText;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ItemBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetHeaderBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the header is inflated detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ItemBottomSheetHeaderBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_header, null, false, component);
  }

  @NonNull
  public static ItemBottomSheetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_bottom_sheet_header. If the returned binding is of
    // another type, the cast throws ClassCastException.
    return (ItemBottomSheetHeaderBinding)bind(component, view, R.layout.item_bottom_sheet_header);
  }
}
