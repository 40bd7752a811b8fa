/*
 * Holds the named views of the bottom_sheet_cancel_session_options layout as public final fields
 * and offers static factories that inflate that layout or attach to an existing view. Unlike
 * bindings that hold a model, it declares no bindable variable, so it only gives typed access to
 * views. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and every path
 * ends in ViewDataBinding.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * No data variable or getter is declared, so the subclass has nothing to bind apart from the views
 * themselves.
 */
public abstract class BottomSheetCancelSessionOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChev1;

  @NonNull
  public final ImageView ivChev2;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final RelativeLayout rlSkipAllSession;

  @NonNull
  public final RelativeLayout rlSkipCurrent;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvSkipAll;

  @NonNull
  public final TextView tvSkipAllDescription;

  @NonNull
  public final TextView tvSkipThis;

  @NonNull
  public final TextView tvSkipThisDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass locates each view and passes it in. Each field is assigned exactly once here.
   */
  protected BottomSheetCancelSessionOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChev1, ImageView ivChev2, ImageView ivItem1,
      ImageView ivItem2, RelativeLayout rlSkipAllSession, RelativeLayout rlSkipCurrent,
      TextView tvRightButton, TextView tvSkipAll, TextView tvSkipAllDescription,
      TextView tvSkipThis, TextView tvSkipThisDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChev1 = ivChev1;
    this.ivChev2 = ivChev2;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.rlSkipAllSession = rlSkipAllSession;
    this.rlSkipCurrent = rlSkipCurrent;
    this.tvRightButton = tvRightButton;
    this.tvSkipAll = tvSkipAll;
    this.tvSkipAllDescription = tvSkipAllDescription;
    this.tvSkipThis = tvSkipThis;
    this.tvSkipThisDescription = tvSkipThisDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetCancelSessionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_cancel_session_options, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetCancelSessionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the matching binding. If
    // attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<BottomSheetCancelSessionOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_cancel_session_options, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCancelSessionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_cancel_session_options, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetCancelSessionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout parameters.
    return ViewDataBinding.<BottomSheetCancelSessionOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_cancel_session_options, null, false, component);
  }

  public static BottomSheetCancelSessionOptionsBinding bind(@NonNull View view) {
    // Uses the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetCancelSessionOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for R.layout.bottom_sheet_cancel_session_options on this view and casts
    // it to this type.
    return (BottomSheetCancelSessionOptionsBinding)bind(component, view, R.layout.bottom_sheet_cancel_session_options);
  }
}
