/*
 * Exposes two views of R.layout.item_safe_vendor_item as final fields and declares two bindable
 * variables, a HomeVendor model and a click listener. The setters are abstract and implemented by
 * the subclass, which stores the value in the protected field and schedules a rebind. The getters
 * just return that field. The static inflate and bind methods resolve to ViewDataBinding with this
 * layout id, using the default component when none is given.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.dataModels.HomeResponse.HomeVendor;

/**
 * Binding for R.layout.item_safe_vendor_item: one certified vendor with avatar, name, a badge and the badge count.
 */
public abstract class ItemSafeVendorItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVendorBadges;

  @NonNull
  public final TextView tvVendorBadges;

  /**
   * Holds the last model passed to setModel and is null until one is set; the subclass checks it
   * for null before reading from it.
   */
  @Bindable
  protected HomeVendor mModel;

  /**
   * Holds the last listener given to setListener. The subclass attaches it to the root view on
   * each pass, and a null value removes the click listener.
   */
  @Bindable
  protected OnClickListener mListener;

  protected ItemSafeVendorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVendorBadges,
      TextView tvVendorBadges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVendorBadges = flVendorBadges;
    this.tvVendorBadges = tvVendorBadges;
  }

  /**
   * An implementation must both store the value and request a rebind; storing alone would leave
   * the views showing the old model.
   */
  public abstract void setModel(@Nullable HomeVendor model);

  /**
   * Returns the stored value directly, not what the views currently show, which lags behind until
   * the pending pass runs.
   */
  @Nullable
  public HomeVendor getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSafeVendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSafeVendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSafeVendorItemBinding>inflateInternal(inflater, R.layout.item_safe_vendor_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSafeVendorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSafeVendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSafeVendorItemBinding>inflateInternal(inflater, R.layout.item_safe_vendor_item, null, false, component);
  }

  public static ItemSafeVendorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSafeVendorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSafeVendorItemBinding)bind(component, view, R.layout.item_safe_vendor_item);
  }
}
