/*
 * Exposes the vendor RecyclerView and a margin view of fragment_preferred_vendor_directory, plus a
 * bindable slot for a PreferredVendorDirectoryViewModel. Inflate and bind overloads without a
 * component forward to their component-taking versions with the default component, and those let
 * ViewDataBinding create the concrete class for this layout. The view model is written only
 * through the abstract setViewmodel and is read back unchanged through getViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.preferredVendor.PreferredVendorDirectoryViewModel;

public abstract class FragmentPreferredVendorDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVendors;

  @NonNull
  public final View viewNotificationsMargin;

  @Bindable
  protected PreferredVendorDirectoryViewModel mViewmodel;

  protected FragmentPreferredVendorDirectoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvVendors, View viewNotificationsMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVendors = rvVendors;
    this.viewNotificationsMargin = viewNotificationsMargin;
  }

  /**
   * The implementation in this package only stores the argument in mViewmodel; null is accepted
   * and clears the slot.
   */
  public abstract void setViewmodel(@Nullable PreferredVendorDirectoryViewModel viewmodel);

  @Nullable
  public PreferredVendorDirectoryViewModel getViewmodel() {
    // Returns the last value set, or null if none was set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentPreferredVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_preferred_vendor_directory for root; when attachToRoot is false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<FragmentPreferredVendorDirectoryBinding>inflateInternal(inflater, R.layout.fragment_preferred_vendor_directory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferredVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller has to place the returned root view.
    return ViewDataBinding.<FragmentPreferredVendorDirectoryBinding>inflateInternal(inflater, R.layout.fragment_preferred_vendor_directory, null, false, component);
  }

  public static FragmentPreferredVendorDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferredVendorDirectoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view against this layout id and narrows the result to this type.
    return (FragmentPreferredVendorDirectoryBinding)bind(component, view, R.layout.fragment_preferred_vendor_directory);
  }
}
