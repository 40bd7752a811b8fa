/*
 * Binds one service row of the filter: a checkbox showing whether the FilterModel is selected, a
 * text view for its name, and a click listener. Values go in through the abstract setters of the
 * concrete subclass. Those setters schedule a pass that fills both views from the model and puts
 * the listener on the row's root. The getters return only what was last set.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.FilterModel;

/**
 * Binding for R.layout.item_filter_services: a service that can be ticked in the filter.
 */
public abstract class ItemFilterServicesBinding extends ViewDataBinding {
  /**
   * Updated only from the model during a binding pass; no listener is attached to the box itself
   * here.
   */
  @NonNull
  public final CheckBox cbFilterServicesSelected;

  @NonNull
  public final TextView tvFilterServicesName;

  /**
   * Null until set; a null model shows an empty name and an unticked box.
   */
  @Bindable
  protected FilterModel mModel;

  /**
   * Placed on the root view rather than on the checkbox.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ItemFilterServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFilterServicesSelected,
      TextView tvFilterServicesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFilterServicesSelected = cbFilterServicesSelected;
    this.tvFilterServicesName = tvFilterServicesName;
  }

  public abstract void setModel(@Nullable FilterModel model);

  @Nullable
  public FilterModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates with the default component; with attachToRoot false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static ItemFilterServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterServicesBinding>inflateInternal(inflater, R.layout.item_filter_services, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterServicesBinding>inflateInternal(inflater, R.layout.item_filter_services, null, false, component);
  }

  /**
   * Returns the binding for an existing item_filter_services view.
   */
  public static ItemFilterServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterServicesBinding)bind(component, view, R.layout.item_filter_services);
  }
}
