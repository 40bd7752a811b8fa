/*
 * Holds typed references to the views of the layout fragment_quote_vendor_optional_upfront_pending
 * and one bindable DictionaryRepository, with static factories that inflate or bind that layout
 * through ViewDataBinding. Unlike the payment-failed binding, it has no button and no model, so
 * this screen only shows text and handles no clicks. Its setter is abstract: the implementing
 * class records the repository, marks it dirty and requests a rebind.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

public abstract class FragmentQuoteVendorOptionalUpfrontPendingBinding extends ViewDataBinding {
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
   * Supplies both displayed strings. When it is null, the implementing class sets the title and
   * description to null.
   */
  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected FragmentQuoteVendorOptionalUpfrontPendingBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivEmptyIcon, NestedScrollView llRoot,
      SwipeRefreshLayout srlQuoteVendorRefresh, TextView tvDescriptionEmptyList,
      TextView tvTitleOfEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyIcon = ivEmptyIcon;
    this.llRoot = llRoot;
    this.srlQuoteVendorRefresh = srlQuoteVendorRefresh;
    this.tvDescriptionEmptyList = tvDescriptionEmptyList;
    this.tvTitleOfEmptyList = tvTitleOfEmptyList;
  }

  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides, as with LayoutInflater,
   * whether the view is added to root.
   */
  @NonNull
  public static FragmentQuoteVendorOptionalUpfrontPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteVendorOptionalUpfrontPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is typed as Object and is handed to inflateInternal unchanged.
    return ViewDataBinding.<FragmentQuoteVendorOptionalUpfrontPendingBinding>inflateInternal(inflater, R.layout.fragment_quote_vendor_optional_upfront_pending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuoteVendorOptionalUpfrontPendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteVendorOptionalUpfrontPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuoteVendorOptionalUpfrontPendingBinding>inflateInternal(inflater, R.layout.fragment_quote_vendor_optional_upfront_pending, null, false, component);
  }

  /**
   * The view must come from this layout, since bind resolves the binding by this layout id.
   */
  public static FragmentQuoteVendorOptionalUpfrontPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuoteVendorOptionalUpfrontPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuoteVendorOptionalUpfrontPendingBinding)bind(component, view, R.layout.fragment_quote_vendor_optional_upfront_pending);
  }
}
