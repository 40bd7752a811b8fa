/*
 * Declares the binding for a single rebookable vendor entry: a book button, a circular profile
 * image, a BusinessProfile model and two click listeners. Instances come from the inflate and bind
 * methods, all tied to R.layout.item_rebookable_vendor_item. A subclass must implement the three
 * abstract setters. The getters return whatever those setters last stored in the protected fields.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.BusinessProfile;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRebookableVendorItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBookVendor;

  @NonNull
  public final CircleImageView profileImageOT;

  @Bindable
  protected BusinessProfile mModel;

  /**
   * Stored separately from mListener; either may be null, and each is returned exactly as it was
   * stored.
   */
  @Bindable
  protected View.OnClickListener mRebookListener;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount goes straight to the base class; the two views arrive already located.
   */
  protected ItemRebookableVendorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBookVendor, CircleImageView profileImageOT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookVendor = btnBookVendor;
    this.profileImageOT = profileImageOT;
  }

  @Nullable
  public BusinessProfile getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable BusinessProfile model);

  @Nullable
  public View.OnClickListener getRebookListener() {
    return mRebookListener;
  }

  public abstract void setRebookListener(@Nullable View.OnClickListener rebookListener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public static ItemRebookableVendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates R.layout.item_rebookable_vendor_item into
    // root, attaching only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRebookableVendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRebookableVendorItemBinding>inflateInternal(inflater, R.layout.item_rebookable_vendor_item, root, attachToRoot, component);
  }

  public static ItemRebookableVendorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRebookableVendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned view has no parent.
    return ViewDataBinding.<ItemRebookableVendorItemBinding>inflateInternal(inflater, R.layout.item_rebookable_vendor_item, null, false, component);
  }

  public static ItemRebookableVendorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRebookableVendorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding for the given view.
    return (ItemRebookableVendorItemBinding)bind(component, view, R.layout.item_rebookable_vendor_item);
  }
}
