/*
 * Declares the typed view handles and static entry points for the vendor directory layout. The
 * fields are filled once by the constructor from views its subclass finds in the layout. The three
 * quick filters are held as bindings of their own included layout. Every inflate overload ends in
 * inflateInternal with R.layout.activity_vendor_directory, and bind attaches to an already
 * inflated view of that layout. setViewmodel is abstract, so storing the view model and scheduling
 * the rebind happen in the subclass.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModel;

/**
 * Binding for R.layout.activity_vendor_directory: the toolbar, the three quick filters (included
 * layouts) and the vendor list container.
 */
public abstract class ActivityVendorDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flVendorDirectoryRoot;

  @NonNull
  public final HorizontalScrollView hsvPerformanceFilter;

  @NonNull
  public final RelativeLayout llVendorDirectoryFilter;

  /**
   * The three quick-filter fields share one included-layout binding type, so each filter exposes
   * the same inner views and is told apart only by which field holds it.
   */
  @NonNull
  public final ItemLayoutQuickFilterBinding rlQuickFilterLocations;

  @NonNull
  public final ItemLayoutQuickFilterBinding rlQuickFilterServices;

  @NonNull
  public final ItemLayoutQuickFilterBinding rlQuickFilterSortBy;

  @NonNull
  public final RelativeLayout rlVendorDirectoryRoot;

  @NonNull
  public final RecyclerView rvVendorDirectory;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AllVendorDirectoryViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The view
   * arguments must come in the same order as the fields.
   */
  protected ActivityVendorDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      FrameLayout flVendorDirectoryRoot,
      HorizontalScrollView hsvPerformanceFilter,
      RelativeLayout llVendorDirectoryFilter,
      ItemLayoutQuickFilterBinding rlQuickFilterLocations,
      ItemLayoutQuickFilterBinding rlQuickFilterServices,
      ItemLayoutQuickFilterBinding rlQuickFilterSortBy,
      RelativeLayout rlVendorDirectoryRoot,
      RecyclerView rvVendorDirectory,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flVendorDirectoryRoot = flVendorDirectoryRoot;
    this.hsvPerformanceFilter = hsvPerformanceFilter;
    this.llVendorDirectoryFilter = llVendorDirectoryFilter;
    this.rlQuickFilterLocations = rlQuickFilterLocations;
    this.rlQuickFilterServices = rlQuickFilterServices;
    this.rlQuickFilterSortBy = rlQuickFilterSortBy;
    this.rlVendorDirectoryRoot = rlVendorDirectoryRoot;
    this.rvVendorDirectory = rvVendorDirectory;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable AllVendorDirectoryViewModel viewmodel);

  @Nullable
  public AllVendorDirectoryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_vendor_directory into root. The result is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityVendorDirectoryBinding>inflateInternal(inflater, R.layout.activity_vendor_directory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout params of the root view are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityVendorDirectoryBinding>inflateInternal(inflater, R.layout.activity_vendor_directory, null, false, component);
  }

  public static ActivityVendorDirectoryBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example inside a fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVendorDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view's layout is activity_vendor_directory, the layout id
    // passed here.
    return (ActivityVendorDirectoryBinding)bind(component, view, R.layout.activity_vendor_directory);
  }
}
