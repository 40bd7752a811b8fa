/*
 * Declares the views and bindable values of a row for one payment method: icon, name, an optional
 * note, a selection tick and a divider. The concrete subclass implements the setters for the
 * model, the click listener and the divider flag, and the getters return the protected fields
 * those setters fill. The static inflate and bind helpers all resolve to
 * R.layout.item_checkout_payment_method and differ only in the parent, attach flag and component
 * they pass.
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
 * Binding for R.layout.item_checkout_payment_method: a payment method with its icon, name and
 * note, ticked when selected.
 */
public abstract class ItemCheckoutPaymentMethodBinding extends ViewDataBinding {
  /**
   * Loaded from the method's icon URL on each pass.
   */
  @NonNull
  public final ImageView ivPaymentIcon;

  /**
   * Visible only while the model's method reports itself selected.
   */
  @NonNull
  public final ImageView ivPaymentSelected;

  @NonNull
  public final TextView tvPaymentName;

  /**
   * Hidden whenever the method's subtext is null or empty.
   */
  @NonNull
  public final TextView tvPaymentSubtext;

  /**
   * Divider controlled by mIsViewLineVisible, not by the model.
   */
  @NonNull
  public final View viewLine;

  /**
   * Supplies the method whose icon, name, subtext and selection drive the row; null clears the
   * texts and hides the tick.
   */
  @Bindable
  protected CheckoutPaymentMethodModel mModel;

  /**
   * Put on the row root, so tapping anywhere in the row invokes it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * False until a setter passes true, so the divider starts hidden.
   */
  @Bindable
  protected boolean mIsViewLineVisible;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected ItemCheckoutPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaymentIcon,
      ImageView ivPaymentSelected,
      TextView tvPaymentName,
      TextView tvPaymentSubtext,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivPaymentSelected = ivPaymentSelected;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentSubtext = tvPaymentSubtext;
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

  public abstract void setIsViewLineVisible(boolean isViewLineVisible);

  public boolean getIsViewLineVisible() {
    return mIsViewLineVisible;
  }

  @NonNull
  public static ItemCheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ItemCheckoutPaymentMethodBinding>inflateInternal(inflater, R.layout.item_checkout_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ItemCheckoutPaymentMethodBinding>inflateInternal(inflater, R.layout.item_checkout_payment_method, null, false, component);
  }

  public static ItemCheckoutPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ItemCheckoutPaymentMethodBinding)bind(component, view, R.layout.item_checkout_payment_method);
  }
}
