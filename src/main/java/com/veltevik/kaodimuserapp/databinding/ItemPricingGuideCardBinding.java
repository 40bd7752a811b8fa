/*
 * Gives typed access to the item_pricing_guide_card layout, whose one exposed view is the
 * RecyclerView that lists a guide's rows. There are no bindable variables; the list's content
 * comes from whatever adapter the caller sets on rvPricingGuide. inflate and bind hand
 * R.layout.item_pricing_guide_card to ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component.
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

import androidx.recyclerview.widget.RecyclerView;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_pricing_guide_card: a card holding one price guide's rows.
 */
public abstract class ItemPricingGuideCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPricingGuide;

  /**
   * Keeps the RecyclerView found by the subclass in a final field, so it cannot be swapped after
   * construction.
   */
  protected ItemPricingGuideCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPricingGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPricingGuide = rvPricingGuide;
  }

  @NonNull
  public static ItemPricingGuideCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPricingGuideCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPricingGuideCardBinding>inflateInternal(inflater, R.layout.item_pricing_guide_card, root, attachToRoot, component);
  }

  public static ItemPricingGuideCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPricingGuideCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPricingGuideCardBinding)bind(component, view, R.layout.item_pricing_guide_card);
  }
}
