/*
 * Declares the typed handle for the price-guide header layout, which exposes no view fields and
 * carries a single bindable PriceGuide value. The setter is abstract, so a concrete subclass
 * decides how the value reaches the views, and getModel only returns what was stored, which is
 * null until set. Static factories either inflate R.layout.item_price_guide_header or attach to an
 * existing view. The overloads without a component fetch the default binding component and
 * delegate to the ones that take it.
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
import com.veltevik.kaodimuserapp.v2.data.dataModels.PriceGuide;

public abstract class ItemPriceGuideHeaderBinding extends ViewDataBinding {
  @Bindable
  protected PriceGuide mModel;

  /**
   * The local field count tells the base class how many observable fields it must track for this
   * layout.
   */
  protected ItemPriceGuideHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable PriceGuide model);

  @Nullable
  public PriceGuide getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPriceGuideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceGuideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets its layout params apply to the header's root even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemPriceGuideHeaderBinding>inflateInternal(inflater, R.layout.item_price_guide_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceGuideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceGuideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // params until it is added to a container.
    return ViewDataBinding.<ItemPriceGuideHeaderBinding>inflateInternal(inflater, R.layout.item_price_guide_header, null, false, component);
  }

  public static ItemPriceGuideHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceGuideHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts it to this type.
    return (ItemPriceGuideHeaderBinding)bind(component, view, R.layout.item_price_guide_header);
  }
}
