/*
 * Holds the five text views of one transaction row and two bindable values, a TransactionKaodesk
 * and a DoubleStringParamOnClickAdapter, behind static factories that either inflate the row
 * layout or wrap a view already inflated from it. The getters only return the protected fields,
 * while the abstract setters leave storing a value and scheduling a redraw to the subclass. The
 * factories without a component argument forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or the inherited
 * bind with the same layout id.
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
import com.veltevik.kaodimuserapp.v2.data.model.TransactionKaodesk;
import com.veltevik.kaodimuserapp.v2.ui.adapters.DoubleStringParamOnClickAdapter;

/**
 * Binding for R.layout.item_transaction_kaodesk: a payment the customer can pick to report;
 * tapping it passes the reference on.
 */
public abstract class ItemTransactionKaodeskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionAt;

  @NonNull
  public final TextView tvTransactionBusinessName;

  @NonNull
  public final TextView tvTransactionRefNo;

  @NonNull
  public final TextView tvTransactionStatus;

  /**
   * Transaction shown in the row; the subclass reads it on each rebind and on a tap, and null
   * leaves the row without data.
   */
  @Bindable
  protected TransactionKaodesk mViewmodel;

  @Bindable
  protected DoubleStringParamOnClickAdapter mAdapter;

  /**
   * Stores the view references in the order given, so a caller must pass each TextView in the slot
   * matching its field; _localFieldCount goes to the base as the number of observed fields.
   */
  protected ItemTransactionKaodeskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTransactionAmount,
      TextView tvTransactionAt,
      TextView tvTransactionBusinessName,
      TextView tvTransactionRefNo,
      TextView tvTransactionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionAt = tvTransactionAt;
    this.tvTransactionBusinessName = tvTransactionBusinessName;
    this.tvTransactionRefNo = tvTransactionRefNo;
    this.tvTransactionStatus = tvTransactionStatus;
  }

  /**
   * Implementations store the value and request a rebind rather than touching the views at once.
   */
  public abstract void setViewmodel(@Nullable TransactionKaodesk viewmodel);

  @Nullable
  public TransactionKaodesk getViewmodel() {
    return mViewmodel;
  }

  public abstract void setAdapter(@Nullable DoubleStringParamOnClickAdapter adapter);

  @Nullable
  public DoubleStringParamOnClickAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemTransactionKaodeskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, so both inflate paths behave alike unless a caller
    // passes its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionKaodeskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies the
    // parent context.
    return ViewDataBinding.<ItemTransactionKaodeskBinding>inflateInternal(inflater, R.layout.item_transaction_kaodesk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionKaodeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionKaodeskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemTransactionKaodeskBinding>inflateInternal(inflater, R.layout.item_transaction_kaodesk, null, false, component);
  }

  public static ItemTransactionKaodeskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionKaodeskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_transaction_kaodesk for the result to be of this
    // type.
    return (ItemTransactionKaodeskBinding)bind(component, view, R.layout.item_transaction_kaodesk);
  }
}
