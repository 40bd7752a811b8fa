/*
 * Declares the typed handle for the other-quotes layout: a LinearLayout container and two
 * TextViews, bound to a QuoteVendorDefaultModel and a QuoteRequestVendorViewModel, plus static
 * inflate and bind factories. Both setters are abstract; a subclass stores the values and rebinds,
 * and the getters return what was stored. The three views are final and are set once in the
 * constructor.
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

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel;
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel;

/**
 * Binding for R.layout.item_layout_other_quotes: the count of other quotes and the link that opens
 * them.
 */
public abstract class ItemLayoutOtherQuotesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOtherQuotes;

  @NonNull
  public final TextView tvOtherQuotesCTA;

  @NonNull
  public final TextView tvOtherQuotesNo;

  /**
   * Last model given to setModel; the getter returns it straight away, before any rebind.
   */
  @Bindable
  protected QuoteVendorDefaultModel mModel;

  /**
   * Last view model given to setViewmodel, null allowed.
   */
  @Bindable
  protected QuoteRequestVendorViewModel mViewmodel;

  /**
   * Views arrive in the order llOtherQuotes, tvOtherQuotesCTA, tvOtherQuotesNo, and a subclass
   * must pass its mapped views in that order.
   */
  protected ItemLayoutOtherQuotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOtherQuotes,
      TextView tvOtherQuotesCTA,
      TextView tvOtherQuotesNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOtherQuotes = llOtherQuotes;
    this.tvOtherQuotesCTA = tvOtherQuotesCTA;
    this.tvOtherQuotesNo = tvOtherQuotesNo;
  }

  /**
   * The implementation decides how the model reaches the views; this class only declares the
   * setter.
   */
  public abstract void setModel(@Nullable QuoteVendorDefaultModel model);

  @Nullable
  public QuoteVendorDefaultModel getModel() {
    return mModel;
  }

  public abstract void setViewmodel(@Nullable QuoteRequestVendorViewModel viewmodel);

  @Nullable
  public QuoteRequestVendorViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemLayoutOtherQuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default DataBindingComponent; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutOtherQuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutOtherQuotesBinding>inflateInternal(inflater, R.layout.item_layout_other_quotes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutOtherQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutOtherQuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutOtherQuotesBinding>inflateInternal(inflater, R.layout.item_layout_other_quotes, null, false, component);
  }

  public static ItemLayoutOtherQuotesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_layout_other_quotes; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutOtherQuotesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutOtherQuotesBinding)bind(component, view, R.layout.item_layout_other_quotes);
  }
}
