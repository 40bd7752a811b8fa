/*
 * Declares the binding type for R.layout.item_text_header. Its single bindable variable is a
 * String model, and it exposes no view fields. ItemTextHeaderBindingImpl implements setModel, and
 * instances come from the static inflate or bind overloads, which all route through
 * ViewDataBinding with this layout id.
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

public abstract class ItemTextHeaderBinding extends ViewDataBinding {
  /**
   * Read back by getModel. Assign it through setModel, which schedules the rebind that copies it
   * to the view.
   */
  @Bindable
  protected String mModel;

  /**
   * Takes no view parameters, because no view in this layout is exposed as a field.
   */
  protected ItemTextHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass marks the model dirty and requests a rebind, so the text changes on the next
   * pass.
   */
  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it.
    return ViewDataBinding.<ItemTextHeaderBinding>inflateInternal(inflater, R.layout.item_text_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root carries no layout params from a container.
    return ViewDataBinding.<ItemTextHeaderBinding>inflateInternal(inflater, R.layout.item_text_header, null, false, component);
  }

  @NonNull
  public static ItemTextHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemTextHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_text_header, because the result is cast to this binding type.
    return (ItemTextHeaderBinding)bind(component, view, R.layout.item_text_header);
  }
}
