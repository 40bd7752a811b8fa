/*
 * Declares the typed view holder for the activity_favourite_location layout. It exposes the add
 * button, the header, the empty-state and error containers, the list and the title as public final
 * fields, alongside a bindable FavouriteLocationViewModel. Every inflate and bind factory goes
 * through ViewDataBinding, which builds the concrete subclass that fills these fields through the
 * protected constructor. That subclass sets the texts once a view model is set.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.favouriteLocation.FavouriteLocationViewModel;

public abstract class ActivityFavouriteLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddLocation;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llEmptyFavouriteLocations;

  @NonNull
  public final LinearLayout llFavouriteErrorMessage;

  @NonNull
  public final LinearLayout llFavouriteLocationRoot;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvFavouriteLocations;

  @NonNull
  public final TextView tvLocationPickerTitle;

  /**
   * Written only by the subclass's setViewModel and read back through getViewModel. It is null
   * until a view model is set.
   */
  @Bindable
  protected FavouriteLocationViewModel mViewModel;

  /**
   * The subclass passes each view already cast, and each field is assigned once.
   */
  protected ActivityFavouriteLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddLocation, ImageView ivFinish,
      LinearLayout llEmptyFavouriteLocations, LinearLayout llFavouriteErrorMessage,
      LinearLayout llFavouriteLocationRoot, LinearLayout llHeader,
      RecyclerView rvFavouriteLocations, TextView tvLocationPickerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddLocation = btnAddLocation;
    this.ivFinish = ivFinish;
    this.llEmptyFavouriteLocations = llEmptyFavouriteLocations;
    this.llFavouriteErrorMessage = llFavouriteErrorMessage;
    this.llFavouriteLocationRoot = llFavouriteLocationRoot;
    this.llHeader = llHeader;
    this.rvFavouriteLocations = rvFavouriteLocations;
    this.tvLocationPickerTitle = tvLocationPickerTitle;
  }

  @Nullable
  public FavouriteLocationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FavouriteLocationViewModel viewModel);

  @NonNull
  public static ActivityFavouriteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_favourite_location and returns its binding. The new view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityFavouriteLocationBinding>inflateInternal(inflater, R.layout.activity_favourite_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavouriteLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned detached.
    return ViewDataBinding.<ActivityFavouriteLocationBinding>inflateInternal(inflater, R.layout.activity_favourite_location, null, false, component);
  }

  public static ActivityFavouriteLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouriteLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_favourite_location.
    return (ActivityFavouriteLocationBinding)bind(component, view, R.layout.activity_favourite_location);
  }
}
