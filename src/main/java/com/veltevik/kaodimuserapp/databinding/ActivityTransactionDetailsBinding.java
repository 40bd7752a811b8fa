/*
 * Binds the activity_transaction_details layout to a TransactionDetailsViewModel and exposes nine
 * of its views as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, and the
 * concrete subclass fills these fields and implements setViewmodel. Callers inflate or bind first,
 * then pass a view model, which getViewmodel reads back.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.transactionDetails.TransactionDetailsViewModel;

public abstract class ActivityTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final LinearLayout llPaymentContainer;

  @NonNull
  public final CardView llTopBar;

  @NonNull
  public final TextView retryPayment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTransactionRef;

  @NonNull
  public final View vSummaryOverlay;

  /**
   * Holds the view model handed to setViewmodel; this constructor never assigns it, so
   * getViewmodel returns null until one is set.
   */
  @Bindable
  protected TransactionDetailsViewModel mViewmodel;

  /**
   * Receives views the subclass has already looked up and stores each one once; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ActivityTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout llError,
      LinearLayout llParentLayout, LinearLayout llPaymentContainer, CardView llTopBar,
      TextView retryPayment, Toolbar toolbar, TextView tvTransactionRef, View vSummaryOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.llError = llError;
    this.llParentLayout = llParentLayout;
    this.llPaymentContainer = llPaymentContainer;
    this.llTopBar = llTopBar;
    this.retryPayment = retryPayment;
    this.toolbar = toolbar;
    this.tvTransactionRef = tvTransactionRef;
    this.vSummaryOverlay = vSummaryOverlay;
  }

  public abstract void setViewmodel(@Nullable TransactionDetailsViewModel viewmodel);

  @Nullable
  public TransactionDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; when attachToRoot is true the
    // inflated tree is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree comes back detached and the layout parameters on its
    // root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_transaction_details, using the default binding
   * component.
   */
  public static ActivityTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityTransactionDetailsBinding)bind(component, view, R.layout.activity_transaction_details);
  }
}
