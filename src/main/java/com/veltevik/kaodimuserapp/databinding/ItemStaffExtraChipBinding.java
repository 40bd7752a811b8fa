/*
 * Typed handle to the extra-staff chip layout. It holds one text view, one bindable string with
 * its getter, and static factories that inflate R.layout.item_staff_extra_chip or attach to an
 * existing view. setExtra is abstract, and ItemStaffExtraChipBindingImpl stores the string and
 * schedules the pass that writes it into tvStaffExtra.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_staff_extra_chip: the chip that counts the staff not shown, such as
 * "+3".
 */
public abstract class ItemStaffExtraChipBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the binding's view array and never reassigned.
   */
  @NonNull
  public final TextView tvStaffExtra;

  /**
   * Holds the last value given to setExtra. The getter returns it even before the view has been
   * updated.
   */
  @Bindable
  protected String mExtra;

  protected ItemStaffExtraChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStaffExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStaffExtra = tvStaffExtra;
  }

  public abstract void setExtra(@Nullable String extra);

  @Nullable
  public String getExtra() {
    return mExtra;
  }

  /**
   * Inflates with the default binding component. root supplies the layout params, and it also
   * receives the chip when attachToRoot is true.
   */
  @NonNull
  public static ItemStaffExtraChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffExtraChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffExtraChipBinding>inflateInternal(inflater, R.layout.item_staff_extra_chip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the chip is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static ItemStaffExtraChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffExtraChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffExtraChipBinding>inflateInternal(inflater, R.layout.item_staff_extra_chip, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_staff_extra_chip.
   */
  public static ItemStaffExtraChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaffExtraChipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStaffExtraChipBinding)bind(component, view, R.layout.item_staff_extra_chip);
  }
}
