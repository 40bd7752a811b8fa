/*
 * Declares the landing layout's public view fields and its three bindable variables. The setters
 * are abstract, so a subclass supplies the binding work, while the getters return the stored
 * fields. The inflate overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate activity_landing through inflateInternal.
 * bind does the same for a view that is already inflated.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.authentication.LandingViewModel;

/**
 * Binding for activity_landing: the views the subclass maps, and its three variables (the build
 * flavor that picks the logo, whether Skip shows, and the view model).
 */
public abstract class ActivityLandingBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor, so it can be read wherever the
   * binding is held.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView rlLogin;

  @NonNull
  public final ImageView ivProductLogo;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final TextView orText;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlEmailView;

  @NonNull
  public final RelativeLayout rlLandingRoot;

  @NonNull
  public final TextView rlSkip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvPrivacyPolicyBottomSheet;

  @NonNull
  public final TextView tvTermsOfServiceBottomSheet;

  @Bindable
  protected String mBuildFlavor;

  @Bindable
  protected Boolean mSkippable;

  @Bindable
  protected LandingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass needs, handed to
   * ViewDataBinding. The views arrive already cast, in this parameter order.
   */
  protected ActivityLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView rlLogin, ImageView ivProductLogo,
      LinearLayout llBottomContainer, TextView orText, RelativeLayout rlContainer,
      RelativeLayout rlEmailView, RelativeLayout rlLandingRoot, TextView rlSkip, Toolbar toolbar,
      TextView toolbarTitle, TextView tvPrivacyPolicyBottomSheet,
      TextView tvTermsOfServiceBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.rlLogin = rlLogin;
    this.ivProductLogo = ivProductLogo;
    this.llBottomContainer = llBottomContainer;
    this.orText = orText;
    this.rlContainer = rlContainer;
    this.rlEmailView = rlEmailView;
    this.rlLandingRoot = rlLandingRoot;
    this.rlSkip = rlSkip;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvPrivacyPolicyBottomSheet = tvPrivacyPolicyBottomSheet;
    this.tvTermsOfServiceBottomSheet = tvTermsOfServiceBottomSheet;
  }

  /**
   * The setters are left to the subclass; each getter below returns only the field it stores into.
   */
  public abstract void setBuildFlavor(@Nullable String buildFlavor);

  @Nullable
  public String getBuildFlavor() {
    return mBuildFlavor;
  }

  public abstract void setSkippable(@Nullable Boolean skippable);

  @Nullable
  public Boolean getSkippable() {
    return mSkippable;
  }

  public abstract void setViewModel(@Nullable LandingViewModel viewModel);

  @Nullable
  public LandingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, null, false, component);
  }

  public static ActivityLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed through unchanged.
   */
  @Deprecated
  public static ActivityLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_landing.
    return (ActivityLandingBinding)bind(component, view, R.layout.activity_landing);
  }
}
