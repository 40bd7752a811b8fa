/*
 * Declares the typed handle for a distance price guideline row. It exposes no public views, only a
 * bindable DistancePriceGuideItem whose setter a subclass implements to trigger a rebind.
 * Inflation and binding go through ViewDataBinding with R.layout.item_distance_price_guideline.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.veltevik.kaodimuserapp.v2.data.model.DistancePriceGuideItem;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_distance_price_guideline: a distance range and its price.
 */
public abstract class ItemDistancePriceGuidelineBinding extends ViewDataBinding {
  /**
   * The only data source for the row. The subclass reads its range and price into two text views,
   * and both are cleared while this is null.
   */
  @Bindable
  protected DistancePriceGuideItem mModel;

  /**
   * Takes no view arguments, because all the layout's views are held privately by the subclass.
   */
  protected ItemDistancePriceGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind as it stores the model.
   */
  public abstract void setModel(@Nullable DistancePriceGuideItem model);

  @Nullable
  public DistancePriceGuideItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDistancePriceGuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. With attachToRoot true, the row is added to root at once.
   */
  @Deprecated
  @NonNull
  public static ItemDistancePriceGuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDistancePriceGuidelineBinding>inflateInternal(inflater, R.layout.item_distance_price_guideline, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from R.layout.item_distance_price_guideline.
   */
  public static ItemDistancePriceGuidelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDistancePriceGuidelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDistancePriceGuidelineBinding)bind(component, view, R.layout.item_distance_price_guideline);
  }
}
