/*
 * Exposes the vendor gallery layout's single RecyclerView and builds the binding through static
 * factories. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_vendor_gallery, and the bind overloads call ViewDataBinding.bind with the same
 * id. The overloads without a component pass DataBindingUtil's default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.fragment_vendor_gallery.
 */
public abstract class FragmentVendorGalleryBinding extends ViewDataBinding {
  /**
   * No adapter is set here, so callers must attach one before the list shows rows.
   */
  @NonNull
  public final RecyclerView rvGallery;

  /**
   * The list is stored as given; the local field count goes to ViewDataBinding.
   */
  protected FragmentVendorGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGallery = rvGallery;
  }

  @NonNull
  public static FragmentVendorGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVendorGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentVendorGalleryBinding>inflateInternal(inflater, R.layout.fragment_vendor_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVendorGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVendorGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<FragmentVendorGalleryBinding>inflateInternal(inflater, R.layout.fragment_vendor_gallery, null, false, component);
  }

  public static FragmentVendorGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVendorGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the binding created for R.layout.fragment_vendor_gallery, so view should be
    // that layout's root.
    return (FragmentVendorGalleryBinding)bind(component, view, R.layout.fragment_vendor_gallery);
  }
}
