/*
 * Declares the typed binding for the item_vendor_service_type layout and exposes its one TextView
 * as tvChipName. Each static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.item_vendor_service_type, so callers receive the concrete subclass the
 * data-binding runtime builds for that layout. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public abstract class ItemVendorServiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChipName;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the
   * implementation in this package passes 0.
   */
  protected ItemVendorServiceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvChipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChipName = tvChipName;
  }

  @NonNull
  public static ItemVendorServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new view, and attachToRoot decides whether the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVendorServiceTypeBinding>inflateInternal(inflater, R.layout.item_vendor_service_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVendorServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout params of a parent are not
    // applied to the root view.
    return ViewDataBinding.<ItemVendorServiceTypeBinding>inflateInternal(inflater, R.layout.item_vendor_service_type, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the lookup is keyed on
   * R.layout.item_vendor_service_type, so the view is expected to be the root of that layout.
   */
  public static ItemVendorServiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorServiceTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVendorServiceTypeBinding)bind(component, view, R.layout.item_vendor_service_type);
  }
}
