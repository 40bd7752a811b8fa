/*
 * Binds the layout item_service_group_empty, which exposes no named views or variables of its own.
 * Its static inflate overloads create the layout through ViewDataBinding.inflateInternal. Its bind
 * overloads wrap a view that was already inflated from that layout. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemServiceGroupEmptyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the layout registers no views for direct access. Only the
   * component, root and observable-field count reach ViewDataBinding.
   */
  protected ItemServiceGroupEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot controls whether root receives the inflated layout as a child, or only lends it
   * layout parameters.
   */
  @NonNull
  public static ItemServiceGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceGroupEmptyBinding>inflateInternal(inflater, R.layout.item_service_group_empty, root, attachToRoot, component);
  }

  /**
   * Produces an unattached layout with no parent. Adding it to the screen is left to the caller.
   */
  @NonNull
  public static ItemServiceGroupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceGroupEmptyBinding>inflateInternal(inflater, R.layout.item_service_group_empty, null, false, component);
  }

  /**
   * The cast holds only when view is the root of an item_service_group_empty layout, since the
   * lookup uses that layout id.
   */
  public static ItemServiceGroupEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceGroupEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServiceGroupEmptyBinding)bind(component, view, R.layout.item_service_group_empty);
  }
}
