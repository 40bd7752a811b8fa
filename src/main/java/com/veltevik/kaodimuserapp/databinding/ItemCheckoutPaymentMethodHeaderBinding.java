/*
 * Declares the views and bindable values of a payment-method group header: the group icon, the
 * group name, a model and a click listener. Unlike the method rows, it has no divider flag. The
 * concrete subclass implements setModel and setListener, and the getters return the protected
 * fields they fill. The static inflate and bind helpers all resolve to
 * R.layout.item_checkout_payment_method_header.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethodGroupHeaderModel;

/**
 * Binding for R.layout.item_checkout_payment_method_header: the name and icon of a payment method
 * group; tapping it folds the group.
 */
public abstract class ItemCheckoutPaymentMethodHeaderBinding extends ViewDataBinding {
  /**
   * Loaded from the model's icon URL on each pass.
   */
  @NonNull
  public final ImageView ivGroupIcon;

  /**
   * Shows the model's group name, or is cleared when there is no model.
   */
  @NonNull
  public final TextView tvGroupName;

  /**
   * Source of the icon URL and group name; null leaves both views with null values.
   */
  @Bindable
  protected CheckoutPaymentMethodGroupHeaderModel mModel;

  /**
   * Attached to the header root, so the whole header is the tap target.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields; the subclass passes 0.
   */
  protected ItemCheckoutPaymentMethodHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGroupIcon,
      TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupIcon = ivGroupIcon;
    this.tvGroupName = tvGroupName;
  }

  public abstract void setModel(@Nullable CheckoutPaymentMethodGroupHeaderModel model);

  @Nullable
  public CheckoutPaymentMethodGroupHeaderModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemCheckoutPaymentMethodHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPaymentMethodHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemCheckoutPaymentMethodHeaderBinding>inflateInternal(inflater, R.layout.item_checkout_payment_method_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutPaymentMethodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPaymentMethodHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemCheckoutPaymentMethodHeaderBinding>inflateInternal(inflater, R.layout.item_checkout_payment_method_header, null, false, component);
  }

  public static ItemCheckoutPaymentMethodHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutPaymentMethodHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ItemCheckoutPaymentMethodHeaderBinding)bind(component, view, R.layout.item_checkout_payment_method_header);
  }
}
