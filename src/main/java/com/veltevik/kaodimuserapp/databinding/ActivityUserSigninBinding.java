/*
 * Declares the typed views and bindable UserSigninViewModel of the sign-in layout: a password
 * input pair, a get-started button, a forgot-password link, bars and a shadow view. Static inflate
 * and bind factories hand R.layout.activity_user_signin to ViewDataBinding. A subclass supplies
 * the views and implements setViewModel.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.userSignin.UserSigninViewModel;

/**
 * Each view field is final and assigned once by the constructor, so holders of the binding use the
 * fields instead of looking views up.
 */
public abstract class ActivityUserSigninBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnGetStarted;

  /**
   * etPassword sits inside the tilPassword container; both are exposed so callers can read the
   * text or set errors and hints.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout lvTopMessage;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RelativeLayout rlUserSigninRoot;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final View viewShadow;

  /**
   * Returned by getViewModel. It stays null until the subclass setViewModel stores a model.
   */
  @Bindable
  protected UserSigninViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass tracks. The views are stored
   * unchanged in the matching fields.
   */
  protected ActivityUserSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton btnGetStarted, TextInputEditText etPassword,
      LinearLayout lvTopMessage, RelativeLayout rlBottomBar, RelativeLayout rlUserSigninRoot,
      TextInputLayout tilPassword, Toolbar toolbar, TextView tvForgotPassword, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnGetStarted = btnGetStarted;
    this.etPassword = etPassword;
    this.lvTopMessage = lvTopMessage;
    this.rlBottomBar = rlBottomBar;
    this.rlUserSigninRoot = rlUserSigninRoot;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.tvForgotPassword = tvForgotPassword;
    this.viewShadow = viewShadow;
  }

  /**
   * The subclass implements this to store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable UserSigninViewModel viewModel);

  @Nullable
  public UserSigninViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ActivityUserSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed sign-in layout and casts the binding to this type.
    return ViewDataBinding.<ActivityUserSigninBinding>inflateInternal(inflater, R.layout.activity_user_signin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityUserSigninBinding>inflateInternal(inflater, R.layout.activity_user_signin, null, false, component);
  }

  public static ActivityUserSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_user_signin, or the cast will not match
    // this type.
    return (ActivityUserSigninBinding)bind(component, view, R.layout.activity_user_signin);
  }
}
