/*
 * Holds typed references to the views of a rating layout: a RatingBar, five progress bars each
 * with a text view and a row of its own, more text views, and containers named for zero and
 * non-zero ratings. The one bindable input is the boolean mIsZeroRating, and its setter is left to
 * the subclass. Static factories inflate the rating layout or attach to an existing view of it,
 * and the short overloads supply the default binding component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public abstract class ItemVendorRatingBarBinding extends ViewDataBinding {
  /**
   * Row containers for each star level, named from one to five.
   */
  @NonNull
  public final LinearLayout llFiveStars;

  @NonNull
  public final LinearLayout llFourStars;

  @NonNull
  public final LinearLayout llNonZeroRating;

  @NonNull
  public final LinearLayout llOneStars;

  @NonNull
  public final LinearLayout llRatingsBars;

  @NonNull
  public final LinearLayout llThreeStars;

  @NonNull
  public final LinearLayout llTwoStars;

  /**
   * llZeroRating and llNonZeroRating are the views whose names match mIsZeroRating; this class
   * itself changes no visibility.
   */
  @NonNull
  public final LinearLayout llZeroRating;

  /**
   * Like every view here, the progress bars are passed in by the subclass, and this class never
   * sets their progress.
   */
  @NonNull
  public final ProgressBar pbFive;

  @NonNull
  public final ProgressBar pbFour;

  @NonNull
  public final ProgressBar pbOne;

  @NonNull
  public final ProgressBar pbThree;

  @NonNull
  public final ProgressBar pbTwo;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNoOfRatings;

  @NonNull
  public final TextView tvNoRating;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRatingAverage;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Starts false, as any boolean field does, until setIsZeroRating is called.
   */
  @Bindable
  protected boolean mIsZeroRating;

  /**
   * Each view arrives already located and is stored once as a final field; the parameter order
   * must match the order in which the subclass passes the views.
   */
  protected ItemVendorRatingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFiveStars, LinearLayout llFourStars, LinearLayout llNonZeroRating,
      LinearLayout llOneStars, LinearLayout llRatingsBars, LinearLayout llThreeStars,
      LinearLayout llTwoStars, LinearLayout llZeroRating, ProgressBar pbFive, ProgressBar pbFour,
      ProgressBar pbOne, ProgressBar pbThree, ProgressBar pbTwo, RatingBar rbRating, TextView tvFive,
      TextView tvFour, TextView tvNoOfRatings, TextView tvNoRating, TextView tvOne,
      TextView tvRatingAverage, TextView tvRatings, TextView tvThree, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFiveStars = llFiveStars;
    this.llFourStars = llFourStars;
    this.llNonZeroRating = llNonZeroRating;
    this.llOneStars = llOneStars;
    this.llRatingsBars = llRatingsBars;
    this.llThreeStars = llThreeStars;
    this.llTwoStars = llTwoStars;
    this.llZeroRating = llZeroRating;
    this.pbFive = pbFive;
    this.pbFour = pbFour;
    this.pbOne = pbOne;
    this.pbThree = pbThree;
    this.pbTwo = pbTwo;
    this.rbRating = rbRating;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNoOfRatings = tvNoOfRatings;
    this.tvNoRating = tvNoRating;
    this.tvOne = tvOne;
    this.tvRatingAverage = tvRatingAverage;
    this.tvRatings = tvRatings;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * Left abstract; getIsZeroRating returns only what an implementation stores in mIsZeroRating.
   */
  public abstract void setIsZeroRating(boolean isZeroRating);

  public boolean getIsZeroRating() {
    return mIsZeroRating;
  }

  @NonNull
  public static ItemVendorRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default binding component and defers to the overload that takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<ItemVendorRatingBarBinding>inflateInternal(inflater, R.layout.item_vendor_rating_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVendorRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemVendorRatingBarBinding>inflateInternal(inflater, R.layout.item_vendor_rating_bar, null, false, component);
  }

  public static ItemVendorRatingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorRatingBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the result is cast to this type.
    return (ItemVendorRatingBarBinding)bind(component, view, R.layout.item_vendor_rating_bar);
  }
}
