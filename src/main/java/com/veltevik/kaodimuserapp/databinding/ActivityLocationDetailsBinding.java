/*
 * Declares the view fields and factory methods of the location-details screen's binding, leaving
 * setViewmodel and all binding logic to a subclass. The inflate methods inflate
 * activity_location_details, and bind wraps a view that is already inflated. The overloads without
 * a component argument delegate to their deprecated counterparts using
 * DataBindingUtil.getDefaultComponent(). Seven view references are fixed at construction, and the
 * SavedLocationViewModel sits in mViewmodel for getViewmodel.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel;

public abstract class ActivityLocationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTopMessage;

  @NonNull
  public final FrameLayout locationDetailsFragment;

  @NonNull
  public final TextView tvLocationTitle;

  /**
   * Written only by the subclass's setViewmodel; getViewmodel returns null until that setter has
   * run.
   */
  @Bindable
  protected SavedLocationViewModel mViewmodel;

  /**
   * The counts and view references are passed in by the subclass, which resolves the views from
   * its bindings array before calling this.
   */
  protected ActivityLocationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFinish, ImageView ivMore, LinearLayout llHeader, LinearLayout llParent,
      LinearLayout llTopMessage, FrameLayout locationDetailsFragment, TextView tvLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.ivMore = ivMore;
    this.llHeader = llHeader;
    this.llParent = llParent;
    this.llTopMessage = llTopMessage;
    this.locationDetailsFragment = locationDetailsFragment;
    this.tvLocationTitle = tvLocationTitle;
  }

  /**
   * Each implementation decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable SavedLocationViewModel viewmodel);

  @Nullable
  public SavedLocationViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationDetailsBinding>inflateInternal(inflater, R.layout.activity_location_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationDetailsBinding>inflateInternal(inflater, R.layout.activity_location_details, null, false, component);
  }

  public static ActivityLocationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_location_details.
   */
  @Deprecated
  public static ActivityLocationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationDetailsBinding)bind(component, view, R.layout.activity_location_details);
  }
}
