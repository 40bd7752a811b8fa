/*
 * Declares the default vendor layout's binding: public references to its lists, titles, scroll and
 * refresh containers and two included bindings, plus two bindable variables, a
 * QuoteVendorDefaultModel and a QuoteRequestVendorViewModel. Callers get an instance from inflate
 * or bind and then set both variables; the abstract setters are implemented by
 * FragmentQuoteVendorDefaultBindingImpl, which passes the views to the constructor. Factories
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel;
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel;

/**
 * Binding for R.layout.fragment_quote_vendor_default: the booked and quoted vendor lists with
 * their titles, the other quotes link and the request-more note (both included).
 */
public abstract class FragmentQuoteVendorDefaultBinding extends ViewDataBinding {
  /**
   * A child binding, not a view; the subclass passes the model and view model on to it in every
   * pass.
   */
  @NonNull
  public final ItemLayoutOtherQuotesBinding layoutOtherQuotes;

  @NonNull
  public final ItemLayoutRequestMoreBinding layoutRequestMore;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Named like a LinearLayout but typed as NestedScrollView; use the declared type.
   */
  @NonNull
  public final NestedScrollView llRoot;

  @NonNull
  public final RecyclerView rvBookedQuotes;

  @NonNull
  public final RecyclerView rvQuotes;

  @NonNull
  public final SwipeRefreshLayout srlQuoteVendorRefresh;

  @NonNull
  public final TextView tvBookedTitle;

  @NonNull
  public final TextView tvQuotedTitle;

  /**
   * Written by setModel in the subclass, which also schedules a rebind; a direct write would not
   * update the views.
   */
  @Bindable
  protected QuoteVendorDefaultModel mModel;

  /**
   * Needed together with the model, since the subclass resolves the titles through the view
   * model's dictionary strings.
   */
  @Bindable
  protected QuoteRequestVendorViewModel mViewmodel;

  /**
   * The subclass passes 0 as _localFieldCount, so no observable fields are tracked for this
   * layout.
   */
  protected FragmentQuoteVendorDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLayoutOtherQuotesBinding layoutOtherQuotes,
      ItemLayoutRequestMoreBinding layoutRequestMore,
      LinearLayout llContent,
      NestedScrollView llRoot,
      RecyclerView rvBookedQuotes,
      RecyclerView rvQuotes,
      SwipeRefreshLayout srlQuoteVendorRefresh,
      TextView tvBookedTitle,
      TextView tvQuotedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOtherQuotes = layoutOtherQuotes;
    this.layoutRequestMore = layoutRequestMore;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.rvBookedQuotes = rvBookedQuotes;
    this.rvQuotes = rvQuotes;
    this.srlQuoteVendorRefresh = srlQuoteVendorRefresh;
    this.tvBookedTitle = tvBookedTitle;
    this.tvQuotedTitle = tvQuotedTitle;
  }

  /**
   * Accepts null; the subclass then hides the lists and titles on the next pass.
   */
  public abstract void setModel(@Nullable QuoteVendorDefaultModel model);

  @Nullable
  public QuoteVendorDefaultModel getModel() {
    return mModel;
  }

  /**
   * Accepts null; the subclass then clears both titles.
   */
  public abstract void setViewmodel(@Nullable QuoteRequestVendorViewModel viewmodel);

  @Nullable
  public QuoteRequestVendorViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentQuoteVendorDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteVendorDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuoteVendorDefaultBinding>inflateInternal(inflater, R.layout.fragment_quote_vendor_default, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuoteVendorDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteVendorDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuoteVendorDefaultBinding>inflateInternal(inflater, R.layout.fragment_quote_vendor_default, null, false, component);
  }

  public static FragmentQuoteVendorDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuoteVendorDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.fragment_quote_vendor_default.
    return (FragmentQuoteVendorDefaultBinding)bind(component, view, R.layout.fragment_quote_vendor_default);
  }
}
