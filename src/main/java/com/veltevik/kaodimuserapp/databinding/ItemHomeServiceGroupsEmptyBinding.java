/*
 * Declares the typed handle for item_home_service_groups_empty, which has no bindable variables
 * and exposes no views by id. Its work is in the static factories. Overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and return the typed
 * handle.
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
 * Binding for R.layout.item_home_service_groups_empty: the placeholder shown while the service groups load.
 */
public abstract class ItemHomeServiceGroupsEmptyBinding extends ViewDataBinding {
  protected ItemHomeServiceGroupsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes no view arguments, because nothing in the layout is exposed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeServiceGroupsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeServiceGroupsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach layout inflation unchanged, so the parent supplies layout
    // parameters and decides whether the view is added.
    return ViewDataBinding.<ItemHomeServiceGroupsEmptyBinding>inflateInternal(inflater, R.layout.item_home_service_groups_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeServiceGroupsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeServiceGroupsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root itself.
    return ViewDataBinding.<ItemHomeServiceGroupsEmptyBinding>inflateInternal(inflater, R.layout.item_home_service_groups_empty, null, false, component);
  }

  public static ItemHomeServiceGroupsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeServiceGroupsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from item_home_service_groups_empty.
    return (ItemHomeServiceGroupsEmptyBinding)bind(component, view, R.layout.item_home_service_groups_empty);
  }
}
