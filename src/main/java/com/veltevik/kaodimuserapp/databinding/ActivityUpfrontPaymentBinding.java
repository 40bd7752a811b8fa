/*
 * Declares the typed view references and bindable PaymentOptionViewModel of the upfront-payment
 * layout, plus static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding with R.layout.activity_upfront_payment. A subclass supplies the views through
 * the protected constructor and implements setViewmodel.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.design.components.informationBars.InfoBar;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel.PaymentOptionViewModel;

/**
 * Every view field is final and set once in the constructor, so code holding a binding can read
 * the views directly without findViewById.
 */
public abstract class ActivityUpfrontPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final InfoBar blueInfoBar;

  @NonNull
  public final AppCompatButton btnSubmitRequest;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ScrollView llParent;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPaymentContainer;

  @NonNull
  public final LinearLayout llPaymentMethods;

  @NonNull
  public final LinearLayout llPriceBreakdown;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout llUpfrontPayment;

  @NonNull
  public final RelativeLayout rlPaymentParentLayout;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vSummaryOverlay;

  /**
   * Stays null until a subclass setViewmodel stores a model, so getViewmodel can return null.
   */
  @Bindable
  protected PaymentOptionViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass will track.
   * Each view argument is stored unchanged in the field of the same name.
   */
  protected ActivityUpfrontPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, InfoBar blueInfoBar,
      AppCompatButton btnSubmitRequest, LinearLayout llButton, ScrollView llParent,
      LinearLayout llPayment, LinearLayout llPaymentContainer, LinearLayout llPaymentMethods,
      LinearLayout llPriceBreakdown, LinearLayout llPromo, LinearLayout llTopBar,
      LinearLayout llUpfrontPayment, RelativeLayout rlPaymentParentLayout,
      RecyclerView rvPaymentMethods, Toolbar toolbar, View vSummaryOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.blueInfoBar = blueInfoBar;
    this.btnSubmitRequest = btnSubmitRequest;
    this.llButton = llButton;
    this.llParent = llParent;
    this.llPayment = llPayment;
    this.llPaymentContainer = llPaymentContainer;
    this.llPaymentMethods = llPaymentMethods;
    this.llPriceBreakdown = llPriceBreakdown;
    this.llPromo = llPromo;
    this.llTopBar = llTopBar;
    this.llUpfrontPayment = llUpfrontPayment;
    this.rlPaymentParentLayout = rlPaymentParentLayout;
    this.rvPaymentMethods = rvPaymentMethods;
    this.toolbar = toolbar;
    this.vSummaryOverlay = vSummaryOverlay;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewmodel and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable PaymentOptionViewModel viewmodel);

  @Nullable
  public PaymentOptionViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityUpfrontPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpfrontPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding. The cast is only valid because the layout
    // maps to this binding type.
    return ViewDataBinding.<ActivityUpfrontPaymentBinding>inflateInternal(inflater, R.layout.activity_upfront_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpfrontPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload also passes no parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpfrontPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place the view itself, for
    // example by passing getRoot() to setContentView.
    return ViewDataBinding.<ActivityUpfrontPaymentBinding>inflateInternal(inflater, R.layout.activity_upfront_payment, null, false, component);
  }

  public static ActivityUpfrontPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpfrontPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_upfront_payment; this binds it to the
    // existing view instead of inflating a new one.
    return (ActivityUpfrontPaymentBinding)bind(component, view, R.layout.activity_upfront_payment);
  }
}
