/*
 * Declares the views and bindable variables for the service group screen's layout, and leaves
 * setViewModel and setIsLoading to the subclass that reacts to them. The protected constructor
 * receives each view already found in the inflated tree and stores it in a final field. Every
 * static inflate and bind helper resolves to the activity_service_group layout. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones that take an explicit
 * component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.serviceGroup.ServiceGroupViewModel;

public abstract class ActivityServiceGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeSearchImage;

  @NonNull
  public final ProgressBar pbSearchProgress;

  @NonNull
  public final RelativeLayout rlHomeSearchService;

  @NonNull
  public final RelativeLayout rlServiceGroupRoot;

  @NonNull
  public final TabLayout tlServiceGroupTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHomeSearchHint;

  @NonNull
  public final ViewPager vpServiceGroup;

  /**
   * Read back by getViewModel and assigned by the subclass setter, which also marks the binding
   * dirty.
   */
  @Bindable
  protected ServiceGroupViewModel mViewModel;

  /**
   * Holds the last value passed to setIsLoading, and getIsLoading returns it unchanged.
   */
  @Bindable
  protected boolean mIsLoading;

  protected ActivityServiceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeSearchImage, ProgressBar pbSearchProgress, RelativeLayout rlHomeSearchService,
      RelativeLayout rlServiceGroupRoot, TabLayout tlServiceGroupTab, Toolbar toolbar,
      TextView tvHomeSearchHint, ViewPager vpServiceGroup) {
    // _localFieldCount sizes the slots the base class keeps for the observable fields that the
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeSearchImage = ivHomeSearchImage;
    this.pbSearchProgress = pbSearchProgress;
    this.rlHomeSearchService = rlHomeSearchService;
    this.rlServiceGroupRoot = rlServiceGroupRoot;
    this.tlServiceGroupTab = tlServiceGroupTab;
    this.toolbar = toolbar;
    this.tvHomeSearchHint = tvHomeSearchHint;
    this.vpServiceGroup = vpServiceGroup;
  }

  /**
   * Implementations store the view model and schedule a rebind, so observed values are applied on
   * the next bind pass.
   */
  public abstract void setViewModel(@Nullable ServiceGroupViewModel viewModel);

  @Nullable
  public ServiceGroupViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ActivityServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new view is added to root or only uses it
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityServiceGroupBinding>inflateInternal(inflater, R.layout.activity_service_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the version with a parent, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the returned root view is attached to nothing,
    // and its layout parameters are not resolved against a parent.
    return ViewDataBinding.<ActivityServiceGroupBinding>inflateInternal(inflater, R.layout.activity_service_group, null, false, bindingComponent);
  }

  public static ActivityServiceGroupBinding bind(@NonNull View view) {
    // For a view already inflated from activity_service_group, such as one set by an activity,
    // this returns a binding for that existing tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id passed here, so the view should come from
    // activity_service_group.
    return (ActivityServiceGroupBinding)bind(bindingComponent, view, R.layout.activity_service_group);
  }
}
