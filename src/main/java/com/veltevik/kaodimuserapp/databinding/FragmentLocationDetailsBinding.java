/*
 * Declares the binding for the location details layout. It exposes two views by id, the
 * meta-details container and the scrolling input area, and two variables, a SavedLocation model
 * and a SavedLocationViewModel. A subclass implements the setters; the getters return the last
 * stored values, and the static methods inflate the layout or bind a view that already has it.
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

import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation;
import com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.fragment_location_details: the address form made of the header and the details includes.
 */
public abstract class FragmentLocationDetailsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it always refers to this layout's view.
   */
  @NonNull
  public final LinearLayout llLocationMetaDetails;

  @NonNull
  public final NestedScrollView nsvLocationInput;

  /**
   * The location being shown; null until setModel is called.
   */
  @Bindable
  protected SavedLocation mModel;

  /**
   * Null until setViewmodel is called; the getter returns the last value set.
   */
  @Bindable
  protected SavedLocationViewModel mViewmodel;

  /**
   * The two views must be given in this order, matching the two fields they are stored in.
   */
  protected FragmentLocationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llLocationMetaDetails, NestedScrollView nsvLocationInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLocationMetaDetails = llLocationMetaDetails;
    this.nsvLocationInput = nsvLocationInput;
  }

  /**
   * Abstract: the subclass decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable SavedLocation model);

  @Nullable
  public SavedLocation getModel() {
    return mModel;
  }

  public abstract void setViewmodel(@Nullable SavedLocationViewModel viewmodel);

  @Nullable
  public SavedLocationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentLocationDetailsBinding>inflateInternal(inflater, R.layout.fragment_location_details, root, attachToRoot, component);
  }

  public static FragmentLocationDetailsBinding bind(@NonNull View view) {
    // Binds a view tree that already has this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationDetailsBinding)bind(component, view, R.layout.fragment_location_details);
  }
}
