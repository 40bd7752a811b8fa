/*
 * Gives typed access to the vendor RecyclerView and margin view of
 * fragment_previous_vendor_directory and holds a bindable PreviousVendorDirectoryViewModel.
 * Component-free inflate and bind overloads pass the default component to versions that hand the
 * layout id to ViewDataBinding, which creates the concrete class. The view model goes in only
 * through the abstract setViewmodel and comes back unchanged through getViewmodel.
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
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.previousVendor.PreviousVendorDirectoryViewModel;

public abstract class FragmentPreviousVendorDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVendors;

  @NonNull
  public final View viewNotificationsMargin;

  @Bindable
  protected PreviousVendorDirectoryViewModel mViewmodel;

  protected FragmentPreviousVendorDirectoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvVendors, View viewNotificationsMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVendors = rvVendors;
    this.viewNotificationsMargin = viewNotificationsMargin;
  }

  /**
   * The subclass in this package stores the argument as is, including null.
   */
  public abstract void setViewmodel(@Nullable PreviousVendorDirectoryViewModel viewmodel);

  @Nullable
  public PreviousVendorDirectoryViewModel getViewmodel() {
    // Returns the stored model, or null before any set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentPreviousVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<FragmentPreviousVendorDirectoryBinding>inflateInternal(inflater, R.layout.fragment_previous_vendor_directory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviousVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout gets no parent layout parameters and stays detached.
    return ViewDataBinding.<FragmentPreviousVendorDirectoryBinding>inflateInternal(inflater, R.layout.fragment_previous_vendor_directory, null, false, component);
  }

  public static FragmentPreviousVendorDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviousVendorDirectoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding class is chosen from this layout id.
    return (FragmentPreviousVendorDirectoryBinding)bind(component, view, R.layout.fragment_previous_vendor_directory);
  }
}
