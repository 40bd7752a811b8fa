/*
 * Holds typed, final references to the views of the activity_vendor_profile layout together with a
 * bindable VendorProfileOverviewViewModel. The static inflate overloads create the view hierarchy
 * from that layout resource, and the bind overloads attach to a view that has already been
 * inflated; both paths pass through ViewDataBinding and return an instance of this type. Callers
 * then reach each widget through its public field and hand in data through setViewModel, which a
 * concrete subclass must implement because the class is abstract.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview.VendorProfileOverviewViewModel;
import com.veltevik.kaodimuserapp.views.CustomTabLayout;
import com.veltevik.kaodimuserapp.views.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is assigned once in the constructor and never reassigned, so a reference stays
 * valid for the whole life of the binding.
 */
public abstract class ActivityVendorProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablHomeToolbar;

  @NonNull
  public final AppCompatButton btnBookThisVendor;

  @NonNull
  public final CoordinatorLayout clProfileLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlHomeToolbar;

  @NonNull
  public final FlowLayout flVendorBadges;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final CircleImageView ivProfilePicture;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBookVendor;

  @NonNull
  public final LinearLayout llJobs;

  @NonNull
  public final LinearLayout llRatings;

  @NonNull
  public final LinearLayout llReviews;

  @NonNull
  public final LinearLayout llSuccessBooked;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final LinearLayout rlProfileBar;

  @NonNull
  public final LinearLayout rootHeader;

  @NonNull
  public final RecyclerView rvSimilarVendors;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJobs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final TextView tvSinceServing;

  @NonNull
  public final TextView tvVendorLastJobCompleted;

  @NonNull
  public final FrameLayout vendorProfileRootLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getViewModel; the constructor here never assigns it, so it holds null until a
   * setViewModel implementation stores a value.
   */
  @Bindable
  protected VendorProfileOverviewViewModel mViewModel;

  /**
   * Each view argument is copied into the field of the same name, so callers must pass the views
   * in exactly this parameter order, or a field will point at the wrong widget.
   */
  protected ActivityVendorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablHomeToolbar, AppCompatButton btnBookThisVendor,
      CoordinatorLayout clProfileLayout, CollapsingToolbarLayout ctlHomeToolbar,
      FlowLayout flVendorBadges, ImageView ivBookmark, CircleImageView ivProfilePicture,
      ImageView ivShare, LinearLayout llBookVendor, LinearLayout llJobs, LinearLayout llRatings,
      LinearLayout llReviews, LinearLayout llSuccessBooked, CardView profileCard,
      LinearLayout rlProfileBar, LinearLayout rootHeader, RecyclerView rvSimilarVendors,
      CustomTabLayout tabLayout, Toolbar toolbar, TextView tvJobs, TextView tvName,
      TextView tvRating, TextView tvReviews, TextView tvSinceServing,
      TextView tvVendorLastJobCompleted, FrameLayout vendorProfileRootLayout, ViewPager viewPager) {
    // Java requires the super call to come first, so the binding component, root view and local
    // field count reach ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablHomeToolbar = ablHomeToolbar;
    this.btnBookThisVendor = btnBookThisVendor;
    this.clProfileLayout = clProfileLayout;
    this.ctlHomeToolbar = ctlHomeToolbar;
    this.flVendorBadges = flVendorBadges;
    this.ivBookmark = ivBookmark;
    this.ivProfilePicture = ivProfilePicture;
    this.ivShare = ivShare;
    this.llBookVendor = llBookVendor;
    this.llJobs = llJobs;
    this.llRatings = llRatings;
    this.llReviews = llReviews;
    this.llSuccessBooked = llSuccessBooked;
    this.profileCard = profileCard;
    this.rlProfileBar = rlProfileBar;
    this.rootHeader = rootHeader;
    this.rvSimilarVendors = rvSimilarVendors;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvJobs = tvJobs;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvReviews = tvReviews;
    this.tvSinceServing = tvSinceServing;
    this.tvVendorLastJobCompleted = tvVendorLastJobCompleted;
    this.vendorProfileRootLayout = vendorProfileRootLayout;
    this.viewPager = viewPager;
  }

  /**
   * Declared abstract, so each subclass decides how storing the model updates the bound views;
   * null is an allowed argument.
   */
  public abstract void setViewModel(@Nullable VendorProfileOverviewViewModel viewModel);

  @Nullable
  public VendorProfileOverviewViewModel getViewModel() {
    // Returns whatever was last stored, which may be null, so callers must check before using it.
    return mViewModel;
  }

  @NonNull
  public static ActivityVendorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_vendor_profile; when attachToRoot is true and root is non-null,
    // the new hierarchy is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityVendorProfileBinding>inflateInternal(inflater, R.layout.activity_vendor_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVendorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the result is detached, and the layout's
    // root layout params are not resolved against any container.
    return ViewDataBinding.<ActivityVendorProfileBinding>inflateInternal(inflater, R.layout.activity_vendor_profile, null, false, component);
  }

  public static ActivityVendorProfileBinding bind(@NonNull View view) {
    // Binds with the default component; the view passed in must be the root of the
    // activity_vendor_profile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVendorProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with this layout's id and casts the result to this type.
    return (ActivityVendorProfileBinding)bind(component, view, R.layout.activity_vendor_profile);
  }
}
