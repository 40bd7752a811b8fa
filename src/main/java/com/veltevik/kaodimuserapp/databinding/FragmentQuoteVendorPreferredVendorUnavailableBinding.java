/*
 * Declares typed view fields and two bindable inputs for the preferred-vendor-unavailable layout:
 * a QuoteVendorPreferredVendorUnavailableModel and a DictionaryRepository. It also offers static
 * factories that inflate the layout or bind a view already inflated from it.
 * FragmentQuoteVendorPreferredVendorUnavailableBindingImpl implements both setters by storing the
 * value, marking it dirty and requesting a rebind; the getters only read the protected fields
 * back. The dictionary supplies the title and link labels. The model affects only the two link
 * rows' visibility and their click callbacks, because the description view is kept empty and
 * hidden.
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
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorPreferredVendorUnavailableModel;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

/**
 * Binding for R.layout.fragment_quote_vendor_preferred_vendor_unavailable: the preferred vendor
 * cannot take the job; links to the benefits and the checklist.
 */
public abstract class FragmentQuoteVendorPreferredVendorUnavailableBinding extends ViewDataBinding {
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
   * Drives only whether the benefits and checklists rows show and what their clicks call; a null
   * value hides both rows and makes clicks do nothing.
   */
  @Bindable
  protected QuoteVendorPreferredVendorUnavailableModel mModel;

  /**
   * Looked up by key for the title and both link labels on every binding pass; while it is null,
   * those texts are set to null.
   */
  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * Keeps the views a subclass resolved, in the order listed; _localFieldCount is handed straight
   * to ViewDataBinding.
   */
  protected FragmentQuoteVendorPreferredVendorUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The implementing class stores the model, sets dirty bit 0x1, reports BR.model and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable QuoteVendorPreferredVendorUnavailableModel model);

  @Nullable
  public QuoteVendorPreferredVendorUnavailableModel getModel() {
    return mModel;
  }

  /**
   * Implemented like setModel, but with dirty bit 0x2 and BR.dictionaryRepository.
   */
  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  @NonNull
  public static FragmentQuoteVendorPreferredVendorUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component; when
    // attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteVendorPreferredVendorUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuoteVendorPreferredVendorUnavailableBinding>inflateInternal(inflater, R.layout.fragment_quote_vendor_preferred_vendor_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuoteVendorPreferredVendorUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteVendorPreferredVendorUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuoteVendorPreferredVendorUnavailableBinding>inflateInternal(inflater, R.layout.fragment_quote_vendor_preferred_vendor_unavailable, null, false, component);
  }

  public static FragmentQuoteVendorPreferredVendorUnavailableBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component, instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuoteVendorPreferredVendorUnavailableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuoteVendorPreferredVendorUnavailableBinding)bind(component, view, R.layout.fragment_quote_vendor_preferred_vendor_unavailable);
  }
}
