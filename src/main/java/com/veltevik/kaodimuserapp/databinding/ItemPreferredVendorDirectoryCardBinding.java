/*
 * Declares the typed handle for the preferred-vendor card layout. It exposes eleven view
 * references that callers read directly and six bindable values that callers set: a business
 * profile, three click listeners and two position flags. It also offers static factories that
 * inflate the layout or attach to an existing view. The setters are abstract, so a concrete
 * subclass decides how a new value reaches the views, while the getters here only return what was
 * last stored. Factories without a component argument fetch the default binding component and
 * delegate to the overloads that take one.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.BusinessProfile;
import com.veltevik.kaodimuserapp.views.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPreferredVendorDirectoryCardBinding extends ViewDataBinding {
  /**
   * View references are final and assigned once by the constructor, so callers may use them
   * without null checks, as the annotation states.
   */
  @NonNull
  public final AppCompatButton btnRequestVendor;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FlowLayout flVendorBadges;

  @NonNull
  public final CircleImageView ivVendorImage;

  @NonNull
  public final ImageView ivVendorServiceType;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvShareProfile;

  @NonNull
  public final TextView tvVendorLastServiced;

  @NonNull
  public final TextView tvVendorServiceType;

  @NonNull
  public final TextView tvVendorUnavailable;

  @NonNull
  public final TextView tvZeroRatingDescription;

  /**
   * Bindable values are protected, so only the subclass setters write them. Until first set, each
   * getter below returns Java's default for the field: null for the profile and listeners, false
   * for the flags.
   */
  @Bindable
  protected BusinessProfile mModel;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected View.OnClickListener mShareListener;

  @Bindable
  protected View.OnClickListener mRequestListener;

  @Bindable
  protected boolean mIsFirst;

  @Bindable
  protected boolean mIsLast;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for this
   * layout. The view arguments arrive in the order the subclass pulls them from its mapped array.
   */
  protected ItemPreferredVendorDirectoryCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRequestVendor, CardView cardView,
      FlowLayout flVendorBadges, CircleImageView ivVendorImage, ImageView ivVendorServiceType,
      RatingBar rbRating, TextView tvShareProfile, TextView tvVendorLastServiced,
      TextView tvVendorServiceType, TextView tvVendorUnavailable, TextView tvZeroRatingDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestVendor = btnRequestVendor;
    this.cardView = cardView;
    this.flVendorBadges = flVendorBadges;
    this.ivVendorImage = ivVendorImage;
    this.ivVendorServiceType = ivVendorServiceType;
    this.rbRating = rbRating;
    this.tvShareProfile = tvShareProfile;
    this.tvVendorLastServiced = tvVendorLastServiced;
    this.tvVendorServiceType = tvVendorServiceType;
    this.tvVendorUnavailable = tvVendorUnavailable;
    this.tvZeroRatingDescription = tvZeroRatingDescription;
  }

  /**
   * Implemented by the subclass, which also records the change and schedules a rebind; writing
   * mModel directly would skip that step and leave the views showing old data.
   */
  public abstract void setModel(@Nullable BusinessProfile model);

  @Nullable
  public BusinessProfile getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setShareListener(@Nullable View.OnClickListener shareListener);

  @Nullable
  public View.OnClickListener getShareListener() {
    return mShareListener;
  }

  public abstract void setRequestListener(@Nullable View.OnClickListener requestListener);

  @Nullable
  public View.OnClickListener getRequestListener() {
    return mRequestListener;
  }

  /**
   * Like the other setters, the position flags are applied by the subclass, which turns them into
   * top and bottom padding.
   */
  public abstract void setIsFirst(boolean isFirst);

  public boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setIsLast(boolean isLast);

  public boolean getIsLast() {
    return mIsLast;
  }

  /**
   * Passing a parent lets its layout params apply to the card's root even when attachToRoot is
   * false.
   */
  @NonNull
  public static ItemPreferredVendorDirectoryCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreferredVendorDirectoryCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_preferred_vendor_directory_card and returns the
    // binding tied to the new view tree, typed as this class.
    return ViewDataBinding.<ItemPreferredVendorDirectoryCardBinding>inflateInternal(inflater, R.layout.item_preferred_vendor_directory_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent-derived layout
   * params until it is added to a container.
   */
  @NonNull
  public static ItemPreferredVendorDirectoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreferredVendorDirectoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreferredVendorDirectoryCardBinding>inflateInternal(inflater, R.layout.item_preferred_vendor_directory_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemPreferredVendorDirectoryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreferredVendorDirectoryCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, so it is cast here to the card binding.
    return (ItemPreferredVendorDirectoryCardBinding)bind(component, view, R.layout.item_preferred_vendor_directory_card);
  }
}
