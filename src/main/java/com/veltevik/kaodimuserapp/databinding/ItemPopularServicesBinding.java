/*
 * Declares the typed handle for the item_popular_services row, plus static factories that inflate
 * or bind the layout. It holds three bindable values: a ServiceType model, a click listener and a
 * Boolean for the divider. Each value has an abstract setter, left to the concrete subclass so it
 * can mark the value dirty and schedule a rebind, and a getter that returns the stored field as
 * is. The inflate and bind overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component.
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
 * Binding for R.layout.item_popular_services: one service type row with its image and name, and a divider below.
 */
public abstract class ItemPopularServicesBinding extends ViewDataBinding {
  @Bindable
  protected ServiceType mModel;

  @Bindable
  protected OnClickListener mListener;

  /**
   * A boxed Boolean, so it is null until set; how null is shown is decided by the subclass.
   */
  @Bindable
  protected Boolean mIsViewLineVisible;

  /**
   * Passes the local field count through; the subclass gives zero, since none of these values is
   * observed for field changes.
   */
  protected ItemPopularServicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ItemPopularServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopularServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopularServicesBinding>inflateInternal(inflater, R.layout.item_popular_services, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopularServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is inflated without container layout params and is not
    // attached.
    return ViewDataBinding.<ItemPopularServicesBinding>inflateInternal(inflater, R.layout.item_popular_services, null, false, component);
  }

  public static ItemPopularServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopularServicesBinding)bind(component, view, R.layout.item_popular_services);
  }
}
