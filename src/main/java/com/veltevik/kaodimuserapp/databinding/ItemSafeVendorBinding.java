/*
 * Exposes the RecyclerView and two TextViews of R.layout.item_safe_vendor as final typed fields.
 * It provides static inflate and bind methods that resolve to ViewDataBinding with this layout id,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.recyclerview.widget.RecyclerView;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_safe_vendor: the certified vendors carousel with its title and description.
 */
public abstract class ItemSafeVendorBinding extends ViewDataBinding {
  /**
   * Nothing in the binding attaches an adapter to this RecyclerView, so the holder of the binding
   * must do so before any items can show.
   */
  @NonNull
  public final RecyclerView rvSafeVendor;

  @NonNull
  public final TextView tvSafeVendor;

  @NonNull
  public final TextView tvSafeVendorDescription;

  /**
   * The views arrive already found by the subclass and are stored unchanged; _localFieldCount is
   * passed to ViewDataBinding as is.
   */
  protected ItemSafeVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSafeVendor,
      TextView tvSafeVendor,
      TextView tvSafeVendorDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSafeVendor = rvSafeVendor;
    this.tvSafeVendor = tvSafeVendor;
    this.tvSafeVendorDescription = tvSafeVendorDescription;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemSafeVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSafeVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSafeVendorBinding>inflateInternal(inflater, R.layout.item_safe_vendor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSafeVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSafeVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_width and layout_height are dropped, as LayoutInflater
    // does when the parent is null.
    return ViewDataBinding.<ItemSafeVendorBinding>inflateInternal(inflater, R.layout.item_safe_vendor, null, false, component);
  }

  public static ItemSafeVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSafeVendorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSafeVendorBinding)bind(component, view, R.layout.item_safe_vendor);
  }
}
