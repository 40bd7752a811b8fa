/*
 * Gives typed access to an empty-gallery layout that has one title TextView. Static factories
 * either inflate that layout or attach to a view already inflated from it. The overloads without a
 * component fetch the default binding component and delegate to the deprecated overloads that take
 * it explicitly.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public abstract class ItemVendorGalleryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVendorGalleryEmptyTitle;

  /**
   * The subclass supplies the title view it located, and the local field count is passed straight
   * to the superclass.
   */
  protected ItemVendorGalleryEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvVendorGalleryEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVendorGalleryEmptyTitle = tvVendorGalleryEmptyTitle;
  }

  @NonNull
  public static ItemVendorGalleryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The rules match LayoutInflater's own: root supplies layout parameters, and attachToRoot adds
    // the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorGalleryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVendorGalleryEmptyBinding>inflateInternal(inflater, R.layout.item_vendor_gallery_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVendorGalleryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorGalleryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view has no layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<ItemVendorGalleryEmptyBinding>inflateInternal(inflater, R.layout.item_vendor_gallery_empty, null, false, component);
  }

  public static ItemVendorGalleryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorGalleryEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view, and the result is
    // cast to this type.
    return (ItemVendorGalleryEmptyBinding)bind(component, view, R.layout.item_vendor_gallery_empty);
  }
}
