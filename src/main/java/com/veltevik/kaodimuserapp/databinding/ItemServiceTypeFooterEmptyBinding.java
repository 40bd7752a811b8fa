/*
 * Gives the static ways to create or attach the binding for the empty service-type footer, which
 * has no bindable values and no exposed views. Every inflate and bind overload resolves to
 * R.layout.item_service_type_footer_empty. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unchecked")
public abstract class ItemServiceTypeFooterEmptyBinding extends ViewDataBinding {

  /**
   * The subclass passes 0 for _localFieldCount, since the footer watches no observable fields.
   */
  protected ItemServiceTypeFooterEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the footer is added to root; with it false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemServiceTypeFooterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceTypeFooterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceTypeFooterEmptyBinding>inflateInternal(inflater, R.layout.item_service_type_footer_empty, root, attachToRoot, component);
  }

  /**
   * Inflates the footer with no parent, so it gets no layout parameters and stays detached.
   */
  @NonNull
  public static ItemServiceTypeFooterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceTypeFooterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceTypeFooterEmptyBinding>inflateInternal(inflater, R.layout.item_service_type_footer_empty, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from item_service_type_footer_empty.
   */
  public static ItemServiceTypeFooterEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceTypeFooterEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemServiceTypeFooterEmptyBinding)bind(component, view, R.layout.item_service_type_footer_empty);
  }
}
