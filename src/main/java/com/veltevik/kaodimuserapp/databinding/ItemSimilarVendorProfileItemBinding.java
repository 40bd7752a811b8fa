/*
 * Declares the typed view of a vendor card. The book button, the circular avatar and the name
 * TextView are public final fields fixed at construction. Two bindable inputs, a
 * SimilarVendorProfileModel and a click listener, are set through abstract setters that subclasses
 * implement and read back through plain getters. Callers create it with the inflate overloads or
 * attach it to an existing view with bind, all tied to item_similar_vendor_profile_item; overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.SimilarVendorProfileModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.item_similar_vendor_profile_item: a similar vendor with avatar, name and a
 * book button.
 */
public abstract class ItemSimilarVendorProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBookVendor;

  @NonNull
  public final CircleImageView ivVendorImage;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Null until setModel runs; getModel returns the stored reference as is.
   */
  @Bindable
  protected SimilarVendorProfileModel mModel;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The three views arrive in the same order as the fields and are each assigned once, so their
   * references stay fixed for the binding's life.
   */
  protected ItemSimilarVendorProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBookVendor,
      CircleImageView ivVendorImage,
      TextView tvVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookVendor = btnBookVendor;
    this.ivVendorImage = ivVendorImage;
    this.tvVendorName = tvVendorName;
  }

  public abstract void setModel(@Nullable SimilarVendorProfileModel model);

  @Nullable
  public SimilarVendorProfileModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSimilarVendorProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the parent with attachToRoot false to keep the layout's root params while leaving
    // attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimilarVendorProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimilarVendorProfileItemBinding>inflateInternal(inflater, R.layout.item_similar_vendor_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimilarVendorProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimilarVendorProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the card is returned detached, and LayoutInflater drops its root layout
    // params.
    return ViewDataBinding.<ItemSimilarVendorProfileItemBinding>inflateInternal(inflater, R.layout.item_similar_vendor_profile_item, null, false, component);
  }

  public static ItemSimilarVendorProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimilarVendorProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimilarVendorProfileItemBinding)bind(component, view, R.layout.item_similar_vendor_profile_item);
  }
}
