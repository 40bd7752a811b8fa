/*
 * Holds the typed references for the item_location_details_meta layout: five text input fields and
 * five input layouts, three radio buttons, two switches, two relative layouts and three labels,
 * plus the SavedLocationViewModel variable. The constructor only stores the views a subclass
 * passes in. The inflate and bind overloads resolve to inflateInternal or to the base bind with
 * R.layout.item_location_details_meta, using DataBindingUtil's default component when none is
 * given. setViewmodel is abstract, so view-model binding happens in a subclass.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel;

public abstract class ItemLocationDetailsMetaBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etBuildingName;

  @NonNull
  public final TextInputEditText etLocationName;

  @NonNull
  public final TextInputEditText etStreetName;

  @NonNull
  public final TextInputEditText etUnitFloor;

  @NonNull
  public final TextInputEditText etUnitNo;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbWork;

  @NonNull
  public final RelativeLayout rlElevator;

  @NonNull
  public final RelativeLayout rlPrimary;

  @NonNull
  public final Switch switchPrimary;

  @NonNull
  public final Switch switchelevator;

  @NonNull
  public final TextInputLayout tilBuildingName;

  @NonNull
  public final TextInputLayout tilLocationName;

  @NonNull
  public final TextInputLayout tilStreetName;

  @NonNull
  public final TextInputLayout tilUnitFloor;

  @NonNull
  public final TextInputLayout tilUnitNo;

  @NonNull
  public final TextView tvElevator;

  @NonNull
  public final TextView tvLocationNote;

  @NonNull
  public final TextView tvSwitchPrimary;

  /**
   * Returned by getViewmodel and written only by the subclass's setViewmodel. It is null until a
   * view model is set.
   */
  @Bindable
  protected SavedLocationViewModel mViewmodel;

  /**
   * The views are assigned in the order the parameters are declared. Several parameters share a
   * type, so a subclass that swaps two TextInputEditText or TextInputLayout arguments would still
   * compile but store the views in the wrong fields.
   */
  protected ItemLocationDetailsMetaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etBuildingName, TextInputEditText etLocationName,
      TextInputEditText etStreetName, TextInputEditText etUnitFloor, TextInputEditText etUnitNo,
      RadioButton rbHome, RadioButton rbOther, RadioButton rbWork, RelativeLayout rlElevator,
      RelativeLayout rlPrimary, Switch switchPrimary, Switch switchelevator,
      TextInputLayout tilBuildingName, TextInputLayout tilLocationName,
      TextInputLayout tilStreetName, TextInputLayout tilUnitFloor, TextInputLayout tilUnitNo,
      TextView tvElevator, TextView tvLocationNote, TextView tvSwitchPrimary) {
    // _localFieldCount is handed to the base class unchanged; it sets how many observed slots the
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBuildingName = etBuildingName;
    this.etLocationName = etLocationName;
    this.etStreetName = etStreetName;
    this.etUnitFloor = etUnitFloor;
    this.etUnitNo = etUnitNo;
    this.rbHome = rbHome;
    this.rbOther = rbOther;
    this.rbWork = rbWork;
    this.rlElevator = rlElevator;
    this.rlPrimary = rlPrimary;
    this.switchPrimary = switchPrimary;
    this.switchelevator = switchelevator;
    this.tilBuildingName = tilBuildingName;
    this.tilLocationName = tilLocationName;
    this.tilStreetName = tilStreetName;
    this.tilUnitFloor = tilUnitFloor;
    this.tilUnitNo = tilUnitNo;
    this.tvElevator = tvElevator;
    this.tvLocationNote = tvLocationNote;
    this.tvSwitchPrimary = tvSwitchPrimary;
  }

  public abstract void setViewmodel(@Nullable SavedLocationViewModel viewmodel);

  @Nullable
  public SavedLocationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemLocationDetailsMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so behaviour matches the four-argument overload called
    // with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationDetailsMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. attachToRoot decides whether the new view is
    // added to root at once.
    return ViewDataBinding.<ItemLocationDetailsMetaBinding>inflateInternal(inflater, R.layout.item_location_details_meta, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationDetailsMetaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationDetailsMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a view
    // group.
    return ViewDataBinding.<ItemLocationDetailsMetaBinding>inflateInternal(inflater, R.layout.item_location_details_meta, null, false, component);
  }

  public static ItemLocationDetailsMetaBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationDetailsMetaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_location_details_meta; the layout id lets
    // the base class pick the matching binding.
    return (ItemLocationDetailsMetaBinding)bind(component, view, R.layout.item_location_details_meta);
  }
}
