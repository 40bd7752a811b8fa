/*
 * Typed handle to one payment row of the transaction history. It holds five text views, a bindable
 * RequestPaymentTransaction and click listener with getters, and static factories that inflate
 * R.layout.item_transaction_history_payment_tab or attach to an existing view. Both setters are
 * abstract. ItemTransactionHistoryPaymentTabBindingImpl records the change and schedules the pass
 * that fills the title, description, vendor name, amount and discount from the transaction and
 * attaches the listener to the whole row.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.RequestPaymentTransaction;

/**
 * Binding for R.layout.item_transaction_history_payment_tab: one payment made on the request;
 * tapping it opens the transaction.
 */
public abstract class ItemTransactionHistoryPaymentTabBinding extends ViewDataBinding {
  /**
   * Each view reference is set once from the binding's view array. The binding pass also sets
   * tvDiscount's visibility, so a caller's direct change to it is overwritten on the next pass.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTransactionDescription;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final TextView tvVendorName;

  /**
   * The last transaction passed to setViewmodel. All five texts and the discount visibility are
   * derived from it.
   */
  @Bindable
  protected RequestPaymentTransaction mViewmodel;

  /**
   * The last listener passed to setListener. It is attached to the root view, so the whole row is
   * the tap target.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ItemTransactionHistoryPaymentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount,
      TextView tvDiscount,
      TextView tvTransactionDescription,
      TextView tvTransactionTitle,
      TextView tvVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDiscount = tvDiscount;
    this.tvTransactionDescription = tvTransactionDescription;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvVendorName = tvVendorName;
  }

  public abstract void setViewmodel(@Nullable RequestPaymentTransaction viewmodel);

  @Nullable
  public RequestPaymentTransaction getViewmodel() {
    return mViewmodel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates with the default binding component. root supplies the layout params, and it also
   * receives the row when attachToRoot is true.
   */
  @NonNull
  public static ItemTransactionHistoryPaymentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryPaymentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionHistoryPaymentTabBinding>inflateInternal(inflater, R.layout.item_transaction_history_payment_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given a container's layout params.
   */
  @NonNull
  public static ItemTransactionHistoryPaymentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryPaymentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionHistoryPaymentTabBinding>inflateInternal(inflater, R.layout.item_transaction_history_payment_tab, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_transaction_history_payment_tab.
   */
  public static ItemTransactionHistoryPaymentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryPaymentTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransactionHistoryPaymentTabBinding)bind(component, view, R.layout.item_transaction_history_payment_tab);
  }
}
