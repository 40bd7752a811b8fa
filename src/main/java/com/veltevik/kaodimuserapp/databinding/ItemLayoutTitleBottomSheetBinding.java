/*
 * Declares the typed handle for a bottom-sheet title row: two TextViews, tvTitle and
 * tvRightButton, bound to two String variables, plus static inflate and bind factories. The
 * abstract setters are left to a subclass that writes the strings into the views when it rebinds;
 * the getters return the stored strings. The row has no model or listener variable.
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

/**
 * Binding for R.layout.item_layout_title_bottom_sheet: the title row of a bottom sheet, with its
 * close text on the right.
 */
public abstract class ItemLayoutTitleBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to setTitleText, null allowed; getTitleText returns it before any rebind has
   * run.
   */
  @Bindable
  protected String mTitleText;

  /**
   * Last value given to setRightButtonText; the view shows it only after the subclass's next pass.
   */
  @Bindable
  protected String mRightButtonText;

  /**
   * Parameters come in the order tvRightButton, then tvTitle, and a subclass must pass its mapped
   * views in that order.
   */
  protected ItemLayoutTitleBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRightButton,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRightButton = tvRightButton;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setRightButtonText(@Nullable String rightButtonText);

  @Nullable
  public String getRightButtonText() {
    return mRightButtonText;
  }

  @NonNull
  public static ItemLayoutTitleBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default DataBindingComponent; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutTitleBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutTitleBottomSheetBinding>inflateInternal(inflater, R.layout.item_layout_title_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutTitleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutTitleBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutTitleBottomSheetBinding>inflateInternal(inflater, R.layout.item_layout_title_bottom_sheet, null, false, component);
  }

  public static ItemLayoutTitleBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_layout_title_bottom_sheet; the untyped result is
    // cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutTitleBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutTitleBottomSheetBinding)bind(component, view, R.layout.item_layout_title_bottom_sheet);
  }
}
