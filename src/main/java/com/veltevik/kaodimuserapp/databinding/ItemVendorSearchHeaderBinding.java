/*
 * Declares the binding type for the search header row. It carries only a nullable bindable string
 * and no named view fields, plus static inflate and bind methods for
 * R.layout.item_vendor_search_header. The four-argument inflate passes a parent and attach flag
 * through. The two-argument forms inflate detached with no parent, and overloads without a
 * component use the default DataBindingComponent.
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
 * Binding for R.layout.item_vendor_search_header: a section title in the vendor search results.
 */
public abstract class ItemVendorSearchHeaderBinding extends ViewDataBinding {
  /**
   * Holds the last string given to setModel; getModel returns it unchanged and may return null.
   */
  @Bindable
  protected String mModel;

  /**
   * No child views are passed, so the parent receives only the root and the count of observed
   * fields.
   */
  protected ItemVendorSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding decides how the string reaches the header's views.
   */
  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVendorSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVendorSearchHeaderBinding>inflateInternal(inflater, R.layout.item_vendor_search_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVendorSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVendorSearchHeaderBinding>inflateInternal(inflater, R.layout.item_vendor_search_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from the header layout rather than creating one.
   */
  public static ItemVendorSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVendorSearchHeaderBinding)bind(component, view, R.layout.item_vendor_search_header);
  }
}
