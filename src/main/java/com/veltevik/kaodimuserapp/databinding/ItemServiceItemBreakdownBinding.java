/*
 * Declares the view handles and the single ServiceItemModel variable of the service-item breakdown
 * layout, plus factories that inflate the layout or bind an existing view to it. The subclass
 * supplies the concrete views to the constructor and implements setModel; getModel reads back the
 * field that setModel fills.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItemModel;

public abstract class ItemServiceItemBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceType;

  /**
   * Set only through the subclass's setModel; null is accepted and gives null text in the bound
   * views.
   */
  @Bindable
  protected ServiceItemModel mModel;

  protected ItemServiceItemBreakdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCost, TextView tvPrice, TextView tvServiceType) {
    // _localFieldCount is the number of observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCost = llCost;
    this.tvPrice = tvPrice;
    this.tvServiceType = tvServiceType;
  }

  /**
   * Abstract so the implementation can mark the model dirty and request a rebind.
   */
  public abstract void setModel(@Nullable ServiceItemModel model);

  @Nullable
  public ServiceItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemServiceItemBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceItemBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_service_item_breakdown and returns its binding; attachToRoot has
    // LayoutInflater's usual meaning.
    return ViewDataBinding.<ItemServiceItemBreakdownBinding>inflateInternal(inflater, R.layout.item_service_item_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceItemBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceItemBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceItemBreakdownBinding>inflateInternal(inflater, R.layout.item_service_item_breakdown, null, false, component);
  }

  public static ItemServiceItemBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceItemBreakdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ItemServiceItemBreakdownBinding)bind(component, view, R.layout.item_service_item_breakdown);
  }
}
