/*
 * Declares typed view fields and two bindable inputs for the preferred-vendor-pending layout: a
 * QuoteVendorPreferredVendorPendingModel and a DictionaryRepository. It also offers static
 * factories that inflate that layout or bind a view already inflated from it.
 * FragmentQuoteVendorPreferredVendorPendingBindingImpl implements both abstract setters: it stores
 * each value in the matching protected field, marks it dirty and asks for a rebind, while the
 * getters only read those fields. The dictionary supplies the fixed title and link labels, and the
 * model supplies the description, the two visibility switches and the click callbacks, so both
 * must be set before the screen is complete.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorPreferredVendorPendingModel;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

/**
 * Binding for R.layout.fragment_quote_vendor_preferred_vendor_pending: while the preferred vendor
 * has not answered, the model's description and links to the benefits and the checklist.
 */
public abstract class FragmentQuoteVendorPreferredVendorPendingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBenefits;

  @NonNull
  public final LinearLayout llChecklists;

  @NonNull
  public final SwipeRefreshLayout srlQuoteVendorRefresh;

  @NonNull
  public final TextView tvBenefits;

  @NonNull
  public final TextView tvChecklists;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Supplies the description, the show-benefits and show-checklists switches and the two click
   * callbacks. While it is null, the description and both link rows are hidden and clicks do
   * nothing.
   */
  @Bindable
  protected QuoteVendorPreferredVendorPendingModel mModel;

  /**
   * Source of the title and the two link labels, looked up by key on each binding pass; while it
   * is null, those three texts are set to null.
   */
  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * Stores the views a subclass resolved, in the order given; _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected FragmentQuoteVendorPreferredVendorPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBenefits,
      LinearLayout llChecklists,
      SwipeRefreshLayout srlQuoteVendorRefresh,
      TextView tvBenefits,
      TextView tvChecklists,
      TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBenefits = llBenefits;
    this.llChecklists = llChecklists;
    this.srlQuoteVendorRefresh = srlQuoteVendorRefresh;
    this.tvBenefits = tvBenefits;
    this.tvChecklists = tvChecklists;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementing class stores the model, sets its dirty bit, reports BR.model and requests a
   * rebind, so the views follow on the next pass.
   */
  public abstract void setModel(@Nullable QuoteVendorPreferredVendorPendingModel model);

  @Nullable
  public QuoteVendorPreferredVendorPendingModel getModel() {
    return mModel;
  }

  /**
   * Implemented the same way as setModel, but with its own dirty bit and BR.dictionaryRepository.
   */
  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  @NonNull
  public static FragmentQuoteVendorPreferredVendorPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the deprecated overload with DataBindingUtil's default component; when
    // attachToRoot is true, the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteVendorPreferredVendorPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuoteVendorPreferredVendorPendingBinding>inflateInternal(inflater, R.layout.fragment_quote_vendor_preferred_vendor_pending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuoteVendorPreferredVendorPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteVendorPreferredVendorPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuoteVendorPreferredVendorPendingBinding>inflateInternal(inflater, R.layout.fragment_quote_vendor_preferred_vendor_pending, null, false, component);
  }

  public static FragmentQuoteVendorPreferredVendorPendingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuoteVendorPreferredVendorPendingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuoteVendorPreferredVendorPendingBinding)bind(component, view, R.layout.fragment_quote_vendor_preferred_vendor_pending);
  }
}
