/*
 * Exposes the staff dialog layout's frame container and builds the binding through static
 * factories. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_staff_dialog, and the bind overloads call ViewDataBinding.bind with the same
 * id. The overloads without a component pass DataBindingUtil's default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.fragment_staff_dialog: the sheet that hosts the staff details, document
 * list and document pages.
 */
public abstract class FragmentStaffDialogBinding extends ViewDataBinding {
  /**
   * The generated subclass fills this from the view with this id, so it is set once the binding is
   * constructed.
   */
  @NonNull
  public final FrameLayout flStaffDialogFragment;

  /**
   * The view is stored as given; the local field count goes to ViewDataBinding unchanged.
   */
  protected FragmentStaffDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStaffDialogFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStaffDialogFragment = flStaffDialogFragment;
  }

  @NonNull
  public static FragmentStaffDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentStaffDialogBinding>inflateInternal(inflater, R.layout.fragment_staff_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<FragmentStaffDialogBinding>inflateInternal(inflater, R.layout.fragment_staff_dialog, null, false, component);
  }

  public static FragmentStaffDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the binding created for R.layout.fragment_staff_dialog, so view should be
    // that layout's root.
    return (FragmentStaffDialogBinding)bind(component, view, R.layout.fragment_staff_dialog);
  }
}
