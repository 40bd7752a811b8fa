/*
 * Abstract binding for the saved-card layout that exposes five views as public final fields and
 * holds three bindable values: a CheckoutPaymentMethodModel, a click listener and a flag for the
 * divider line. The protected constructor receives views already looked up by the implementation
 * and stores them. The abstract setters let that implementation record the value, mark it dirty
 * and schedule a rebind, while the getters read the protected fields directly. Static inflate and
 * bind overloads route through ViewDataBinding with the saved-card layout id.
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
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethodModel;

/**
 * Binding for R.layout.item_layout_checkout_payment_method_saved_card: a saved card with its
 * brand, masked number and last four digits.
 */
public abstract class ItemLayoutCheckoutPaymentMethodSavedCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardBrand;

  /**
   * Visible only while the model's payment method reports itself selected.
   */
  @NonNull
  public final ImageView ivPaymentSelected;

  @NonNull
  public final TextView tvCardLast4;

  /**
   * Located through its view id rather than a binding tag.
   */
  @NonNull
  public final TextView tvCheckoutMasked;

  /**
   * Divider whose visibility follows mIsViewLineVisible.
   */
  @NonNull
  public final View viewLine;

  @Bindable
  protected CheckoutPaymentMethodModel mModel;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * A primitive, so it starts false and the divider stays hidden until it is set to true.
   */
  @Bindable
  protected boolean mIsViewLineVisible;

  /**
   * Only stores the views the implementation has already mapped; _localFieldCount is 0 there.
   */
  protected ItemLayoutCheckoutPaymentMethodSavedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCardBrand,
      ImageView ivPaymentSelected,
      TextView tvCardLast4,
      TextView tvCheckoutMasked,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardBrand = ivCardBrand;
    this.ivPaymentSelected = ivPaymentSelected;
    this.tvCardLast4 = tvCardLast4;
    this.tvCheckoutMasked = tvCheckoutMasked;
    this.viewLine = viewLine;
  }

  public abstract void setModel(@Nullable CheckoutPaymentMethodModel model);

  @Nullable
  public CheckoutPaymentMethodModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must assign mIsViewLineVisible, since the getter only reads that field.
   */
  public abstract void setIsViewLineVisible(boolean isViewLineVisible);

  public boolean getIsViewLineVisible() {
    return mIsViewLineVisible;
  }

  @NonNull
  public static ItemLayoutCheckoutPaymentMethodSavedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCheckoutPaymentMethodSavedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemLayoutCheckoutPaymentMethodSavedCardBinding>inflateInternal(inflater, R.layout.item_layout_checkout_payment_method_saved_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutCheckoutPaymentMethodSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCheckoutPaymentMethodSavedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutCheckoutPaymentMethodSavedCardBinding>inflateInternal(inflater, R.layout.item_layout_checkout_payment_method_saved_card, null, false, component);
  }

  public static ItemLayoutCheckoutPaymentMethodSavedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCheckoutPaymentMethodSavedCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (ItemLayoutCheckoutPaymentMethodSavedCardBinding)bind(component, view, R.layout.item_layout_checkout_payment_method_saved_card);
  }
}
