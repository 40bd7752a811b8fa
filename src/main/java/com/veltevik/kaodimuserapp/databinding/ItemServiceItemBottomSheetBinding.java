/*
 * Declares the view handles and bindable variables of the service-item bottom sheet layout, plus
 * the factories that create a binding for it. The public final fields are set once in the
 * constructor from views the subclass looks up. The title, search flag and view model live in
 * protected fields that only the subclass's setters fill; the getters here just read them back.
 * inflate and bind resolve the layout resource and hand off to ViewDataBinding to build the
 * concrete binding.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.design.components.searchEditText.SearchEditText;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemViewListViewModel.ServiceItemViewListViewModel;

public abstract class ItemServiceItemBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final RelativeLayout buttonUpdate;

  @NonNull
  public final SearchEditText etSearchBar;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final View llViewLine;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding for an included layout, not a view; the subclass forwards lifecycle, invalidation
   * and execution to it.
   */
  @NonNull
  public final ItemLayoutTitleBottomSheetBinding topbar;

  @NonNull
  public final TextView tvNoResult;

  @Bindable
  protected String mTitle;

  /**
   * Boxed, so it may be null; the subclass treats null as false and hides the search bar.
   */
  @Bindable
  protected Boolean mShouldShowSearch;

  @Bindable
  protected ServiceItemViewListViewModel mViewModel;

  protected ItemServiceItemBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnUpdate, RelativeLayout buttonUpdate,
      SearchEditText etSearchBar, LinearLayout llSearchBar, View llViewLine,
      RecyclerView recyclerView, ItemLayoutTitleBottomSheetBinding topbar, TextView tvNoResult) {
    // _localFieldCount tells the base class how many observable slots to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.buttonUpdate = buttonUpdate;
    this.etSearchBar = etSearchBar;
    this.llSearchBar = llSearchBar;
    this.llViewLine = llViewLine;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.tvNoResult = tvNoResult;
  }

  /**
   * Abstract so the implementation can mark its own dirty bit and request a rebind after storing
   * the value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShouldShowSearch(@Nullable Boolean shouldShowSearch);

  @Nullable
  public Boolean getShouldShowSearch() {
    return mShouldShowSearch;
  }

  public abstract void setViewModel(@Nullable ServiceItemViewListViewModel viewModel);

  @Nullable
  public ServiceItemViewListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemServiceItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_service_item_bottom_sheet into the given parent and returns
    // the binding for it; attachToRoot has LayoutInflater's usual meaning.
    return ViewDataBinding.<ItemServiceItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_service_item_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout's root is created detached, and layout params that depend on a
    // parent are not applied.
    return ViewDataBinding.<ItemServiceItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_service_item_bottom_sheet, null, false, component);
  }

  public static ItemServiceItemBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceItemBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from this same layout.
    return (ItemServiceItemBottomSheetBinding)bind(component, view, R.layout.item_service_item_bottom_sheet);
  }
}
