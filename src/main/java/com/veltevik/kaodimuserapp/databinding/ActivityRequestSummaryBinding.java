/*
 * Declares the base binding for the request-summary activity layout. It has one final field per
 * view with an id, each filled once by the constructor, plus a bindable request-summary view model
 * whose setter is left to a subclass. All of the static inflate and bind factories resolve to the
 * activity_request_summary layout. The overloads without a component use the library's default
 * component, while the deprecated ones take an explicit component. Callers reach views through the
 * fields and read the view model back with getViewmodel.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.design.components.informationBars.InfoBar;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.requestSummary.RequestSummaryViewModel;
import com.veltevik.kaodimuserapp.views.CustomBottomAppBar;

/**
 * setViewmodel is abstract, so only a subclass can be created, and that subclass decides how the
 * view model reaches the views.
 */
public abstract class ActivityRequestSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomBottomAppBar babSummaryBottom;

  @NonNull
  public final InfoBar blueInfoBar;

  @NonNull
  public final AppCompatButton btnSubmitRequest;

  /**
   * This field has the plain View type, so callers must cast it before using anything beyond View
   * methods.
   */
  @NonNull
  public final View checklist;

  @NonNull
  public final LinearLayout llAnswers;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llBtmBar;

  @NonNull
  public final LinearLayout llConfirmRequestBenefits;

  @NonNull
  public final LinearLayout llConfirmRequestRequestSubmission;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPaymentContainer;

  @NonNull
  public final LinearLayout llQuestions;

  @NonNull
  public final LinearLayout llSessionFrequency;

  @NonNull
  public final LinearLayout llSessionUpcomingPayment;

  @NonNull
  public final LinearLayout llSummaryContainer;

  @NonNull
  public final LinearLayout llSummaryDateSurcharge;

  @NonNull
  public final LinearLayout llUpfrontPayment;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvRequestSummaryBenefits;

  @NonNull
  public final NestedScrollView svSummaryScroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEditDate;

  @NonNull
  public final TextView tvInitialEstimation;

  @NonNull
  public final TextView tvLocationLabelName;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvOriginalAmount;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvRequestSummaryTerms;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvSessionFrequency;

  @NonNull
  public final TextView tvSessionUpcomingPayment;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View vSummaryOverlay;

  @Bindable
  protected RequestSummaryViewModel mViewmodel;

  /**
   * Arguments must arrive in the same order as the fields are declared. Many of them share a type
   * (LinearLayout, TextView), so a subclass that passes them out of order still compiles but wires
   * views to the wrong fields.
   */
  protected ActivityRequestSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomBottomAppBar babSummaryBottom, InfoBar blueInfoBar,
      AppCompatButton btnSubmitRequest, View checklist, LinearLayout llAnswers,
      LinearLayout llBottomBar, LinearLayout llBtmBar, LinearLayout llConfirmRequestBenefits,
      LinearLayout llConfirmRequestRequestSubmission, LinearLayout llPayment,
      LinearLayout llPaymentContainer, LinearLayout llQuestions, LinearLayout llSessionFrequency,
      LinearLayout llSessionUpcomingPayment, LinearLayout llSummaryContainer,
      LinearLayout llSummaryDateSurcharge, LinearLayout llUpfrontPayment, RelativeLayout rlClose,
      RecyclerView rvRequestSummaryBenefits, NestedScrollView svSummaryScroll, Toolbar toolbar,
      TextView tvEditDate, TextView tvInitialEstimation, TextView tvLocationLabelName,
      TextView tvLocationName, TextView tvOriginalAmount, TextView tvPayableAmount,
      TextView tvRequestSummaryTerms, TextView tvServiceType, TextView tvSessionFrequency,
      TextView tvSessionUpcomingPayment, TextView tvTotalPrice, View vSummaryOverlay) {
    // _localFieldCount tells the base class how many observable slots to reserve for this
    // binding's field registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.babSummaryBottom = babSummaryBottom;
    this.blueInfoBar = blueInfoBar;
    this.btnSubmitRequest = btnSubmitRequest;
    this.checklist = checklist;
    this.llAnswers = llAnswers;
    this.llBottomBar = llBottomBar;
    this.llBtmBar = llBtmBar;
    this.llConfirmRequestBenefits = llConfirmRequestBenefits;
    this.llConfirmRequestRequestSubmission = llConfirmRequestRequestSubmission;
    this.llPayment = llPayment;
    this.llPaymentContainer = llPaymentContainer;
    this.llQuestions = llQuestions;
    this.llSessionFrequency = llSessionFrequency;
    this.llSessionUpcomingPayment = llSessionUpcomingPayment;
    this.llSummaryContainer = llSummaryContainer;
    this.llSummaryDateSurcharge = llSummaryDateSurcharge;
    this.llUpfrontPayment = llUpfrontPayment;
    this.rlClose = rlClose;
    this.rvRequestSummaryBenefits = rvRequestSummaryBenefits;
    this.svSummaryScroll = svSummaryScroll;
    this.toolbar = toolbar;
    this.tvEditDate = tvEditDate;
    this.tvInitialEstimation = tvInitialEstimation;
    this.tvLocationLabelName = tvLocationLabelName;
    this.tvLocationName = tvLocationName;
    this.tvOriginalAmount = tvOriginalAmount;
    this.tvPayableAmount = tvPayableAmount;
    this.tvRequestSummaryTerms = tvRequestSummaryTerms;
    this.tvServiceType = tvServiceType;
    this.tvSessionFrequency = tvSessionFrequency;
    this.tvSessionUpcomingPayment = tvSessionUpcomingPayment;
    this.tvTotalPrice = tvTotalPrice;
    this.vSummaryOverlay = vSummaryOverlay;
  }

  /**
   * A subclass implementation is expected to store the value in mViewmodel so that getViewmodel
   * returns it.
   */
  public abstract void setViewmodel(@Nullable RequestSummaryViewModel viewmodel);

  @Nullable
  public RequestSummaryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns the binding for the new view
    // tree, typed as this class.
    return ViewDataBinding.<ActivityRequestSummaryBinding>inflateInternal(inflater, R.layout.activity_request_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against a container
    // and nothing gets attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<ActivityRequestSummaryBinding>inflateInternal(inflater, R.layout.activity_request_summary, null, false, component);
  }

  public static ActivityRequestSummaryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view is expected to come from, and
    // the result is cast to this type.
    return (ActivityRequestSummaryBinding)bind(component, view, R.layout.activity_request_summary);
  }
}
