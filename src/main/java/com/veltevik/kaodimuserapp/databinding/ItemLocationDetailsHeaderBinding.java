/*
 * Declares the typed view references and the SavedLocationViewModel variable for the
 * item_location_details_header layout, along with the static ways to create an instance. The
 * inflate overloads that take no component pass DataBindingUtil's default component. Every inflate
 * path ends in inflateInternal with the same layout id, and bind casts the base bind result for a
 * view that already exists. setViewmodel is abstract, so the subclass supplies the dirty-flag
 * handling.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel;

public abstract class ItemLocationDetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbLocationHighRise;

  @NonNull
  public final RadioButton rbLocationLanded;

  @NonNull
  public final RadioGroup rgLocationPropertyType;

  @NonNull
  public final TextView tvAddPrimaryText;

  @NonNull
  public final TextView tvAddSecondaryText;

  /**
   * Written only through the subclass's setViewmodel and returned by getViewmodel. It stays null
   * until a view model is set.
   */
  @Bindable
  protected SavedLocationViewModel mViewmodel;

  protected ItemLocationDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbLocationHighRise, RadioButton rbLocationLanded, RadioGroup rgLocationPropertyType,
      TextView tvAddPrimaryText, TextView tvAddSecondaryText) {
    // _localFieldCount is the number of observed slots the subclass tracks; the implementation
    // passes 2, one for each LiveData it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLocationHighRise = rbLocationHighRise;
    this.rbLocationLanded = rbLocationLanded;
    this.rgLocationPropertyType = rgLocationPropertyType;
    this.tvAddPrimaryText = tvAddPrimaryText;
    this.tvAddSecondaryText = tvAddSecondaryText;
  }

  public abstract void setViewmodel(@Nullable SavedLocationViewModel viewmodel);

  @Nullable
  public SavedLocationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemLocationDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so this and the four-argument overload behave the same
    // when that default is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationDetailsHeaderBinding>inflateInternal(inflater, R.layout.item_location_details_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root has no parent and the caller
    // must add it to a view group.
    return ViewDataBinding.<ItemLocationDetailsHeaderBinding>inflateInternal(inflater, R.layout.item_location_details_header, null, false, component);
  }

  public static ItemLocationDetailsHeaderBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationDetailsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_location_details_header; the layout id is passed so
    // the base class can pick the matching binding.
    return (ItemLocationDetailsHeaderBinding)bind(component, view, R.layout.item_location_details_header);
  }
}
