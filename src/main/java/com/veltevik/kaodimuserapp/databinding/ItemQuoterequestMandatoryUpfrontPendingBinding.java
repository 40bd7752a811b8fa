/*
 * Declares the typed view handles and the two bindable variables for the upfront-payment-pending
 * quote request item, plus the static entry points that create or attach a binding for it. Every
 * inflate and bind path ends at the layout resource
 * R.layout.item_quoterequest_mandatory_upfront_pending. A subclass must supply the two abstract
 * setters. The model and view model sit in protected fields that such a setter writes and the
 * getters here read back.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestMandatoryUpfrontPaymentPendingModel;
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel;

public abstract class ItemQuoterequestMandatoryUpfrontPendingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final RelativeLayout rlPaymentProcessParent;

  @NonNull
  public final RelativeLayout rlViewRequestDetails;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvRequestDetails;

  /**
   * Holds whatever the setter last stored, including null, and getModel returns it unchanged.
   */
  @Bindable
  protected QuoteRequestMandatoryUpfrontPaymentPendingModel mModel;

  @Bindable
  protected QuoteRequestViewModel mViewmodel;

  /**
   * Receives views already located in the inflated hierarchy, which the NonNull fields expect to
   * be present; _localFieldCount is passed straight to the base class.
   */
  protected ItemQuoterequestMandatoryUpfrontPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIllustration, RelativeLayout rlPaymentProcessParent,
      RelativeLayout rlViewRequestDetails, TextView tvDescription, TextView tvPaymentTitle,
      TextView tvRequestDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIllustration = ivIllustration;
    this.rlPaymentProcessParent = rlPaymentProcessParent;
    this.rlViewRequestDetails = rlViewRequestDetails;
    this.tvDescription = tvDescription;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvRequestDetails = tvRequestDetails;
  }

  @Nullable
  public QuoteRequestMandatoryUpfrontPaymentPendingModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable QuoteRequestMandatoryUpfrontPaymentPendingModel model);

  @Nullable
  public QuoteRequestViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable QuoteRequestViewModel viewmodel);

  /**
   * Fills in the default binding component and defers to the four-argument overload; with
   * attachToRoot true the inflated view is added to root.
   */
  public static ItemQuoterequestMandatoryUpfrontPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuoterequestMandatoryUpfrontPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the item layout and returns the binding built for it, typed as this
    // class.
    return ViewDataBinding.<ItemQuoterequestMandatoryUpfrontPendingBinding>inflateInternal(inflater, R.layout.item_quoterequest_mandatory_upfront_pending, root, attachToRoot, component);
  }

  public static ItemQuoterequestMandatoryUpfrontPendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached anywhere and the caller must
    // add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuoterequestMandatoryUpfrontPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemQuoterequestMandatoryUpfrontPendingBinding>inflateInternal(inflater, R.layout.item_quoterequest_mandatory_upfront_pending, null, false, component);
  }

  /**
   * Attaches a binding to a view that has already been inflated from this layout.
   */
  public static ItemQuoterequestMandatoryUpfrontPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuoterequestMandatoryUpfrontPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view.
    return (ItemQuoterequestMandatoryUpfrontPendingBinding)bind(component, view, R.layout.item_quoterequest_mandatory_upfront_pending);
  }
}
