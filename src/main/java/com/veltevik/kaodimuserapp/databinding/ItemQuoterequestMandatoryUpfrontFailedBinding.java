/*
 * Exposes typed references to the views of item_quoterequest_mandatory_upfront_failed: a try-again
 * button, an illustration, two relative layouts and four text views. It also holds two bindable
 * variables, a QuoteRequestViewModel and a QuoteRequestMandatoryUpfrontPaymentFailedModel. Static
 * factories inflate the layout or bind to an existing view, using the default component from
 * DataBindingUtil when none is given. The abstract setters are left to a subclass that decides how
 * each variable reaches the views, and the getters return the stored fields.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestMandatoryUpfrontPaymentFailedModel;
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel;

public abstract class ItemQuoterequestMandatoryUpfrontFailedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTryAgain;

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

  @NonNull
  public final TextView tvTryAgainText;

  /**
   * Set through setViewmodel. In the concrete binding it supplies the dictionary strings shown in
   * the titles, description and button.
   */
  @Bindable
  protected QuoteRequestViewModel mViewmodel;

  /**
   * Set through setModel. In the concrete binding it supplies the try-again text and the two click
   * actions.
   */
  @Bindable
  protected QuoteRequestMandatoryUpfrontPaymentFailedModel mModel;

  /**
   * Stores views already located by the subclass. _localFieldCount sizes ViewDataBinding's
   * tracking of observable fields.
   */
  protected ItemQuoterequestMandatoryUpfrontFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTryAgain, ImageView ivIllustration,
      RelativeLayout rlPaymentProcessParent, RelativeLayout rlViewRequestDetails,
      TextView tvDescription, TextView tvPaymentTitle, TextView tvRequestDetails,
      TextView tvTryAgainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.ivIllustration = ivIllustration;
    this.rlPaymentProcessParent = rlPaymentProcessParent;
    this.rlViewRequestDetails = rlViewRequestDetails;
    this.tvDescription = tvDescription;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvRequestDetails = tvRequestDetails;
    this.tvTryAgainText = tvTryAgainText;
  }

  /**
   * A subclass must store the view model and schedule the text views that depend on it.
   */
  public abstract void setViewmodel(@Nullable QuoteRequestViewModel viewmodel);

  @Nullable
  public QuoteRequestViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * A subclass must store the model and schedule the views and clicks that depend on it.
   */
  public abstract void setModel(@Nullable QuoteRequestMandatoryUpfrontPaymentFailedModel model);

  @Nullable
  public QuoteRequestMandatoryUpfrontPaymentFailedModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemQuoterequestMandatoryUpfrontFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuoterequestMandatoryUpfrontFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout via ViewDataBinding, which builds the concrete binding for this layout
    // id.
    return ViewDataBinding.<ItemQuoterequestMandatoryUpfrontFailedBinding>inflateInternal(inflater, R.layout.item_quoterequest_mandatory_upfront_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuoterequestMandatoryUpfrontFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuoterequestMandatoryUpfrontFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemQuoterequestMandatoryUpfrontFailedBinding>inflateInternal(inflater, R.layout.item_quoterequest_mandatory_upfront_failed, null, false, component);
  }

  /**
   * For a view already inflated from item_quoterequest_mandatory_upfront_failed, such as a
   * recycled list item.
   */
  public static ItemQuoterequestMandatoryUpfrontFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuoterequestMandatoryUpfrontFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found or created for this layout id is of this type.
    return (ItemQuoterequestMandatoryUpfrontFailedBinding)bind(component, view, R.layout.item_quoterequest_mandatory_upfront_failed);
  }
}
