/*
 * Declares the binding for the item_location_privacy_with_btn layout, exposing its privacy text
 * view and add-location button with no bindable variables. The static inflate and bind methods
 * resolve to ViewDataBinding's inflateInternal or bind for that layout. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public abstract class ItemLocationPrivacyWithBtnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddLocation;

  @NonNull
  public final TextView tvLocationPrivacy;

  /**
   * Stores the two views the subclass has located; both fields are final and non-null for the life
   * of the binding.
   */
  protected ItemLocationPrivacyWithBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddLocation, TextView tvLocationPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddLocation = btnAddLocation;
    this.tvLocationPrivacy = tvLocationPrivacy;
  }

  /**
   * Inflates the layout under root, and attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static ItemLocationPrivacyWithBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationPrivacyWithBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationPrivacyWithBtnBinding>inflateInternal(inflater, R.layout.item_location_privacy_with_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationPrivacyWithBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationPrivacyWithBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationPrivacyWithBtnBinding>inflateInternal(inflater, R.layout.item_location_privacy_with_btn, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout using the default component.
   */
  public static ItemLocationPrivacyWithBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationPrivacyWithBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the cast
    // assumes it matches this layout.
    return (ItemLocationPrivacyWithBtnBinding)bind(component, view, R.layout.item_location_privacy_with_btn);
  }
}
