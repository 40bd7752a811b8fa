/*
 * Declares the typed handle for the day-picker item layout: one public RecyclerView, set once in
 * the constructor, and a single bindable text whose setter a subclass implements. Inflation and
 * binding go through ViewDataBinding with R.layout.item_day_picker. When no component is given,
 * the default component is used.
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

import androidx.recyclerview.widget.RecyclerView;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_day_picker: a part of the day (e.g. morning) and its time slots.
 */
public abstract class ItemDayPickerBinding extends ViewDataBinding {
  /**
   * Only the list is exposed. The row's text view is held privately by the subclass and filled
   * from mText.
   */
  @NonNull
  public final RecyclerView rvDayPickerTime;

  /**
   * The text the subclass writes into its private TextView. It is null until setText is called.
   */
  @Bindable
  protected String mText;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected ItemDayPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDayPickerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDayPickerTime = rvDayPickerTime;
  }

  /**
   * Abstract so the subclass can mark itself dirty as it stores the value.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemDayPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @Deprecated
  @NonNull
  public static ItemDayPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayPickerBinding>inflateInternal(inflater, R.layout.item_day_picker, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from R.layout.item_day_picker.
   */
  public static ItemDayPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDayPickerBinding)bind(component, view, R.layout.item_day_picker);
  }
}
