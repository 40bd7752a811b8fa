/*
 * Gives typed references to the time picker's views: header title, left and right controls, two
 * information bars, an icon and the list of times. No variables are declared. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.fragment_time_picker, and the bind
 * overloads call ViewDataBinding.bind with the same id. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.design.components.informationBars.InfoBar;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.fragment_time_picker.
 */
public abstract class FragmentTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Although the name starts with tv, the field is typed as an ImageView, so treat it as an image
   * rather than a text view.
   */
  @NonNull
  public final ImageView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  /**
   * This is one of two separate InfoBar views; it is distinct from ibTimePickerRebatable.
   */
  @NonNull
  public final InfoBar ibTimePickerSurcharge;

  @NonNull
  public final ImageView ivInfoBarIcon;

  /**
   * No adapter is set here, so callers must supply one before the list shows rows.
   */
  @NonNull
  public final RecyclerView rvTimePickerTime;

  @NonNull
  public final InfoBar ibTimePickerRebatable;

  /**
   * The subclass passes the views in exactly this parameter order, so reordering the parameters
   * would assign the wrong views to the fields.
   */
  protected FragmentTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      ImageView tvLeftButton,
      TextView tvRightButton,
      InfoBar ibTimePickerSurcharge,
      ImageView ivInfoBarIcon,
      RecyclerView rvTimePickerTime,
      InfoBar ibTimePickerRebatable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.ibTimePickerSurcharge = ibTimePickerSurcharge;
    this.ivInfoBarIcon = ivInfoBarIcon;
    this.rvTimePickerTime = rvTimePickerTime;
    this.ibTimePickerRebatable = ibTimePickerRebatable;
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentTimePickerBinding>inflateInternal(inflater, R.layout.fragment_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<FragmentTimePickerBinding>inflateInternal(inflater, R.layout.fragment_time_picker, null, false, component);
  }

  public static FragmentTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the binding created for this layout id, so view should be that layout's
    // root.
    return (FragmentTimePickerBinding)bind(component, view, R.layout.fragment_time_picker);
  }
}
