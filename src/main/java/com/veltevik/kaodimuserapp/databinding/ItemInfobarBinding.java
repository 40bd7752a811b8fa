/*
 * Abstract binding for the infobar layout with no views or variables of its own. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_infobar. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
 * Binding for R.layout.item_infobar.
 */
public abstract class ItemInfobarBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the infobar implementation passes 0.
   */
  protected ItemInfobarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInfobarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfobarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaches only when attachToRoot is true, and returns the
    // binding for the new view.
    return ViewDataBinding.<ItemInfobarBinding>inflateInternal(inflater, R.layout.item_infobar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfobarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfobarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates the view detached, without layout params from any parent.
    return ViewDataBinding.<ItemInfobarBinding>inflateInternal(inflater, R.layout.item_infobar, null, false, component);
  }

  public static ItemInfobarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfobarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInfobarBinding)bind(component, view, R.layout.item_infobar);
  }
}
