/*
 * Declares the view holder for the fragment_filter_services layout. It is shaped like the location
 * filter binding but adds a second list and a title for popular services. It holds public final
 * references to the layout's id'd views, the included header binding, and a bindable
 * FilterViewModel whose setter subclasses provide. Static inflate and bind helpers create or
 * attach an instance for that layout through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.design.components.searchEditText.SearchEditText;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.filters.FilterViewModel;

public abstract class FragmentFilterServicesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final SearchEditText etSearchBar;

  @NonNull
  public final LinearLayout llFilterLocationDefault;

  @NonNull
  public final RelativeLayout llFilterServicesBottomBar;

  @NonNull
  public final RecyclerView rvFilterServicesMain;

  /**
   * A separate list from rvFilterServicesMain; each has its own field and is configured
   * independently.
   */
  @NonNull
  public final RecyclerView rvFilterServicesPopular;

  @NonNull
  public final TextView tvFilterLocationSelected;

  @NonNull
  public final TextView tvFilterServicesPopular;

  @NonNull
  public final TextView tvSearchEmptyResult;

  /**
   * Binding of the included header, not a view; callers reach the header's views and setters
   * through it.
   */
  @NonNull
  public final ItemBottomSheetHeaderBinding vFilterServicesHeader;

  @NonNull
  public final View vSearchBar;

  /**
   * Set only through the subclass's setViewmodel; getViewmodel returns null until then.
   */
  @Bindable
  protected FilterViewModel mViewmodel;

  /**
   * Views arrive already cast by the subclass, in the order of this parameter list; the
   * observed-field count is passed on to ViewDataBinding unchanged.
   */
  protected FragmentFilterServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, SearchEditText etSearchBar, LinearLayout llFilterLocationDefault,
      RelativeLayout llFilterServicesBottomBar, RecyclerView rvFilterServicesMain,
      RecyclerView rvFilterServicesPopular, TextView tvFilterLocationSelected,
      TextView tvFilterServicesPopular, TextView tvSearchEmptyResult,
      ItemBottomSheetHeaderBinding vFilterServicesHeader, View vSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etSearchBar = etSearchBar;
    this.llFilterLocationDefault = llFilterLocationDefault;
    this.llFilterServicesBottomBar = llFilterServicesBottomBar;
    this.rvFilterServicesMain = rvFilterServicesMain;
    this.rvFilterServicesPopular = rvFilterServicesPopular;
    this.tvFilterLocationSelected = tvFilterLocationSelected;
    this.tvFilterServicesPopular = tvFilterServicesPopular;
    this.tvSearchEmptyResult = tvSearchEmptyResult;
    this.vFilterServicesHeader = vFilterServicesHeader;
    this.vSearchBar = vSearchBar;
  }

  public abstract void setViewmodel(FilterViewModel viewmodel);

  public FilterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFilterServicesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentFilterServicesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFilterServicesBinding>inflateInternal(inflater, R.layout.fragment_filter_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterServicesBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy; layout params that depend on a parent are not applied here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentFilterServicesBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentFilterServicesBinding>inflateInternal(inflater, R.layout.fragment_filter_services, null, false, component);
  }

  public static FragmentFilterServicesBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_filter_services; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   */
  @Deprecated
  public static FragmentFilterServicesBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind is looked up by this layout id and its result is cast to this type.
    return (FragmentFilterServicesBinding)bind(component, view, R.layout.fragment_filter_services);
  }
}
