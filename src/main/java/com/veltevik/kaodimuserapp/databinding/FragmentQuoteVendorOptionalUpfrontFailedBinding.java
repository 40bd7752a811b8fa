/*
 * Declares typed references to the views of the layout
 * fragment_quote_vendor_optional_upfront_failed, plus two bindable variables, and provides static
 * factories that inflate or bind that layout. Every inflate and bind call passes into
 * ViewDataBinding with this layout id, using DataBindingUtil's default component unless one is
 * given. The setters for the model and dictionary repository are abstract: recording a variable,
 * marking it dirty and scheduling the rebind are left to the implementing class, while the getters
 * just return the stored fields.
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
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorOptionalUpfrontPaymentFailedModel;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

public abstract class FragmentQuoteVendorOptionalUpfrontFailedBinding extends ViewDataBinding {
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

  /**
   * Stored by setModel. The implementing class reads it when the button is clicked, not while
   * binding texts.
   */
  @Bindable
  protected QuoteVendorOptionalUpfrontPaymentFailedModel mModel;

  /**
   * Source of all three displayed strings. When it is null, the implementing class sets those
   * texts to null.
   */
  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0, so none are watched.
   */
  protected FragmentQuoteVendorOptionalUpfrontFailedBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btnAction, ImageView ivEmptyIcon,
      NestedScrollView llRoot, SwipeRefreshLayout srlQuoteVendorRefresh,
      TextView tvDescriptionEmptyList, TextView tvTitleOfEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivEmptyIcon = ivEmptyIcon;
    this.llRoot = llRoot;
    this.srlQuoteVendorRefresh = srlQuoteVendorRefresh;
    this.tvDescriptionEmptyList = tvDescriptionEmptyList;
    this.tvTitleOfEmptyList = tvTitleOfEmptyList;
  }

  public abstract void setModel(@Nullable QuoteVendorOptionalUpfrontPaymentFailedModel model);

  @Nullable
  public QuoteVendorOptionalUpfrontPaymentFailedModel getModel() {
    return mModel;
  }

  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentQuoteVendorOptionalUpfrontFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteVendorOptionalUpfrontFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is typed as Object and is passed through as given.
    return ViewDataBinding.<FragmentQuoteVendorOptionalUpfrontFailedBinding>inflateInternal(inflater, R.layout.fragment_quote_vendor_optional_upfront_failed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuoteVendorOptionalUpfrontFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteVendorOptionalUpfrontFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuoteVendorOptionalUpfrontFailedBinding>inflateInternal(inflater, R.layout.fragment_quote_vendor_optional_upfront_failed, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view has to come from this layout, because bind
   * looks it up by this layout id.
   */
  public static FragmentQuoteVendorOptionalUpfrontFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuoteVendorOptionalUpfrontFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuoteVendorOptionalUpfrontFailedBinding)bind(component, view, R.layout.fragment_quote_vendor_optional_upfront_failed);
  }
}
