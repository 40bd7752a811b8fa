/*
 * Exposes the badge's root layout and title view and keeps two bindable strings, image and title,
 * whose abstract setters leave storing and redrawing to the subclass. The static factories inflate
 * item_vendor_badge or wrap a view already inflated from it. The non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_vendor_badge: a vendor badge with its icon and title.
 */
public abstract class ItemVendorBadgeBinding extends ViewDataBinding {
  /**
   * Root view of the badge, available to callers for styling or listeners.
   */
  @NonNull
  public final LinearLayout llVendorBadgeRoot;

  @NonNull
  public final TextView tvVendorBadgeTitle;

  /**
   * Image reference as a string; the view that shows it is not exposed here, so callers change the
   * picture only through setImage.
   */
  @Bindable
  protected String mImage;

  @Bindable
  protected String mTitle;

  /**
   * Assigns the two views in parameter order; a subclass must pass the root layout first and the
   * title second.
   */
  protected ItemVendorBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llVendorBadgeRoot,
      TextView tvVendorBadgeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVendorBadgeRoot = llVendorBadgeRoot;
    this.tvVendorBadgeTitle = tvVendorBadgeTitle;
  }

  /**
   * Implementations store the string and schedule a rebind rather than loading the image directly.
   */
  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemVendorBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVendorBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVendorBadgeBinding>inflateInternal(inflater, R.layout.item_vendor_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVendorBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVendorBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemVendorBadgeBinding>inflateInternal(inflater, R.layout.item_vendor_badge, null, false, component);
  }

  public static ItemVendorBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_vendor_badge for the result to be of this type.
    return (ItemVendorBadgeBinding)bind(component, view, R.layout.item_vendor_badge);
  }
}
