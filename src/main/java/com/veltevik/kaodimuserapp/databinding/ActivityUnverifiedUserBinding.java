/*
 * Binds the activity_unverified_user layout to an UnverifiedUserViewModel and exposes seven of its
 * views as final fields. The static inflate and bind overloads route through ViewDataBinding with
 * that layout resource, and the concrete subclass fills the fields and implements setViewModel.
 * getViewModel then returns whatever was last set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.unverifiedUser.UnverifiedUserViewModel;

public abstract class ActivityUnverifiedUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llUnverifiedUserRoot;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNumber;

  /**
   * This constructor never assigns it, so getViewModel returns null until setViewModel runs.
   */
  @Bindable
  protected UnverifiedUserViewModel mViewModel;

  /**
   * Arguments come in alphabetical field order and are stored as given; _localFieldCount passes
   * straight to ViewDataBinding.
   */
  protected ActivityUnverifiedUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBanner, LinearLayout llCall, LinearLayout llEmail,
      LinearLayout llUnverifiedUserRoot, RelativeLayout rlClose, TextView tvEmail,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBanner = llBanner;
    this.llCall = llCall;
    this.llEmail = llEmail;
    this.llUnverifiedUserRoot = llUnverifiedUserRoot;
    this.rlClose = rlClose;
    this.tvEmail = tvEmail;
    this.tvNumber = tvNumber;
  }

  public abstract void setViewModel(@Nullable UnverifiedUserViewModel viewModel);

  @Nullable
  public UnverifiedUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUnverifiedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnverifiedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnverifiedUserBinding>inflateInternal(inflater, R.layout.activity_unverified_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnverifiedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and the root layout parameters
    // from the XML are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnverifiedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnverifiedUserBinding>inflateInternal(inflater, R.layout.activity_unverified_user, null, false, component);
  }

  public static ActivityUnverifiedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnverifiedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_unverified_user layout; the result is cast from
    // the base binding type.
    return (ActivityUnverifiedUserBinding)bind(component, view, R.layout.activity_unverified_user);
  }
}
