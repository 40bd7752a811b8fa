/*
 * Abstract binding for the checkout payment-method screen. It holds final references to the app
 * bar, toolbar, top bar, close area, payment group RecyclerView, confirm button and its container,
 * and the root layout, along with a bindable CheckoutPaymentViewModel slot. The protected
 * constructor fills the view fields once. setViewModel is left to the subclass so that assigning a
 * model also schedules a rebind, while getViewModel just returns the stored field. The inflate and
 * bind overloads produce or attach to R.layout.activity_checkout_payment_methods, the short forms
 * delegating with DataBindingUtil's default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.checkout.CheckoutPaymentViewModel;

public abstract class ActivityCheckoutPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RelativeLayout rlCheckoutPaymentMethodRoot;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvPaymentGroup;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CheckoutPaymentViewModel mViewModel;

  /**
   * _localFieldCount sizes the base's table of observed fields; the checkout subclass passes 1.
   */
  protected ActivityCheckoutPaymentMethodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatButton btnConfirm,
      LinearLayout llButton, LinearLayout llTopBar, RelativeLayout rlCheckoutPaymentMethodRoot,
      RelativeLayout rlClose, RecyclerView rvPaymentGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnConfirm = btnConfirm;
    this.llButton = llButton;
    this.llTopBar = llTopBar;
    this.rlCheckoutPaymentMethodRoot = rlCheckoutPaymentMethodRoot;
    this.rlClose = rlClose;
    this.rvPaymentGroup = rvPaymentGroup;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must both store the model and mark the bindings dirty, otherwise the title,
   * button text and enabled state keep their old values.
   */
  public abstract void setViewModel(@Nullable CheckoutPaymentViewModel viewModel);

  @Nullable
  public CheckoutPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckoutPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the inflated view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_checkout_payment_methods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_checkout_payment_methods, null, false, component);
  }

  /**
   * Takes a view already inflated from activity_checkout_payment_methods, such as one passed to
   * setContentView, and returns its binding.
   */
  public static ActivityCheckoutPaymentMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutPaymentMethodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCheckoutPaymentMethodsBinding)bind(component, view, R.layout.activity_checkout_payment_methods);
  }
}
