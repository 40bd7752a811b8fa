/*
 * Declares the bindable model and click listener for a full-width recommended service item, plus
 * factory methods that inflate or bind that layout. Every inflate overload reaches inflateInternal
 * with item_recommended_service_type_full_width, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setModel and setListener, which
 * store the value and queue a rebind.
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
import com.veltevik.kaodimuserapp.models.ServiceTypeCramer;

/**
 * Binding for R.layout.item_recommended_service_type_full_width: one recommended service type with its image, name and description.
 */
public abstract class ItemRecommendedServiceTypeFullWidthBinding extends ViewDataBinding {
  /**
   * Written only by setModel; when it is null, the subclass passes null to the image and text
   * adapters.
   */
  @Bindable
  protected ServiceTypeCramer mModel;

  @Bindable
  protected OnClickListener mListener;

  protected ItemRecommendedServiceTypeFullWidthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Queues a rebind instead of updating the views at once; call executePendingBindings when the
   * views must show the model immediately, as in a RecyclerView bind.
   */
  public abstract void setModel(@Nullable ServiceTypeCramer model);

  @Nullable
  public ServiceTypeCramer getModel() {
    return mModel;
  }

  /**
   * The subclass puts this listener on the item's root view, so a tap anywhere on the row reaches
   * it.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  /**
   * Pass the RecyclerView as root with attachToRoot false, so the item gets the parent's layout
   * params without being added to it.
   */
  @NonNull
  public static ItemRecommendedServiceTypeFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendedServiceTypeFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedServiceTypeFullWidthBinding>inflateInternal(inflater, R.layout.item_recommended_service_type_full_width, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendedServiceTypeFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendedServiceTypeFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedServiceTypeFullWidthBinding>inflateInternal(inflater, R.layout.item_recommended_service_type_full_width, null, false, component);
  }

  public static ItemRecommendedServiceTypeFullWidthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedServiceTypeFullWidthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendedServiceTypeFullWidthBinding)bind(component, view, R.layout.item_recommended_service_type_full_width);
  }
}
