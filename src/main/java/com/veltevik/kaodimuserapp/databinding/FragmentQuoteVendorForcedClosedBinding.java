/*
 * Holds typed references to the views of the forced-closed quote layout and the model it shows. It
 * also offers static factories that either inflate that layout or wrap a view already inflated
 * from it. Every factory ends in a ViewDataBinding inflateInternal or bind call with
 * R.layout.fragment_quote_vendor_forced_closed, so the object returned always belongs to that
 * layout. setModel is abstract and a concrete subclass supplies it; getModel only reads the mModel
 * field back.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorForcedClosedModel;

/**
 * Binding for R.layout.fragment_quote_vendor_forced_closed: the title, description and action of a
 * request that was closed for the customer.
 */
public abstract class FragmentQuoteVendorForcedClosedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final NestedScrollView llRoot;

  @NonNull
  public final SwipeRefreshLayout srlQuoteVendorRefresh;

  @NonNull
  public final TextView tvDescriptionEmptyList;

  @NonNull
  public final TextView tvTitleOfEmptyList;

  @Bindable
  protected QuoteVendorForcedClosedModel mModel;

  /**
   * Takes the views a subclass has already resolved, in the order listed, and keeps them in the
   * public final fields; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentQuoteVendorForcedClosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction,
      ImageView ivEmptyIcon,
      NestedScrollView llRoot,
      SwipeRefreshLayout srlQuoteVendorRefresh,
      TextView tvDescriptionEmptyList,
      TextView tvTitleOfEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivEmptyIcon = ivEmptyIcon;
    this.llRoot = llRoot;
    this.srlQuoteVendorRefresh = srlQuoteVendorRefresh;
    this.tvDescriptionEmptyList = tvDescriptionEmptyList;
    this.tvTitleOfEmptyList = tvTitleOfEmptyList;
  }

  /**
   * Abstract; the concrete subclass decides how the new model reaches the views.
   */
  public abstract void setModel(@Nullable QuoteVendorForcedClosedModel model);

  @Nullable
  public QuoteVendorForcedClosedModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentQuoteVendorForcedClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component; when attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteVendorForcedClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component; it inflates the same layout id
    // as the other factories.
    return ViewDataBinding.<FragmentQuoteVendorForcedClosedBinding>inflateInternal(inflater, R.layout.fragment_quote_vendor_forced_closed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuoteVendorForcedClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteVendorForcedClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuoteVendorForcedClosedBinding>inflateInternal(inflater, R.layout.fragment_quote_vendor_forced_closed, null, false, component);
  }

  public static FragmentQuoteVendorForcedClosedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuoteVendorForcedClosedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuoteVendorForcedClosedBinding)bind(component, view, R.layout.fragment_quote_vendor_forced_closed);
  }
}
