/*
 * Typed handle to the top-vendor row. It holds five view references, a bindable model and click
 * listener with getters, and static factories that inflate R.layout.item_top_vendor_profile_item
 * or attach to an existing view. Both setters are abstract. ItemTopVendorProfileItemBindingImpl
 * records the change and schedules the pass that fills the image, name and rating from the model
 * and attaches the listener to btnBookVendor. tvNotified is exposed but the binding pass never
 * touches it, so any change to it is left to callers.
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
import com.veltevik.kaodimuserapp.v2.data.model.TopVendorProfileModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.item_top_vendor_profile_item: a top vendor with avatar, name and rating and
 * a button to notify them.
 */
public abstract class ItemTopVendorProfileItemBinding extends ViewDataBinding {
  /**
   * Each view reference is set once by the constructor from the binding's view array.
   */
  @NonNull
  public final AppCompatButton btnBookVendor;

  @NonNull
  public final CircleImageView ivVendorImage;

  @NonNull
  public final TextView tvNotified;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvVendorRating;

  /**
   * The last model passed to setModel. The image, name and rating are all derived from it, and a
   * null model passes null to each of them.
   */
  @Bindable
  protected TopVendorProfileModel mModel;

  /**
   * The last listener passed to setListener. It is attached to btnBookVendor only, not to the row.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ItemTopVendorProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBookVendor,
      CircleImageView ivVendorImage,
      TextView tvNotified,
      TextView tvVendorName,
      TextView tvVendorRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookVendor = btnBookVendor;
    this.ivVendorImage = ivVendorImage;
    this.tvNotified = tvNotified;
    this.tvVendorName = tvVendorName;
    this.tvVendorRating = tvVendorRating;
  }

  public abstract void setModel(@Nullable TopVendorProfileModel model);

  @Nullable
  public TopVendorProfileModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates with the default binding component. root supplies the layout params, and it also
   * receives the row when attachToRoot is true.
   */
  @NonNull
  public static ItemTopVendorProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopVendorProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopVendorProfileItemBinding>inflateInternal(inflater, R.layout.item_top_vendor_profile_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given a container's layout params.
   */
  @NonNull
  public static ItemTopVendorProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopVendorProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTopVendorProfileItemBinding>inflateInternal(inflater, R.layout.item_top_vendor_profile_item, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_top_vendor_profile_item.
   */
  public static ItemTopVendorProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopVendorProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopVendorProfileItemBinding)bind(component, view, R.layout.item_top_vendor_profile_item);
  }
}
