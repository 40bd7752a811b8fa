/*
 * Holds final references to the seven views of the vendor search screen and a slot for a
 * VendorSearchViewModel, and offers the static calls that inflate activity_search_vendor or attach
 * to a view already inflated from it. Callers inflate or bind here, then pass a view model to
 * setViewModel. The body of setViewModel lives in a concrete subclass that stores the model in
 * mViewModel and schedules a rebind; getViewModel only reads that field back.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.design.components.searchEditText.SearchEditText;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.vendorSearch.VendorSearchViewModel;

/**
 * Binding for R.layout.activity_search_vendor: the search bar, the vendor results and the search
 * history list.
 */
public abstract class ActivitySearchVendorBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and can't be reassigned, so it stays valid for
   * the life of this binding.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout llSearchBarRoot;

  @NonNull
  public final RelativeLayout rlSearchRoot;

  /**
   * The screen has two separate lists: this one for the search history and rvVendorList for the
   * results.
   */
  @NonNull
  public final RecyclerView rvHistoryList;

  @NonNull
  public final RecyclerView rvVendorList;

  @NonNull
  public final SearchEditText setSearchBar;

  @NonNull
  public final View vDividerSearch;

  @Bindable
  protected VendorSearchViewModel mViewModel;

  /**
   * The view arguments arrive already looked up from the inflated layout, and _localFieldCount
   * sizes the observer slots that the base class keeps.
   */
  protected ActivitySearchVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      LinearLayout llSearchBarRoot,
      RelativeLayout rlSearchRoot,
      RecyclerView rvHistoryList,
      RecyclerView rvVendorList,
      SearchEditText setSearchBar,
      View vDividerSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.llSearchBarRoot = llSearchBarRoot;
    this.rlSearchRoot = rlSearchRoot;
    this.rvHistoryList = rvHistoryList;
    this.rvVendorList = rvVendorList;
    this.setSearchBar = setSearchBar;
    this.vDividerSearch = vDividerSearch;
  }

  public abstract void setViewModel(@Nullable VendorSearchViewModel viewModel);

  @Nullable
  public VendorSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers don't need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_search_vendor and returns the binding created for
    // that layout id.
    return ViewDataBinding.<ActivitySearchVendorBinding>inflateInternal(inflater, R.layout.activity_search_vendor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root view unattached, so the caller
    // must place it.
    return ViewDataBinding.<ActivitySearchVendorBinding>inflateInternal(inflater, R.layout.activity_search_vendor, null, false, component);
  }

  public static ActivitySearchVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchVendorBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast only holds if that view came from
    // activity_search_vendor.
    return (ActivitySearchVendorBinding)bind(component, view, R.layout.activity_search_vendor);
  }
}
