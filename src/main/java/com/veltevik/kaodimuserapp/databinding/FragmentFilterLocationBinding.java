/*
 * Declares the view holder for the fragment_filter_location layout: public final references to its
 * id'd views, the nested binding of its included header, and a bindable FilterViewModel that
 * subclasses must accept through setViewmodel. Static inflate and bind helpers create or attach an
 * instance for that layout through ViewDataBinding. When no component is passed, they use
 * DataBindingUtil's default component.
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

public abstract class FragmentFilterLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final SearchEditText etSearchBar;

  @NonNull
  public final RelativeLayout llFilterLocationBottomBar;

  @NonNull
  public final LinearLayout llFilterLocationDefault;

  @NonNull
  public final RecyclerView rvFilterLocationMain;

  @NonNull
  public final TextView tvFilterLocationSelected;

  @NonNull
  public final TextView tvSearchEmptyResult;

  /**
   * Binding of the included header layout, not a plain view; its button texts, title and
   * left-button visibility are pushed from this binding's viewmodel.
   */
  @NonNull
  public final ItemBottomSheetHeaderBinding vFilterServicesHeader;

  @NonNull
  public final View vSearchBar;

  /**
   * Written only by the subclass's setViewmodel, which also schedules a rebind; getViewmodel
   * returns null until that call.
   */
  @Bindable
  protected FilterViewModel mViewmodel;

  /**
   * The view arguments arrive already cast from the slot array built by the subclass, in the order
   * fixed by this parameter list; swapping two parameters of the same type would silently swap the
   * fields.
   */
  protected FragmentFilterLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, SearchEditText etSearchBar, RelativeLayout llFilterLocationBottomBar,
      LinearLayout llFilterLocationDefault, RecyclerView rvFilterLocationMain,
      TextView tvFilterLocationSelected, TextView tvSearchEmptyResult,
      ItemBottomSheetHeaderBinding vFilterServicesHeader, View vSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etSearchBar = etSearchBar;
    this.llFilterLocationBottomBar = llFilterLocationBottomBar;
    this.llFilterLocationDefault = llFilterLocationDefault;
    this.rvFilterLocationMain = rvFilterLocationMain;
    this.tvFilterLocationSelected = tvFilterLocationSelected;
    this.tvSearchEmptyResult = tvSearchEmptyResult;
    this.vFilterServicesHeader = vFilterServicesHeader;
    this.vSearchBar = vSearchBar;
  }

  public abstract void setViewmodel(FilterViewModel viewmodel);

  public FilterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFilterLocationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentFilterLocationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFilterLocationBinding>inflateInternal(inflater, R.layout.fragment_filter_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterLocationBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentFilterLocationBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentFilterLocationBinding>inflateInternal(inflater, R.layout.fragment_filter_location, null, false, component);
  }

  public static FragmentFilterLocationBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_filter_location; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   */
  @Deprecated
  public static FragmentFilterLocationBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind is looked up by this layout id and its result is cast to this type.
    return (FragmentFilterLocationBinding)bind(component, view, R.layout.fragment_filter_location);
  }
}
