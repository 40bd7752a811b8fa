/*
 * Declares the typed handle for the trailing gallery cell layout: a single TextView,
 * tvAttachmentEmpty, with an Attachment model and a click listener as bindable variables, plus
 * static inflate and bind factories. The setters are abstract and are implemented by a subclass
 * that records the change and rebinds; the getters return the stored fields. Inflate or bind the
 * layout before setting variables.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.Attachment;

/**
 * Binding for R.layout.item_layout_image_vendor_profile_empty: the last cell of a vendor's photos,
 * linking to all of them.
 */
public abstract class ItemLayoutImageVendorProfileEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAttachmentEmpty;

  /**
   * Last value passed to setModel, null allowed; getModel returns it without waiting for a rebind.
   */
  @Bindable
  protected Attachment mModel;

  /**
   * Last listener passed to setListener; the subclass applies it to the root view on its next
   * pass.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass supplies the TextView it mapped; the field is final and set only here.
   */
  protected ItemLayoutImageVendorProfileEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAttachmentEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttachmentEmpty = tvAttachmentEmpty;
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
  public static ItemLayoutImageVendorProfileEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutImageVendorProfileEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutImageVendorProfileEmptyBinding>inflateInternal(inflater, R.layout.item_layout_image_vendor_profile_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutImageVendorProfileEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a container and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutImageVendorProfileEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutImageVendorProfileEmptyBinding>inflateInternal(inflater, R.layout.item_layout_image_vendor_profile_empty, null, false, component);
  }

  /**
   * Expects a view inflated from item_layout_image_vendor_profile_empty; the untyped result is
   * cast to this class.
   */
  public static ItemLayoutImageVendorProfileEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutImageVendorProfileEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutImageVendorProfileEmptyBinding)bind(component, view, R.layout.item_layout_image_vendor_profile_empty);
  }
}
