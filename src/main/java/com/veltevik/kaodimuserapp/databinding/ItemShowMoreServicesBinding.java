/*
 * Declares the contract for a row with one named TextView, tvShowMoreServices, and a bindable
 * click listener. The text view is exposed as a public final field for direct changes. The
 * listener goes through the abstract setListener, which subclasses implement to store it and
 * refresh the root. The inflate and bind factories resolve item_show_more_services, and overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_show_more_services: the row that expands or collapses a sub group.
 */
public abstract class ItemShowMoreServicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShowMoreServices;

  /**
   * Null until setListener is called; getListener returns the stored value even if a refresh has
   * not yet applied it to the view.
   */
  @Bindable
  protected OnClickListener mListener;

  protected ItemShowMoreServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShowMoreServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShowMoreServices = tvShowMoreServices;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemShowMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowMoreServicesBinding>inflateInternal(inflater, R.layout.item_show_more_services, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowMoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the row is returned unattached, and LayoutInflater
    // drops its root layout params.
    return ViewDataBinding.<ItemShowMoreServicesBinding>inflateInternal(inflater, R.layout.item_show_more_services, null, false, component);
  }

  public static ItemShowMoreServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowMoreServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_show_more_services, cast to this
    // type.
    return (ItemShowMoreServicesBinding)bind(component, view, R.layout.item_show_more_services);
  }
}
