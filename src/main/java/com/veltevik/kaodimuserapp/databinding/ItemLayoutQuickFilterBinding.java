/*
 * Declares the bindable state of a quick-filter chip (its label, left and right icons, checked
 * state and click listener) along with static factories that inflate or attach the
 * item_layout_quick_filter layout. The getters return the protected fields directly. The abstract
 * setters leave it to the concrete binding to store each value and schedule a rebind.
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

public abstract class ItemLayoutQuickFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChipIcon;

  @NonNull
  public final TextView tvChipName;

  @Bindable
  protected String mName;

  @Bindable
  protected Drawable mLeftIcon;

  @Bindable
  protected Drawable mRightIcon;

  /**
   * Being primitive, this field reads false until setIsChecked is called.
   */
  @Bindable
  protected boolean mIsChecked;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Both views arrive already located inside _root. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ItemLayoutQuickFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChipIcon, TextView tvChipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChipIcon = ivChipIcon;
    this.tvChipName = tvChipName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setLeftIcon(@Nullable Drawable leftIcon);

  @Nullable
  public Drawable getLeftIcon() {
    return mLeftIcon;
  }

  public abstract void setRightIcon(@Nullable Drawable rightIcon);

  @Nullable
  public Drawable getRightIcon() {
    return mRightIcon;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemLayoutQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutQuickFilterBinding>inflateInternal(inflater, R.layout.item_layout_quick_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutQuickFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and its root layout params are not
    // resolved against any container.
    return ViewDataBinding.<ItemLayoutQuickFilterBinding>inflateInternal(inflater, R.layout.item_layout_quick_filter, null, false, component);
  }

  @NonNull
  public static ItemLayoutQuickFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutQuickFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes that view came from
    // item_layout_quick_filter.
    return (ItemLayoutQuickFilterBinding)bind(component, view, R.layout.item_layout_quick_filter);
  }
}
