/*
 * Declares the typed holder for the login bottom sheet layout. It holds eight view references,
 * including the nested ItemBottomSheetHeaderBinding for the header, and three bindable variables:
 * skippable state, the view model and the build flavor. Setters are abstract, so a subclass
 * decides how each variable triggers a rebind, while the getters here just return the last stored
 * value. Static factories inflate or bind R.layout.fragment_bottom_sheet_login, and the shorter
 * overloads pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.loginBottomSheet.LoginBottomSheetViewModelImpl;

public abstract class FragmentBottomSheetLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFacebookLogin;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final TextView orText;

  @NonNull
  public final RelativeLayout rlEmailView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvPrivacyPolicyBottomSheet;

  @NonNull
  public final TextView tvTermsOfServiceBottomSheet;

  /**
   * The header is a binding of its own rather than a view; the subclass registers it as a
   * contained binding so that its rebinds follow this one.
   */
  @NonNull
  public final ItemBottomSheetHeaderBinding vLoginToContinueBottomSheet;

  @Bindable
  protected Boolean mSkippable;

  @Bindable
  protected LoginBottomSheetViewModelImpl mViewModel;

  @Bindable
  protected String mBuildFlavor;

  /**
   * The views arrive already located; this constructor only stores them.
   */
  protected FragmentBottomSheetLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFacebookLogin, LinearLayout llBottomBar, TextView orText,
      RelativeLayout rlEmailView, RelativeLayout rootLayout, TextView tvPrivacyPolicyBottomSheet,
      TextView tvTermsOfServiceBottomSheet, ItemBottomSheetHeaderBinding vLoginToContinueBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFacebookLogin = ivFacebookLogin;
    this.llBottomBar = llBottomBar;
    this.orText = orText;
    this.rlEmailView = rlEmailView;
    this.rootLayout = rootLayout;
    this.tvPrivacyPolicyBottomSheet = tvPrivacyPolicyBottomSheet;
    this.tvTermsOfServiceBottomSheet = tvTermsOfServiceBottomSheet;
    this.vLoginToContinueBottomSheet = vLoginToContinueBottomSheet;
  }

  /**
   * Implementations decide whether storing a new value also schedules a rebind.
   */
  public abstract void setSkippable(Boolean skippable);

  public Boolean getSkippable() {
    return mSkippable;
  }

  public abstract void setViewModel(LoginBottomSheetViewModelImpl viewModel);

  public LoginBottomSheetViewModelImpl getViewModel() {
    return mViewModel;
  }

  public abstract void setBuildFlavor(String buildFlavor);

  public String getBuildFlavor() {
    return mBuildFlavor;
  }

  @NonNull
  public static FragmentBottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and follows LayoutInflater's attachToRoot rule for adding the
    // result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetLoginBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller adds the returned root view.
    return ViewDataBinding.<FragmentBottomSheetLoginBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_login, null, false, component);
  }

  public static FragmentBottomSheetLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already-inflated view whose layout must be fragment_bottom_sheet_login for the
    // cast to succeed.
    return (FragmentBottomSheetLoginBinding)bind(component, view, R.layout.fragment_bottom_sheet_login);
  }
}
