/*
 * Declares the binding type for the total-paid section. It holds the final-payment container and
 * title, the staggered description and the transaction history list, with a nullable bindable
 * QuoteRequestPaymentViewModel. The static inflate and bind methods return an instance for
 * R.layout.layout_total_amount_paid. Forms without a parent inflate it detached, and those without
 * a component use the default DataBindingComponent.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestPaymentViewModel;

/**
 * Binding for R.layout.layout_total_amount_paid: the amounts paid so far, the staggered payment
 * note and the transaction history, each shown as the view model says.
 */
public abstract class LayoutTotalAmountPaidBinding extends ViewDataBinding {
  /**
   * Its visibility follows the same view model flag as the final payments title.
   */
  @NonNull
  public final LinearLayout llFinalPaymentContainer;

  /**
   * The concrete binding only shows or hides this list; its adapter and items are set elsewhere.
   */
  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final TextView tvFinalPaymentsTitle;

  @NonNull
  public final TextView tvStaggeredDescription;

  /**
   * Holds the last view model given to setViewmodel; getViewmodel returns it unchanged and may
   * return null.
   */
  @Bindable
  protected QuoteRequestPaymentViewModel mViewmodel;

  /**
   * The concrete binding passes 5 as _localFieldCount, one observed slot for each LiveData it
   * reads from the view model.
   */
  protected LayoutTotalAmountPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFinalPaymentContainer,
      RecyclerView rvTransactionHistory,
      TextView tvFinalPaymentsTitle,
      TextView tvStaggeredDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFinalPaymentContainer = llFinalPaymentContainer;
    this.rvTransactionHistory = rvTransactionHistory;
    this.tvFinalPaymentsTitle = tvFinalPaymentsTitle;
    this.tvStaggeredDescription = tvStaggeredDescription;
  }

  /**
   * The concrete binding stores the view model and schedules a rebind. That rebind fetches the
   * view model's LiveData again and starts observing them.
   */
  public abstract void setViewmodel(@Nullable QuoteRequestPaymentViewModel viewmodel);

  @Nullable
  public QuoteRequestPaymentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutTotalAmountPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotalAmountPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass straight to inflateInternal with this layout's id.
    return ViewDataBinding.<LayoutTotalAmountPaidBinding>inflateInternal(inflater, R.layout.layout_total_amount_paid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTotalAmountPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotalAmountPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTotalAmountPaidBinding>inflateInternal(inflater, R.layout.layout_total_amount_paid, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static LayoutTotalAmountPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTotalAmountPaidBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTotalAmountPaidBinding)bind(component, view, R.layout.layout_total_amount_paid);
  }
}
