/*
 * Gives the date picker layout typed handles to its seven id-bearing views and the static ways to
 * create or attach them. The inflate methods build the layout and its binding in one step, while
 * bind wraps a view already inflated from fragment_date_picker. Each short overload passes
 * DataBindingUtil's default component to its deprecated twin, and only the twins call into
 * ViewDataBinding with the layout id. The view fields are final and set once by the protected
 * constructor, and no variables are declared, so the binding only exposes views.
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

import com.veltevik.design.components.calendarView.CalendarView;
import com.veltevik.design.components.informationBars.InfoBar;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.fragment_date_picker.
 */
public abstract class FragmentDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView viewCalendar;

  @NonNull
  public final InfoBar ibDatePickerSurcharge;

  @NonNull
  public final InfoBar ibDatePickerRebatable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvLeftButton;

  @NonNull
  public final ImageView ivInfoBarIcon;

  @NonNull
  public final TextView exFourHeaderText;

  /**
   * The generated subclass calls this with views it has already cast from the mapped bindings
   * array; _localFieldCount is the number of observable slots that subclass tracks, and the date
   * picker subclass passes zero.
   */
  protected FragmentDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView viewCalendar,
      InfoBar ibDatePickerSurcharge,
      InfoBar ibDatePickerRebatable,
      TextView tvTitle,
      ImageView tvLeftButton,
      ImageView ivInfoBarIcon,
      TextView exFourHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCalendar = viewCalendar;
    this.ibDatePickerSurcharge = ibDatePickerSurcharge;
    this.ibDatePickerRebatable = ibDatePickerRebatable;
    this.tvTitle = tvTitle;
    this.tvLeftButton = tvLeftButton;
    this.ivInfoBarIcon = ivInfoBarIcon;
    this.exFourHeaderText = exFourHeaderText;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component; root may be null, in which case
    // attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout with no parent, so the caller must
    // add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, null, false, component);
  }

  public static FragmentDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which generated binding to build for the view;
    // the cast assumes the view came from fragment_date_picker.
    return (FragmentDatePickerBinding)bind(component, view, R.layout.fragment_date_picker);
  }
}
