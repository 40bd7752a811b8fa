/*
 * Holds typed handles to the views of the fragment_quote_vendor_searching_vendor_v2 layout and
 * provides static entry points that either inflate that layout or attach to an existing view tree.
 * Every inflate and bind overload ends in the Android data binding library's ViewDataBinding
 * machinery with the same layout resource. Callers then supply a QuoteVendorSearchingVendorModelV2
 * and a QuoteRequestVendorViewModel through the abstract setters. The subclass turns those two
 * variables into visibility and text on the referenced views.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorSearchingVendorModelV2;
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel;
import com.veltevik.kaodimuserapp.views.NonSwipeViewPager;
import com.rd.PageIndicatorView;

/**
 * Each public view field is final and assigned once in the constructor, so a binding always refers
 * to the views of the single inflated copy it was built for; different views need a new binding.
 */
public abstract class FragmentQuoteVendorSearchingVendorV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearchingRespond;

  @NonNull
  public final LinearLayout llSearchingVendorCustomerCare;

  @NonNull
  public final LinearLayout llSearchingVendorExtra;

  @NonNull
  public final LinearLayout llSearchingVendorTip;

  @NonNull
  public final FrameLayout llSearchingVendorTopVendors;

  @NonNull
  public final ProgressBar pbSearchingProgress;

  @NonNull
  public final PageIndicatorView pivSearchingVendorTip;

  @NonNull
  public final RecyclerView rvSearchingVendorTopVendors;

  @NonNull
  public final SwipeRefreshLayout srlQuotePaymentRefresh;

  @NonNull
  public final TextView tvSearchingDescription;

  @NonNull
  public final TextView tvSearchingRespond;

  @NonNull
  public final TextView tvSearchingTime;

  @NonNull
  public final TextView tvSearchingVendorCustomerCare;

  @NonNull
  public final TextView tvSearchingVendorTopVendors;

  @NonNull
  public final NonSwipeViewPager vpSearchingBanners;

  @NonNull
  public final ViewPager vpSearchingVendorTip;

  /**
   * Holds the last model passed to setModel; getModel returns it unchanged, and it stays null
   * until a caller sets one.
   */
  @Bindable
  protected QuoteVendorSearchingVendorModelV2 mModel;

  /**
   * Holds the last view model passed to setViewmodel, read back by getViewmodel; null until set.
   */
  @Bindable
  protected QuoteRequestVendorViewModel mViewmodel;

  /**
   * Receives views already located by a subclass and stores them one to one; the observed-field
   * count is passed through to ViewDataBinding unchanged.
   */
  protected FragmentQuoteVendorSearchingVendorV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSearchingRespond,
      LinearLayout llSearchingVendorCustomerCare, LinearLayout llSearchingVendorExtra,
      LinearLayout llSearchingVendorTip, FrameLayout llSearchingVendorTopVendors,
      ProgressBar pbSearchingProgress, PageIndicatorView pivSearchingVendorTip,
      RecyclerView rvSearchingVendorTopVendors, SwipeRefreshLayout srlQuotePaymentRefresh,
      TextView tvSearchingDescription, TextView tvSearchingRespond, TextView tvSearchingTime,
      TextView tvSearchingVendorCustomerCare, TextView tvSearchingVendorTopVendors,
      NonSwipeViewPager vpSearchingBanners, ViewPager vpSearchingVendorTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchingRespond = llSearchingRespond;
    this.llSearchingVendorCustomerCare = llSearchingVendorCustomerCare;
    this.llSearchingVendorExtra = llSearchingVendorExtra;
    this.llSearchingVendorTip = llSearchingVendorTip;
    this.llSearchingVendorTopVendors = llSearchingVendorTopVendors;
    this.pbSearchingProgress = pbSearchingProgress;
    this.pivSearchingVendorTip = pivSearchingVendorTip;
    this.rvSearchingVendorTopVendors = rvSearchingVendorTopVendors;
    this.srlQuotePaymentRefresh = srlQuotePaymentRefresh;
    this.tvSearchingDescription = tvSearchingDescription;
    this.tvSearchingRespond = tvSearchingRespond;
    this.tvSearchingTime = tvSearchingTime;
    this.tvSearchingVendorCustomerCare = tvSearchingVendorCustomerCare;
    this.tvSearchingVendorTopVendors = tvSearchingVendorTopVendors;
    this.vpSearchingBanners = vpSearchingBanners;
    this.vpSearchingVendorTip = vpSearchingVendorTip;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted, and it leaves
   * the tips, customer-care and top-vendor sections hidden.
   */
  public abstract void setModel(@Nullable QuoteVendorSearchingVendorModelV2 model);

  @Nullable
  public QuoteVendorSearchingVendorModelV2 getModel() {
    return mModel;
  }

  public abstract void setViewmodel(@Nullable QuoteRequestVendorViewModel viewmodel);

  @Nullable
  public QuoteRequestVendorViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the library's default binding component; with attachToRoot false, root only supplies
   * layout parameters and the returned root view is not yet added to it.
   */
  @NonNull
  public static FragmentQuoteVendorSearchingVendorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteVendorSearchingVendorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentQuoteVendorSearchingVendorV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quote_vendor_searching_vendor_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuoteVendorSearchingVendorV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteVendorSearchingVendorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no container layout
    // parameters until the caller adds it somewhere.
    return (FragmentQuoteVendorSearchingVendorV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quote_vendor_searching_vendor_v2, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating new views; the view must have
   * been inflated from fragment_quote_vendor_searching_vendor_v2.
   */
  public static FragmentQuoteVendorSearchingVendorV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuoteVendorSearchingVendorV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuoteVendorSearchingVendorV2Binding)bind(component, view, R.layout.fragment_quote_vendor_searching_vendor_v2);
  }
}
