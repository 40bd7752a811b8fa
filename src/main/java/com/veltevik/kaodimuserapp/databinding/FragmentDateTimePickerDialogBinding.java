/*
 * Declares the binding for the date-time picker dialog layout, which has no views with ids and no
 * variables, so callers reach only the root through the base class; every inflate and bind
 * overload ends in the deprecated form that passes the layout id to ViewDataBinding.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.fragment_date_time_picker_dialog: the sheet whose container holds the date picker, then the time picker.
 */
public abstract class FragmentDateTimePickerDialogBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable slots the subclass tracks; the subclass shown passes
   * zero.
   */
  protected FragmentDateTimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDateTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDateTimePickerDialogBinding>inflateInternal(inflater, R.layout.fragment_date_time_picker_dialog, root, attachToRoot, component);
  }

  public static FragmentDateTimePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateTimePickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated binding for the view, so the cast assumes the view came
    // from fragment_date_time_picker_dialog.
    return (FragmentDateTimePickerDialogBinding)bind(component, view, R.layout.fragment_date_time_picker_dialog);
  }
}
