/*
 * Declares the abstract binding for the sign-up screen: final references to its input fields,
 * their layouts, the consent checkbox and the button, plus a nullable view model. A subclass
 * supplies the views once through the protected constructor and implements setViewModel;
 * getViewModel returns the stored model. The static inflate overloads call inflateInternal and the
 * bind overloads call bind with R.layout.activity_user_signup. The overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.userSignup.UserSignupViewModel;

/**
 * Binding for activity_user_signup. Its one variable is the view model.
 */
public abstract class ActivityUserSignupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignup;

  /**
   * The consent checkbox and its label tvWhatsappConsent are separate views, so text and checked
   * state are handled apart.
   */
  @NonNull
  public final CheckBox cbWhatsappConsent;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout lvTopMessage;

  @NonNull
  public final RelativeLayout rlUserSignupRoot;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsappConsent;

  @Bindable
  protected UserSignupViewModel mViewModel;

  /**
   * Thirteen views in a fixed order. Several share a type, such as the three TextInputEditText and
   * three TextInputLayout views, so swapped arguments still compile.
   */
  protected ActivityUserSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignup, CheckBox cbWhatsappConsent, TextInputEditText etEmail,
      TextInputEditText etName, TextInputEditText etPassword, LinearLayout lvTopMessage,
      RelativeLayout rlUserSignupRoot, TextInputLayout tilEmail, TextInputLayout tilName,
      TextInputLayout tilPassword, Toolbar toolbar, TextView tvTitle, TextView tvWhatsappConsent) {
    // The base class gets the component, the root and the number of observables before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // No argument is checked, even though each field is marked @NonNull; the caller must pass the
    // views of an inflated layout.
    this.btnSignup = btnSignup;
    this.cbWhatsappConsent = cbWhatsappConsent;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.lvTopMessage = lvTopMessage;
    this.rlUserSignupRoot = rlUserSignupRoot;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvWhatsappConsent = tvWhatsappConsent;
  }

  /**
   * A subclass decides how the model is stored and applied; null is allowed.
   */
  public abstract void setViewModel(@Nullable UserSignupViewModel viewModel);

  @Nullable
  public UserSignupViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityUserSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_user_signup, attaches it to root only when attachToRoot is
    // true, and builds the binding.
    return ViewDataBinding.<ActivityUserSignupBinding>inflateInternal(inflater, R.layout.activity_user_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, following the same path as the other non-deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityUserSignupBinding>inflateInternal(inflater, R.layout.activity_user_signup, null, false, component);
  }

  public static ActivityUserSignupBinding bind(@NonNull View view) {
    // Builds a binding for a view that is already inflated, without inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_user_signup.
    return (ActivityUserSignupBinding)bind(component, view, R.layout.activity_user_signup);
  }
}
