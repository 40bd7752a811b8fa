/*
 * Holds typed references to the sixteen id-bearing views of the item_saved_location_cells layout,
 * along with the static entry points that create or attach a binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in the component-taking bind, so the concrete subclass picked for the layout builds the
 * object. Code outside then fills the cell through these fields, because the class declares no
 * variable setters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_saved_location_cells.
 */
public abstract class ItemSavedLocationCellsBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor, so it stays tied to the views of the one
   * inflated tree this binding was made from.
   */
  @NonNull
  public final LinearLayout llTopMargin;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvPlacesName;

  @NonNull
  public final TextView tvPlacesAddress;

  @NonNull
  public final ImageView ivPlacesIcon;

  @NonNull
  public final LinearLayout llSavedLocationTopMargin;

  @NonNull
  public final View viewLineSavedLocation;

  @NonNull
  public final TextView tvSavedLocationLabel;

  @NonNull
  public final TextView tvSavedLocationPrimaryText;

  @NonNull
  public final TextView tvSavedLocationSecondaryText;

  @NonNull
  public final TextView tvSavedLocationPrimaryLocation;

  @NonNull
  public final TextView tvDetailsMissing;

  @NonNull
  public final ImageView ivCellPlacesIcon;

  @NonNull
  public final TextView tvAddNewLocation;

  @NonNull
  public final LinearLayout llBottomMargin;

  @NonNull
  public final TextView tvSavedLocationTitle;

  /**
   * The view parameters must keep the order in which the subclass passes its array slots.
   * Same-typed neighbours such as tvPlacesName and tvPlacesAddress would still compile if swapped,
   * but each field would then point at the other view.
   */
  protected ItemSavedLocationCellsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTopMargin,
      View viewLine,
      TextView tvPlacesName,
      TextView tvPlacesAddress,
      ImageView ivPlacesIcon,
      LinearLayout llSavedLocationTopMargin,
      View viewLineSavedLocation,
      TextView tvSavedLocationLabel,
      TextView tvSavedLocationPrimaryText,
      TextView tvSavedLocationSecondaryText,
      TextView tvSavedLocationPrimaryLocation,
      TextView tvDetailsMissing,
      ImageView ivCellPlacesIcon,
      TextView tvAddNewLocation,
      LinearLayout llBottomMargin,
      TextView tvSavedLocationTitle) {
    // _localFieldCount is how many observable fields the binding tracks. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopMargin = llTopMargin;
    this.viewLine = viewLine;
    this.tvPlacesName = tvPlacesName;
    this.tvPlacesAddress = tvPlacesAddress;
    this.ivPlacesIcon = ivPlacesIcon;
    this.llSavedLocationTopMargin = llSavedLocationTopMargin;
    this.viewLineSavedLocation = viewLineSavedLocation;
    this.tvSavedLocationLabel = tvSavedLocationLabel;
    this.tvSavedLocationPrimaryText = tvSavedLocationPrimaryText;
    this.tvSavedLocationSecondaryText = tvSavedLocationSecondaryText;
    this.tvSavedLocationPrimaryLocation = tvSavedLocationPrimaryLocation;
    this.tvDetailsMissing = tvDetailsMissing;
    this.ivCellPlacesIcon = ivCellPlacesIcon;
    this.tvAddNewLocation = tvAddNewLocation;
    this.llBottomMargin = llBottomMargin;
    this.tvSavedLocationTitle = tvSavedLocationTitle;
  }

  @NonNull
  public static ItemSavedLocationCellsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedLocationCellsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params, and the
    // new view comes back unattached.
    return ViewDataBinding.<ItemSavedLocationCellsBinding>inflateInternal(inflater, R.layout.item_saved_location_cells, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedLocationCellsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedLocationCellsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root's layout_ attributes are not applied until the view is added
    // to a container.
    return ViewDataBinding.<ItemSavedLocationCellsBinding>inflateInternal(inflater, R.layout.item_saved_location_cells, null, false, component);
  }

  public static ItemSavedLocationCellsBinding bind(@NonNull View view) {
    // Resolves to the component-taking overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedLocationCellsBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view's root already carries a binding, that binding is returned. Otherwise a new one
    // is created for this layout id, and the cast assumes the view was inflated from that layout.
    return (ItemSavedLocationCellsBinding)bind(component, view, R.layout.item_saved_location_cells);
  }
}
