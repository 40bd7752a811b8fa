/*
 * Holds the nine views of the phone number edit layout as final fields: two buttons, the number
 * input with its container, two icons and three texts. They are fixed by the protected
 * constructor, which a generated subclass calls with views cast from its bindings array. Callers
 * get an instance from inflate, which builds fragment_edit_phone_number, or from bind, which wraps
 * a view already inflated from it. Each short overload passes DataBindingUtil's default component
 * to a deprecated overload that calls ViewDataBinding with the layout id.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for fragment_edit_phone_number: the layout's views with ids, and no variables.
 */
public abstract class FragmentEditPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnPhoneNumberUpdate;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivFlagIcon;

  @NonNull
  public final ImageView ivRemoveIcon;

  @NonNull
  public final TextView tvCountryNumber;

  @NonNull
  public final TextView tvDescriptionText;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the view arguments
   * must follow this parameter order.
   */
  protected FragmentEditPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnPhoneNumberUpdate,
      EditText etPhoneNumber, LinearLayout inputLayout, ImageView ivFlagIcon,
      ImageView ivRemoveIcon, TextView tvCountryNumber, TextView tvDescriptionText,
      TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPhoneNumberUpdate = btnPhoneNumberUpdate;
    this.etPhoneNumber = etPhoneNumber;
    this.inputLayout = inputLayout;
    this.ivFlagIcon = ivFlagIcon;
    this.ivRemoveIcon = ivRemoveIcon;
    this.tvCountryNumber = tvCountryNumber;
    this.tvDescriptionText = tvDescriptionText;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot then has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentEditPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_edit_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the caller to add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentEditPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_edit_phone_number, null, false, component);
  }

  public static FragmentEditPhoneNumberBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_edit_phone_number.
    return (FragmentEditPhoneNumberBinding)bind(component, view, R.layout.fragment_edit_phone_number);
  }
}
