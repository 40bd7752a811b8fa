/*
 * Declares the views and bindable values of a row that offers to add a new card: a selection tick,
 * the add-card text and a divider line. The concrete subclass implements the three setters, which
 * store into the protected fields that the getters here read back. The static inflate and bind
 * helpers all resolve to R.layout.item_checkout_add_card. The helpers without a component argument
 * pass DataBindingUtil's default component on to the overloads that take one.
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
 * Binding for R.layout.item_checkout_add_card: the row that adds a new card.
 */
public abstract class ItemCheckoutAddCardBinding extends ViewDataBinding {
  /**
   * Tick image whose visibility follows whether the model's payment method is selected.
   */
  @NonNull
  public final ImageView ivPaymentSelected;

  @NonNull
  public final TextView tvAddNewCard;

  /**
   * Divider shown or hidden according to mIsViewLineVisible.
   */
  @NonNull
  public final View viewLine;

  /**
   * Set through setModel; a null model leaves the tick hidden on the next pass.
   */
  @Bindable
  protected CheckoutPaymentMethodModel mModel;

  /**
   * Put on the whole row root at each binding pass; null leaves the row with no click listener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Defaults to false, so the divider stays hidden until a setter passes true.
   */
  @Bindable
  protected boolean mIsViewLineVisible;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemCheckoutAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaymentSelected,
      TextView tvAddNewCard,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentSelected = ivPaymentSelected;
    this.tvAddNewCard = tvAddNewCard;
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
  public static ItemCheckoutAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<ItemCheckoutAddCardBinding>inflateInternal(inflater, R.layout.item_checkout_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemCheckoutAddCardBinding>inflateInternal(inflater, R.layout.item_checkout_add_card, null, false, component);
  }

  public static ItemCheckoutAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (ItemCheckoutAddCardBinding)bind(component, view, R.layout.item_checkout_add_card);
  }
}
