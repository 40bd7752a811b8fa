/*
 * Defines the typed handle for a gallery cell layout that holds a single AspectAwareImageView,
 * with an Attachment model and a click listener as its bound variables, plus static factories. The
 * concrete subclass implements both setters and pushes the values into the views when it rebinds;
 * the getters just return the stored fields. Inflate or bind first, then set the variables.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.Attachment;
import com.veltevik.kaodimuserapp.v2.ui.component.AspectAwareImageView;

/**
 * Binding for R.layout.item_layout_image_vendor_profile: one photo in a vendor's gallery; tapping
 * it opens the photo.
 */
public abstract class ItemLayoutImageVendorProfileBinding extends ViewDataBinding {
  @NonNull
  public final AspectAwareImageView ivVendorProfileImage;

  /**
   * Holds whatever was last passed to setModel, null included; the image reflects it only after
   * the next binding pass.
   */
  @Bindable
  protected Attachment mModel;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * ivVendorProfileImage comes from the subclass's mapped views and, being final, stays fixed for
   * the binding's lifetime.
   */
  protected ItemLayoutImageVendorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectAwareImageView ivVendorProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVendorProfileImage = ivVendorProfileImage;
  }

  public abstract void setModel(@Nullable Attachment model);

  @Nullable
  public Attachment getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemLayoutImageVendorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component-taking overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutImageVendorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not yet in the view hierarchy.
    return ViewDataBinding.<ItemLayoutImageVendorProfileBinding>inflateInternal(inflater, R.layout.item_layout_image_vendor_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutImageVendorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutImageVendorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutImageVendorProfileBinding>inflateInternal(inflater, R.layout.item_layout_image_vendor_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_layout_image_vendor_profile instead of inflating a new
   * one.
   */
  public static ItemLayoutImageVendorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutImageVendorProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutImageVendorProfileBinding)bind(component, view, R.layout.item_layout_image_vendor_profile);
  }
}
