/*
 * Declares the three bindable inputs of a service-type row: a ServiceType model, a click listener
 * and a Boolean for the divider line. Each input has an abstract setter, which subclasses
 * implement to store the value and schedule a refresh, plus a plain getter that reads the stored
 * field. The static inflate and bind factories resolve item_service_type_vendor_selection, and the
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.ServiceType;

/**
 * Binding for R.layout.item_service_type_vendor_selection: one service type row with its image and name, and a divider below.
 */
public abstract class ItemServiceTypeVendorSelectionBinding extends ViewDataBinding {
  @Bindable
  protected ServiceType mModel;

  @Bindable
  protected OnClickListener mListener;

  /**
   * Boxed, so it is null before setIsViewLineVisible is called or when null is passed;
   * getIsViewLineVisible returns that null unchanged.
   */
  @Bindable
  protected Boolean mIsViewLineVisible;

  protected ItemServiceTypeVendorSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ServiceType model);

  @Nullable
  public ServiceType getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  public abstract void setIsViewLineVisible(@Nullable Boolean isViewLineVisible);

  @Nullable
  public Boolean getIsViewLineVisible() {
    return mIsViewLineVisible;
  }

  @NonNull
  public static ItemServiceTypeVendorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets LayoutInflater apply the layout's root layout params; attachToRoot
    // true would also add the row to that parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceTypeVendorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceTypeVendorSelectionBinding>inflateInternal(inflater, R.layout.item_service_type_vendor_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceTypeVendorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceTypeVendorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the view is returned detached, without its XML root layout
    // params.
    return ViewDataBinding.<ItemServiceTypeVendorSelectionBinding>inflateInternal(inflater, R.layout.item_service_type_vendor_selection, null, false, component);
  }

  public static ItemServiceTypeVendorSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceTypeVendorSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_service_type_vendor_selection;
    // the component argument may be null.
    return (ItemServiceTypeVendorSelectionBinding)bind(component, view, R.layout.item_service_type_vendor_selection);
  }
}
