/*
 * Declares the binding type for the item_service_type_header_empty layout, which exposes no view
 * fields and no variables. Each inflate and bind overload ends in ViewDataBinding's layout-id
 * factory, which returns the concrete subclass.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_service_type_header_empty: the placeholder title of a sub group while its services load.
 */
public abstract class ItemServiceTypeHeaderEmptyBinding extends ViewDataBinding {
  /**
   * With no id-bearing views, the constructor only forwards the component, root and field count.
   */
  protected ItemServiceTypeHeaderEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemServiceTypeHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceTypeHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params for the returned view.
    return ViewDataBinding.<ItemServiceTypeHeaderEmptyBinding>inflateInternal(inflater, R.layout.item_service_type_header_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceTypeHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceTypeHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout_ attributes wait until the view is added to a
    // container.
    return ViewDataBinding.<ItemServiceTypeHeaderEmptyBinding>inflateInternal(inflater, R.layout.item_service_type_header_empty, null, false, component);
  }

  public static ItemServiceTypeHeaderEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceTypeHeaderEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns any binding already on the view's root, or else creates one for this layout id.
    return (ItemServiceTypeHeaderEmptyBinding)bind(component, view, R.layout.item_service_type_header_empty);
  }
}
