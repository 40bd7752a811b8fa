/*
 * Declares the typed view holder for the activity_facebook_linked layout. It exposes the Facebook
 * button, the banner, the root and the close area as public final fields, alongside a bindable
 * FacebookLinkedViewModel. The static inflate and bind factories go through ViewDataBinding, which
 * builds the concrete subclass for that layout. That subclass fills the fields and reacts to
 * setViewModel.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.design.components.FacebookButton;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.authentication.FacebookLinkedViewModel;

public abstract class ActivityFacebookLinkedBinding extends ViewDataBinding {
  @NonNull
  public final FacebookButton facebookButton;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llFacebookLinkedRoot;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Only the subclass's setViewModel writes this field. It is null until a view model is set.
   */
  @Bindable
  protected FacebookLinkedViewModel mViewModel;

  /**
   * The subclass passes already-cast views, and each field is assigned once here.
   */
  protected ActivityFacebookLinkedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FacebookButton facebookButton, LinearLayout llBanner,
      LinearLayout llFacebookLinkedRoot, RelativeLayout rlClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButton = facebookButton;
    this.llBanner = llBanner;
    this.llFacebookLinkedRoot = llFacebookLinkedRoot;
    this.rlClose = rlClose;
  }

  @Nullable
  public FacebookLinkedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FacebookLinkedViewModel viewModel);

  @NonNull
  public static ActivityFacebookLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacebookLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_facebook_linked and returns its binding. The new view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityFacebookLinkedBinding>inflateInternal(inflater, R.layout.activity_facebook_linked, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacebookLinkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacebookLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached.
    return ViewDataBinding.<ActivityFacebookLinkedBinding>inflateInternal(inflater, R.layout.activity_facebook_linked, null, false, component);
  }

  public static ActivityFacebookLinkedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacebookLinkedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_facebook_linked.
    return (ActivityFacebookLinkedBinding)bind(component, view, R.layout.activity_facebook_linked);
  }
}
