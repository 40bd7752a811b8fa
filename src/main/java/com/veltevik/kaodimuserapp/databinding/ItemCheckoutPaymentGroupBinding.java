/*
 * Declares a payment-group item whose single view is a RecyclerView. It exposes no bindable
 * variables, so callers configure rvPaymentGroups directly; the binding only inflates the layout
 * and keeps the reference. The static inflate and bind helpers all resolve to
 * R.layout.item_checkout_payment_group and differ only in the parent, attach flag and component
 * they pass.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_checkout_payment_group: one group of payment methods, listed by its
 * own adapter.
 */
public abstract class ItemCheckoutPaymentGroupBinding extends ViewDataBinding {
  /**
   * The binding sets nothing on this list; its adapter and layout manager must come from the
   * caller.
   */
  @NonNull
  public final RecyclerView rvPaymentGroups;

  /**
   * Takes just the one view that the subclass maps from slot 1.
   */
  protected ItemCheckoutPaymentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPaymentGroups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPaymentGroups = rvPaymentGroups;
  }

  @NonNull
  public static ItemCheckoutPaymentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPaymentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemCheckoutPaymentGroupBinding>inflateInternal(inflater, R.layout.item_checkout_payment_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutPaymentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPaymentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemCheckoutPaymentGroupBinding>inflateInternal(inflater, R.layout.item_checkout_payment_group, null, false, component);
  }

  public static ItemCheckoutPaymentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutPaymentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemCheckoutPaymentGroupBinding)bind(component, view, R.layout.item_checkout_payment_group);
  }
}
