/*
 * Exposes the seven views of a vendor search result and keeps a BusinessProfileSearchModel and a
 * click listener as bindable values. The getters return the protected fields as stored, including
 * null, and the abstract setters leave storing and redrawing to the subclass. The static factories
 * inflate item_vendor_search or wrap a view already inflated from it. The non-deprecated ones
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileSearchModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.item_vendor_search: a vendor found by the search, with avatar, name, area,
 * rating or a no-rating note, and the champion badge.
 */
public abstract class ItemVendorSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChampionBadge;

  /**
   * Vendor avatar, a CircleImageView from the hdodenhof library, which draws its picture clipped
   * to a circle.
   */
  @NonNull
  public final CircleImageView ivVendorImage;

  @NonNull
  public final TextView tvRatingAverage;

  @NonNull
  public final TextView tvReviewsCount;

  @NonNull
  public final TextView tvVendorLocation;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Text shown for a vendor without ratings; callers reach it here alongside the rating average
   * and review count views.
   */
  @NonNull
  public final TextView tvZeroRatingDescription;

  /**
   * Search result shown in the row; null leaves the row without a vendor.
   */
  @Bindable
  protected BusinessProfileSearchModel mModel;

  /**
   * Click handler for the row, stored as given, including null.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Assigns the seven views in parameter order, so a subclass must pass the badge first and the
   * zero-rating text last.
   */
  protected ItemVendorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChampionBadge,
      CircleImageView ivVendorImage,
      TextView tvRatingAverage,
      TextView tvReviewsCount,
      TextView tvVendorLocation,
      TextView tvVendorName,
      TextView tvZeroRatingDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChampionBadge = ivChampionBadge;
    this.ivVendorImage = ivVendorImage;
    this.tvRatingAverage = tvRatingAverage;
    this.tvReviewsCount = tvReviewsCount;
    this.tvVendorLocation = tvVendorLocation;
    this.tvVendorName = tvVendorName;
    this.tvZeroRatingDescription = tvZeroRatingDescription;
  }

  /**
   * Implementations store the model and schedule a rebind rather than writing the views at once.
   */
  public abstract void setModel(@Nullable BusinessProfileSearchModel model);

  @Nullable
  public BusinessProfileSearchModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemVendorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVendorSearchBinding>inflateInternal(inflater, R.layout.item_vendor_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVendorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemVendorSearchBinding>inflateInternal(inflater, R.layout.item_vendor_search, null, false, component);
  }

  public static ItemVendorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_vendor_search for the result to be of this type.
    return (ItemVendorSearchBinding)bind(component, view, R.layout.item_vendor_search);
  }
}
