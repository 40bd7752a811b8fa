/*
 * Declares the view handles and two layout variables for a staff chip. The variables are a short
 * name and an avatar Drawable. inflate builds new views from item_staff_chip, and bind wraps views
 * already inflated from it. Setters are abstract and implemented by the concrete binding; the
 * getters return the stored values.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_staff_chip: a chip with an assigned staff member's initials avatar and
 * short name.
 */
public abstract class ItemStaffChipBinding extends ViewDataBinding {
  /**
   * Avatar image. It receives mImage directly as a Drawable, with no loading step.
   */
  @NonNull
  public final ImageView ivStaffChipImage;

  /**
   * Name label.
   */
  @NonNull
  public final TextView tvStaffChipName;

  @Bindable
  protected String mName;

  /**
   * A ready Drawable, unlike ItemStaffAvatarBinding, which takes an image string.
   */
  @Bindable
  protected Drawable mImage;

  /**
   * Handles arrive in the order image, name. The subclass takes them from slots 1 and 2.
   */
  protected ItemStaffChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStaffChipImage,
      TextView tvStaffChipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStaffChipImage = ivStaffChipImage;
    this.tvStaffChipName = tvStaffChipName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  @NonNull
  public static ItemStaffChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffChipBinding>inflateInternal(inflater, R.layout.item_staff_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaffChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no layout params are made for the root until it is attached.
    return ViewDataBinding.<ItemStaffChipBinding>inflateInternal(inflater, R.layout.item_staff_chip, null, false, component);
  }

  public static ItemStaffChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaffChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_staff_chip.
    return (ItemStaffChipBinding)bind(component, view, R.layout.item_staff_chip);
  }
}
