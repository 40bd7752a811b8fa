/*
 * Exposes the views of the activity_view_review layout as public final fields and keeps the
 * ReviewVendorViewModel that the screen displays. The static inflate and bind factories either
 * inflate R.layout.activity_view_review or attach to a view tree that already exists, and every
 * path ends in ViewDataBinding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields through the
 * protected constructor and implements setViewmodel, so callers create the binding first and then
 * hand it a view model to push into the views.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityViewReviewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivVendorAvatar;

  @NonNull
  public final LinearLayout llAvatarLayout;

  @NonNull
  public final LinearLayout llEditInfo;

  @NonNull
  public final LinearLayout llInfoBox;

  @NonNull
  public final LinearLayout llReplyContainer;

  @NonNull
  public final LinearLayout llVendorRespond;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvEditReview;

  @NonNull
  public final TextView tvUserRated;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final View vErrorBanner;

  /**
   * Read by getViewmodel and written only through the subclass's setViewmodel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected ReviewVendorViewModel mViewmodel;

  /**
   * The views arrive already located by the subclass, and each one is stored once here.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityViewReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivVendorAvatar, LinearLayout llAvatarLayout, LinearLayout llEditInfo,
      LinearLayout llInfoBox, LinearLayout llReplyContainer, LinearLayout llVendorRespond,
      RatingBar rbRating, RelativeLayout rlParent, TextView tvEditReview, TextView tvUserRated,
      TextView tvVendorName, View vErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVendorAvatar = ivVendorAvatar;
    this.llAvatarLayout = llAvatarLayout;
    this.llEditInfo = llEditInfo;
    this.llInfoBox = llInfoBox;
    this.llReplyContainer = llReplyContainer;
    this.llVendorRespond = llVendorRespond;
    this.rbRating = rbRating;
    this.rlParent = rlParent;
    this.tvEditReview = tvEditReview;
    this.tvUserRated = tvUserRated;
    this.tvVendorName = tvVendorName;
    this.vErrorBanner = vErrorBanner;
  }

  /**
   * Abstract so the concrete binding can store the model and schedule its own rebind.
   */
  public abstract void setViewmodel(@Nullable ReviewVendorViewModel viewmodel);

  @Nullable
  public ReviewVendorViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityViewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_review, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it. If
    // attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityViewReviewBinding>inflateInternal(inflater, R.layout.activity_view_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_review, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityViewReviewBinding>inflateInternal(inflater, R.layout.activity_view_review, null, false, component);
  }

  public static ActivityViewReviewBinding bind(@NonNull View view) {
    // Uses the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityViewReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_view_review on this view and casts it to this
    // type.
    return (ActivityViewReviewBinding)bind(component, view, R.layout.activity_view_review);
  }
}
