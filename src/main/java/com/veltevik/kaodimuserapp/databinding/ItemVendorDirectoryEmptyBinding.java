/*
 * Declares the binding for item_vendor_directory_empty: one located ImageView plus a bindable
 * title, button text and click listener. Setters are abstract so a subclass can store the values
 * and schedule a rebind. The getters return the stored fields, and inflate and bind both route
 * through ViewDataBinding with this layout resource.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public abstract class ItemVendorDirectoryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyImage;

  /**
   * Title, button text and listener stay null until their setters run; the getters return them
   * unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mBtnText;

  @Bindable
  protected View.OnClickListener mListener;

  protected ItemVendorDirectoryEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmptyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivEmptyImage is fixed at construction, and the local field count passes to ViewDataBinding
    // unchanged.
    this.ivEmptyImage = ivEmptyImage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemVendorDirectoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorDirectoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVendorDirectoryEmptyBinding>inflateInternal(inflater, R.layout.item_vendor_directory_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVendorDirectoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorDirectoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ItemVendorDirectoryEmptyBinding>inflateInternal(inflater, R.layout.item_vendor_directory_empty, null, false, component);
  }

  public static ItemVendorDirectoryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorDirectoryEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_vendor_directory_empty; the result is cast to this type.
    return (ItemVendorDirectoryEmptyBinding)bind(component, view, R.layout.item_vendor_directory_empty);
  }
}
