/*
 * Declares the typed views and bindable UserAuthenticationViewModel of the user-authentication
 * layout: a login button, an email-or-mobile input pair, bars and a shadow view. Static inflate
 * and bind factories pass R.layout.activity_user_authentication to ViewDataBinding. The concrete
 * subclass passes the views in and implements setViewModel.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.veltevik.kaodimuserapp.v2.viewModels.userAuthentication.UserAuthenticationViewModel;

/**
 * Views are final public fields assigned once in the constructor, so callers read them straight
 * from the binding.
 */
public abstract class ActivityUserAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * etEmailMobile is the edit text inside the tilEmailMobile container. The subclass writes the
   * hint on the container, not on the edit text.
   */
  @NonNull
  public final TextInputEditText etEmailMobile;

  @NonNull
  public final LinearLayout lvTopMessage;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RelativeLayout rlUserAuthenticationRoot;

  @NonNull
  public final TextInputLayout tilEmailMobile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewShadow;

  /**
   * Read by getViewModel and written by the subclass setViewModel. It is null until a model is
   * set.
   */
  @Bindable
  protected UserAuthenticationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches. Each view argument
   * is stored unchanged in the field of the same name.
   */
  protected ActivityUserAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatButton btnLogin,
      TextInputEditText etEmailMobile, LinearLayout lvTopMessage, RelativeLayout rlBottomBar,
      RelativeLayout rlUserAuthenticationRoot, TextInputLayout tilEmailMobile, Toolbar toolbar,
      View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnLogin = btnLogin;
    this.etEmailMobile = etEmailMobile;
    this.lvTopMessage = lvTopMessage;
    this.rlBottomBar = rlBottomBar;
    this.rlUserAuthenticationRoot = rlUserAuthenticationRoot;
    this.tilEmailMobile = tilEmailMobile;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
  }

  /**
   * The subclass stores the model and marks the view-model bit dirty so the next bind re-reads it.
   */
  public abstract void setViewModel(@Nullable UserAuthenticationViewModel viewModel);

  @Nullable
  public UserAuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default DataBindingComponent. root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and casts the result to this binding type.
    return ViewDataBinding.<ActivityUserAuthenticationBinding>inflateInternal(inflater, R.layout.activity_user_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityUserAuthenticationBinding>inflateInternal(inflater, R.layout.activity_user_authentication, null, false, component);
  }

  public static ActivityUserAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must be the root of an activity_user_authentication.
    return (ActivityUserAuthenticationBinding)bind(component, view, R.layout.activity_user_authentication);
  }
}
