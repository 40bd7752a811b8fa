/*
 * Declares the view handles and bindable values for one vendor card built from
 * item_vendor_directory_card. It holds eleven non-null views taken from the inflated layout, plus
 * a BusinessProfile, three click listeners and first/last flags. Setters are abstract: the
 * concrete subclass stores each value and schedules a rebind, while the getters here return the
 * stored field. Instances come from inflate or bind, and both route through ViewDataBinding with
 * the same layout resource.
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

public abstract class ItemVendorDirectoryCardBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor and never changes; the subclass
   * fills them from its array of located views.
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
   * Backing fields for the bindable variables, written only by the subclass setters. Until a
   * setter runs, the getter returns null, or false for the two flags.
   */
  @Bindable
  protected BusinessProfile mModel;

  @Bindable
  protected View.OnClickListener mRequestListener;

  /**
   * The subclass uses isLast for the card's bottom padding and isFirst for its top padding: 16dp
   * when true, 8dp when false.
   */
  @Bindable
  protected boolean mIsLast;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected boolean mIsFirst;

  @Bindable
  protected View.OnClickListener mShareListener;

  protected ItemVendorDirectoryCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRequestVendor, CardView cardView,
      FlowLayout flVendorBadges, CircleImageView ivVendorImage, ImageView ivVendorServiceType,
      RatingBar rbRating, TextView tvShareProfile, TextView tvVendorLastServiced,
      TextView tvVendorServiceType, TextView tvVendorUnavailable,
      TextView tvZeroRatingDescription) {
    // The local field count goes to ViewDataBinding unchanged; the subclass passes 0, so no
    // observable fields are watched.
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
   * Abstract so the implementation can mark the model dirty and request a rebind after storing it;
   * the same holds for every setter below.
   */
  public abstract void setModel(@Nullable BusinessProfile model);

  @Nullable
  public BusinessProfile getModel() {
    return mModel;
  }

  public abstract void setRequestListener(@Nullable View.OnClickListener requestListener);

  @Nullable
  public View.OnClickListener getRequestListener() {
    return mRequestListener;
  }

  public abstract void setIsLast(boolean isLast);

  public boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setIsFirst(boolean isFirst);

  public boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setShareListener(@Nullable View.OnClickListener shareListener);

  @Nullable
  public View.OnClickListener getShareListener() {
    return mShareListener;
  }

  @NonNull
  public static ItemVendorDirectoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been
    // installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorDirectoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the card is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<ItemVendorDirectoryCardBinding>inflateInternal(inflater, R.layout.item_vendor_directory_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVendorDirectoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorDirectoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the card comes back detached.
    return ViewDataBinding.<ItemVendorDirectoryCardBinding>inflateInternal(inflater, R.layout.item_vendor_directory_card, null, false, component);
  }

  public static ItemVendorDirectoryCardBinding bind(@NonNull View view) {
    // For a view already inflated from item_vendor_directory_card, such as a recycled item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorDirectoryCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout is of this type.
    return (ItemVendorDirectoryCardBinding)bind(component, view, R.layout.item_vendor_directory_card);
  }
}
