/*
 * Holds typed references to the views of the request-success layout and two view-model variables:
 * a RequestSuccessViewModel and a SavedLocationViewModel. The static inflate and bind methods pass
 * R.layout.activity_request_success to ViewDataBinding, which returns the concrete binding for
 * that layout. That subclass implements the two abstract setters, which fill the protected fields
 * that the getters read back.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.veltevik.kaodimuserapp.v2.viewModels.requestSuccess.RequestSuccessViewModel;
import com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.activity_request_success: the cells shown after a request is sent, the saved-location view model and the success view model.
 */
public abstract class ActivityRequestSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEnableNotificationCell;

  @NonNull
  public final LinearLayout llRecommendedServices;

  @NonNull
  public final LinearLayout llRecommendedServicesEmpty;

  @NonNull
  public final LinearLayout llReferral;

  @NonNull
  public final LinearLayout llReferralEmpty;

  @NonNull
  public final LinearLayout llSavedLocationCell;

  @NonNull
  public final LinearLayout llUnsavedLocationCell;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Written only by the subclass's setRequestSuccessViewModel. The getter below returns it
   * unchecked, so it is null until that setter runs.
   */
  @Bindable
  protected RequestSuccessViewModel mRequestSuccessViewModel;

  /**
   * Follows the same pattern for the saved-location model: setViewModel stores it and getViewModel
   * returns it, null until set.
   */
  @Bindable
  protected SavedLocationViewModel mViewModel;

  /**
   * Each view is stored once and never reassigned. _localFieldCount goes to ViewDataBinding, which
   * sizes its observer slots with it.
   */
  protected ActivityRequestSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llEnableNotificationCell, LinearLayout llRecommendedServices, LinearLayout llRecommendedServicesEmpty, LinearLayout llReferral, LinearLayout llReferralEmpty, LinearLayout llSavedLocationCell, LinearLayout llUnsavedLocationCell, RelativeLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llEnableNotificationCell = llEnableNotificationCell;
    this.llRecommendedServices = llRecommendedServices;
    this.llRecommendedServicesEmpty = llRecommendedServicesEmpty;
    this.llReferral = llReferral;
    this.llReferralEmpty = llReferralEmpty;
    this.llSavedLocationCell = llSavedLocationCell;
    this.llUnsavedLocationCell = llUnsavedLocationCell;
    this.rlParent = rlParent;
  }

  public abstract void setRequestSuccessViewModel(@Nullable RequestSuccessViewModel requestSuccessViewModel);

  @Nullable
  public RequestSuccessViewModel getRequestSuccessViewModel() {
    return mRequestSuccessViewModel;
  }

  public abstract void setViewModel(@Nullable SavedLocationViewModel viewModel);

  @Nullable
  public SavedLocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, the inflated view is not
   * added to root, which then only supplies layout parameters.
   */
  @NonNull
  public static ActivityRequestSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and the given component to inflateInternal, and types the result as this
   * class.
   */
  @Deprecated
  @NonNull
  public static ActivityRequestSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestSuccessBinding>inflateInternal(inflater, R.layout.activity_request_success, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityRequestSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from R.layout.activity_request_success; the cast holds only if the binding
   * for that layout id is this type.
   */
  @Deprecated
  public static ActivityRequestSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRequestSuccessBinding)bind(component, view, R.layout.activity_request_success);
  }
}
