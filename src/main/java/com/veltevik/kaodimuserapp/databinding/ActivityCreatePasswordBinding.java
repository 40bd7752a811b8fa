/*
 * Declares the typed view holder for the activity_create_password layout: each view that the
 * layout exposes is a public final field, alongside a bindable CreatePasswordViewModel. The static
 * inflate and bind factories all go through ViewDataBinding, which builds the concrete subclass
 * for that layout, and the subclass fills the fields through the protected constructor. Callers
 * inflate or bind first, then hand over a view model through setViewModel. Once the view model is
 * set, the subclass pushes its texts, button state and click handling onto these views.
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
import com.veltevik.kaodimuserapp.v2.viewModels.password.CreatePasswordViewModel;

public abstract class ActivityCreatePasswordBinding extends ViewDataBinding {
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
  public final RelativeLayout rlCreatePasswordRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final View viewShadow;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel. It stays null until
   * a view model is set, and the subclass's bindings must cope with that null.
   */
  @Bindable
  protected CreatePasswordViewModel mViewModel;

  /**
   * The subclass passes each view already cast to its type, and each is assigned once here. The
   * local field count tells the base class how many observable slots to reserve.
   */
  protected ActivityCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton btnUpdate, PasswordField etPassword,
      LinearLayout lvTopMessage, RelativeLayout rlBottomBar, RelativeLayout rlCreatePasswordRoot,
      Toolbar toolbar, TextView tvStrength, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnUpdate = btnUpdate;
    this.etPassword = etPassword;
    this.lvTopMessage = lvTopMessage;
    this.rlBottomBar = rlBottomBar;
    this.rlCreatePasswordRoot = rlCreatePasswordRoot;
    this.toolbar = toolbar;
    this.tvStrength = tvStrength;
    this.viewShadow = viewShadow;
  }

  @Nullable
  public CreatePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract so the subclass can mark its own dirty bits and schedule a rebind when the view
   * model is set.
   */
  public abstract void setViewModel(@Nullable CreatePasswordViewModel viewModel);

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_password and returns its binding. When attachToRoot is false, root
    // only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityCreatePasswordBinding>inflateInternal(inflater, R.layout.activity_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and sized by its own layout
    // parameters.
    return ViewDataBinding.<ActivityCreatePasswordBinding>inflateInternal(inflater, R.layout.activity_create_password, null, false, component);
  }

  public static ActivityCreatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_create_password. The cast succeeds only
    // if ViewDataBinding produced a binding for that layout.
    return (ActivityCreatePasswordBinding)bind(component, view, R.layout.activity_create_password);
  }
}
