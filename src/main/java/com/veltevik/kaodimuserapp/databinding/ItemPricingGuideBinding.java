/*
 * Declares the typed handle for one item_pricing_guide row, whose single bindable value is a
 * PricingGuideUnitItem. setModel is abstract so the subclass can flag the change and rebind, and
 * getModel returns whatever was last stored, which is null before any set. Inflation and binding
 * go through ViewDataBinding with R.layout.item_pricing_guide; the overloads without a component
 * use DataBindingUtil's default.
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

import com.veltevik.kaodimuserapp.v2.data.model.PricingGuideUnitItem;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_pricing_guide: one unit of a price guide and its price.
 */
public abstract class ItemPricingGuideBinding extends ViewDataBinding {
  @Bindable
  protected PricingGuideUnitItem mModel;

  protected ItemPricingGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable PricingGuideUnitItem model);

  @Nullable
  public PricingGuideUnitItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPricingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Pass attachToRoot as false when a RecyclerView adapter
    // creates the row, since the list attaches it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPricingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPricingGuideBinding>inflateInternal(inflater, R.layout.item_pricing_guide, root, attachToRoot, component);
  }

  /**
   * Meant only for a view inflated from item_pricing_guide.
   */
  public static ItemPricingGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPricingGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPricingGuideBinding)bind(component, view, R.layout.item_pricing_guide);
  }
}
