/*
 * Gives typed access to the service-type title layout. Callers inflate it or bind an existing view
 * through the static factories, then push a String through setTitle, which subclasses implement to
 * store the value and schedule a view refresh. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated component overload, so both paths build
 * the binding the same way.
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
 * Binding for R.layout.item_service_type_title: the title of a sub group in the service list.
 */
public abstract class ItemServiceTypeTitleBinding extends ViewDataBinding {
  /**
   * Last title handed to setTitle; null is allowed, and getTitle returns null until a title is
   * set.
   */
  @Bindable
  protected String mTitle;

  protected ItemServiceTypeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemServiceTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceTypeTitleBinding>inflateInternal(inflater, R.layout.item_service_type_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflateInternal gets a null root and attachToRoot false, so the row comes
    // back detached and LayoutInflater drops the layout's root layout params.
    return ViewDataBinding.<ItemServiceTypeTitleBinding>inflateInternal(inflater, R.layout.item_service_type_title, null, false, component);
  }

  public static ItemServiceTypeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceTypeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id, so the view passed in should
    // come from item_service_type_title.
    return (ItemServiceTypeTitleBinding)bind(component, view, R.layout.item_service_type_title);
  }
}
