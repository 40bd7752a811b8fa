/*
 * Declares the views of the reset-password screen as public final fields, plus one
 * ResetPasswordViewModel variable. Instances come from the static inflate and bind overloads,
 * which hand R.layout.activity_reset_password to ViewDataBinding. The concrete binding for that
 * layout implements setViewModel and fills mViewModel, which getViewModel returns.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.design.components.PasswordField;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.password.ResetPasswordViewModel;

/**
 * Binding for activity_reset_password. Its one variable is the view model.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final PasswordField etPassword;

  @NonNull
  public final LinearLayout lvTopMessage;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RelativeLayout rlResetPasswordRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final View viewShadow;

  /**
   * Null until setViewModel runs; the getter returns it without a check.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observer slots. The views are stored in
   * the given order and never reassigned.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatButton btnUpdate,
      PasswordField etPassword, LinearLayout lvTopMessage, RelativeLayout rlBottomBar,
      RelativeLayout rlResetPasswordRoot, Toolbar toolbar, TextView tvError, TextView tvStrength,
      View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnUpdate = btnUpdate;
    this.etPassword = etPassword;
    this.lvTopMessage = lvTopMessage;
    this.rlBottomBar = rlBottomBar;
    this.rlResetPasswordRoot = rlResetPasswordRoot;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvStrength = tvStrength;
    this.viewShadow = viewShadow;
  }

  /**
   * The implementation must store the model into mViewModel and schedule a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates using DataBindingUtil's default component. When attachToRoot is false, root only
   * lends layout parameters and does not receive the view.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and component to inflateInternal, which returns the binding registered for
   * that layout, typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a view
   * hierarchy.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the binding registered for R.layout.activity_reset_password is this
   * type.
   */
  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_reset_password.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
