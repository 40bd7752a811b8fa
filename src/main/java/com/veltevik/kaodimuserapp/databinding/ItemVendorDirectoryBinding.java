/*
 * Exposes the vendor directory card's four image views, two layouts and two text views, and keeps
 * a Boolean and an OnClickListener as bindable values. The abstract setters leave storing and
 * redrawing to the subclass, while the getters return the fields as stored, including null. The
 * static factories inflate item_vendor_directory or wrap a view already inflated from it, with the
 * non-deprecated ones supplying DataBindingUtil.getDefaultComponent().
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_vendor_directory: the vendor directory card of the home screen with its four animated vendor pictures.
 */
public abstract class ItemVendorDirectoryBinding extends ViewDataBinding {
  /**
   * No binding expression in this class touches the four image views; callers set their content
   * and motion directly.
   */
  @NonNull
  public final ImageView ivVendorFirstLeft;

  @NonNull
  public final ImageView ivVendorFirstRight;

  @NonNull
  public final ImageView ivVendorSecondLeft;

  @NonNull
  public final ImageView ivVendorSecondRight;

  /**
   * Root of the card.
   */
  @NonNull
  public final LinearLayout llHomeVendorDirectory;

  /**
   * The bound listener is attached to this container, not to the root.
   */
  @NonNull
  public final LinearLayout llHomeVendorDirectoryContainer;

  @NonNull
  public final TextView tvVendorDirectoryDescription;

  @NonNull
  public final TextView tvVendorDirectoryTitle;

  /**
   * Controls a divider that is not exposed here; null is allowed and hides it.
   */
  @Bindable
  protected Boolean mIsViewLineVisible;

  /**
   * Click handler for the card's container; null is passed on to the view as is.
   */
  @Bindable
  protected OnClickListener mListener;

  /**
   * Assigns the eight views in parameter order, so a subclass must pass them in exactly this
   * order.
   */
  protected ItemVendorDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVendorFirstLeft,
      ImageView ivVendorFirstRight,
      ImageView ivVendorSecondLeft,
      ImageView ivVendorSecondRight,
      LinearLayout llHomeVendorDirectory,
      LinearLayout llHomeVendorDirectoryContainer,
      TextView tvVendorDirectoryDescription,
      TextView tvVendorDirectoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVendorFirstLeft = ivVendorFirstLeft;
    this.ivVendorFirstRight = ivVendorFirstRight;
    this.ivVendorSecondLeft = ivVendorSecondLeft;
    this.ivVendorSecondRight = ivVendorSecondRight;
    this.llHomeVendorDirectory = llHomeVendorDirectory;
    this.llHomeVendorDirectoryContainer = llHomeVendorDirectoryContainer;
    this.tvVendorDirectoryDescription = tvVendorDirectoryDescription;
    this.tvVendorDirectoryTitle = tvVendorDirectoryTitle;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setIsViewLineVisible(@Nullable Boolean isViewLineVisible);

  @Nullable
  public Boolean getIsViewLineVisible() {
    return mIsViewLineVisible;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVendorDirectoryBinding>inflateInternal(inflater, R.layout.item_vendor_directory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemVendorDirectoryBinding>inflateInternal(inflater, R.layout.item_vendor_directory, null, false, component);
  }

  public static ItemVendorDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_vendor_directory for the result to be of this type.
    return (ItemVendorDirectoryBinding)bind(component, view, R.layout.item_vendor_directory);
  }
}
