/*
 * Holds typed references to the views of the quote payment layout and one bindable view model, and
 * offers static factories that inflate or bind that layout. Callers use inflate or bind to get an
 * instance, then call setViewmodel. The concrete subclass, FragmentQuotePaymentBindingImpl,
 * supplies the views through the protected constructor and implements the setter. Every factory
 * that takes no component falls back to DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestPaymentViewModel;

/**
 * Binding for R.layout.fragment_quote_payment: the payment tab of a request, with the quotations,
 * the promo section and the amounts paid (both included).
 */
public abstract class FragmentQuotePaymentBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor from the views the subclass found in
   * the inflated layout, so they never change for the life of the binding.
   */
  @NonNull
  public final RecyclerView rvQuotations;

  @NonNull
  public final SwipeRefreshLayout srlQuotePaymentRefresh;

  @NonNull
  public final TextView tvPayAnyAmountNow;

  @NonNull
  public final TextView tvQuotePaymentHassle;

  @NonNull
  public final TextView tvVeltevikPayDescription;

  /**
   * Only read here by getViewmodel; the subclass's setViewmodel writes it and schedules a rebind,
   * so assigning it directly would leave the views stale.
   */
  @Bindable
  protected QuoteRequestPaymentViewModel mViewmodel;

  /**
   * The _localFieldCount value tells the base class how many observable slots to track; the
   * subclass passes 3, one per LiveData it watches.
   */
  protected FragmentQuotePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvQuotations,
      SwipeRefreshLayout srlQuotePaymentRefresh,
      TextView tvPayAnyAmountNow,
      TextView tvQuotePaymentHassle,
      TextView tvVeltevikPayDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuotations = rvQuotations;
    this.srlQuotePaymentRefresh = srlQuotePaymentRefresh;
    this.tvPayAnyAmountNow = tvPayAnyAmountNow;
    this.tvQuotePaymentHassle = tvQuotePaymentHassle;
    this.tvVeltevikPayDescription = tvVeltevikPayDescription;
  }

  /**
   * Takes null, which the subclass turns into hidden views and null text on the next binding pass.
   */
  public abstract void setViewmodel(@Nullable QuoteRequestPaymentViewModel viewmodel);

  @Nullable
  public QuoteRequestPaymentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentQuotePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuotePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_quote_payment and returns the binding registered
    // for that layout; a null root with attachToRoot false yields a detached view tree.
    return ViewDataBinding.<FragmentQuotePaymentBinding>inflateInternal(inflater, R.layout.fragment_quote_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuotePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuotePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuotePaymentBinding>inflateInternal(inflater, R.layout.fragment_quote_payment, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from this layout or the cast in the
   * overload below fails.
   */
  public static FragmentQuotePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuotePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for the layout id, and the cast relies on that id
    // matching this type.
    return (FragmentQuotePaymentBinding)bind(component, view, R.layout.fragment_quote_payment);
  }
}
