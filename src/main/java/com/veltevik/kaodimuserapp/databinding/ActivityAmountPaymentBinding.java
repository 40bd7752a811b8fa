/*
 * Ties the activity_amount_payment layout to typed references for twenty of its views and to two
 * bindable variables, a view model and a currency string. Instances come only from the static
 * inflate and bind factories, which pass the layout resource id to ViewDataBinding's helpers. The
 * protected constructor stores each view once in a final field. The two setters are abstract, so a
 * concrete subclass decides how new values reach the views, while the getters simply return the
 * stored fields.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.payAnyAmount.AmountPaymentViewModel;

public abstract class ActivityAmountPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRequestNow;

  @NonNull
  public final CardView cvPaymentRequestedMain;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llCancelContinue;

  @NonNull
  public final LinearLayout llPaymentContainer;

  @NonNull
  public final LinearLayout llPriceBox;

  @NonNull
  public final LinearLayout llPriceBreakdown;

  @NonNull
  public final LinearLayout llPriceInput;

  @NonNull
  public final LinearLayout llTopErrorBar;

  @NonNull
  public final RelativeLayout rlPaymentRoot;

  @NonNull
  public final RelativeLayout rlPriceContainer;

  @NonNull
  public final RelativeLayout rlPriceInput;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final View vRedBackdrop;

  @NonNull
  public final View vSummaryOverlay;

  @NonNull
  public final View vTopBarOverlay;

  /**
   * Bindable state assigned by subclass setters. The getter returns null until something assigns
   * it.
   */
  @Bindable
  protected AmountPaymentViewModel mViewModel;

  /**
   * Currency string shown through the layout's bindings. It is held separately from the view model
   * so it can be set on its own.
   */
  @Bindable
  protected String mCurrency;

  protected ActivityAmountPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRequestNow, CardView cvPaymentRequestedMain, EditText etAmount,
      ImageView ivEditIcon, ImageView ivIcon, LinearLayout llButtons, LinearLayout llCancelContinue,
      LinearLayout llPaymentContainer, LinearLayout llPriceBox, LinearLayout llPriceBreakdown,
      LinearLayout llPriceInput, LinearLayout llTopErrorBar, RelativeLayout rlPaymentRoot,
      RelativeLayout rlPriceContainer, RelativeLayout rlPriceInput, TextSwitcher textSwitcher,
      TextView tvCurrency, View vRedBackdrop, View vSummaryOverlay, View vTopBarOverlay) {
    // The local field count tells the base class how many observable fields to track. Views are
    // assigned once here and cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestNow = btnRequestNow;
    this.cvPaymentRequestedMain = cvPaymentRequestedMain;
    this.etAmount = etAmount;
    this.ivEditIcon = ivEditIcon;
    this.ivIcon = ivIcon;
    this.llButtons = llButtons;
    this.llCancelContinue = llCancelContinue;
    this.llPaymentContainer = llPaymentContainer;
    this.llPriceBox = llPriceBox;
    this.llPriceBreakdown = llPriceBreakdown;
    this.llPriceInput = llPriceInput;
    this.llTopErrorBar = llTopErrorBar;
    this.rlPaymentRoot = rlPaymentRoot;
    this.rlPriceContainer = rlPriceContainer;
    this.rlPriceInput = rlPriceInput;
    this.textSwitcher = textSwitcher;
    this.tvCurrency = tvCurrency;
    this.vRedBackdrop = vRedBackdrop;
    this.vSummaryOverlay = vSummaryOverlay;
    this.vTopBarOverlay = vTopBarOverlay;
  }

  /**
   * Abstract so the concrete binding can store the model and schedule a rebind. Passing null is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable AmountPaymentViewModel viewModel);

  @Nullable
  public AmountPaymentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityAmountPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityAmountPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmountPaymentBinding>inflateInternal(inflater, R.layout.activity_amount_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmountPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmountPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the returned binding's root view is detached.
    return ViewDataBinding.<ActivityAmountPaymentBinding>inflateInternal(inflater, R.layout.activity_amount_payment, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one set through setContentView.
   */
  public static ActivityAmountPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmountPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper looks up the binding by layout id. The cast assumes the view really came
    // from activity_amount_payment.
    return (ActivityAmountPaymentBinding)bind(component, view, R.layout.activity_amount_payment);
  }
}
