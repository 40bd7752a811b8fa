/*
 * Abstract binding for the change-password screen. It holds final references to the app bar,
 * toolbar, update button, the two PasswordField inputs, the strength label, bottom bar, shadow
 * view and root layout, plus a bindable ChangePasswordViewModel slot. The concrete subclass
 * supplies the views through the protected constructor and implements setViewModel, so that a new
 * model also marks the bindings dirty; getViewModel only reads the stored field. The inflate and
 * bind overloads create or attach to R.layout.activity_change_password, with the shorter overloads
 * forwarding to the deprecated ones using DataBindingUtil's default component.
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
import com.veltevik.kaodimuserapp.v2.viewModels.password.ChangePasswordViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final PasswordField etExistingPassword;

  @NonNull
  public final PasswordField etNewPassword;

  @NonNull
  public final LinearLayout lvTopMessage;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RelativeLayout rlChangePasswordRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final View viewShadow;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount sizes the base's table of observed fields; the change-password subclass
   * passes 1 for its single watched LiveData.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatButton btnUpdate,
      PasswordField etExistingPassword, PasswordField etNewPassword, LinearLayout lvTopMessage,
      RelativeLayout rlBottomBar, RelativeLayout rlChangePasswordRoot, Toolbar toolbar,
      TextView tvStrength, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnUpdate = btnUpdate;
    this.etExistingPassword = etExistingPassword;
    this.etNewPassword = etNewPassword;
    this.lvTopMessage = lvTopMessage;
    this.rlBottomBar = rlBottomBar;
    this.rlChangePasswordRoot = rlChangePasswordRoot;
    this.toolbar = toolbar;
    this.tvStrength = tvStrength;
    this.viewShadow = viewShadow;
  }

  /**
   * Implementations must both store the model and request a rebind; assigning mViewModel directly
   * would leave the button showing stale text and enabled state.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params and the view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Accepts a view already inflated from activity_change_password, such as an activity's content
   * view, and returns its binding.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
