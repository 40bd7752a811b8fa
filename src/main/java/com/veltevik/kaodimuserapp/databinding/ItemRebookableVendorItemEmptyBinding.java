/*
 * Gives typed access to an item layout with a book button and a view-all text, plus one bindable
 * click listener. Every inflate and bind overload ends in inflateInternal or bind with the same
 * layout id, and the shorter overloads pass DataBindingUtil's default component. The subclass
 * implements setListener, which stores the listener in mListener and schedules a rebind.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_rebookable_vendor_item_empty: the last tile of the rebook carousel, leading to all vendors.
 */
public abstract class ItemRebookableVendorItemEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBookVendor;

  @NonNull
  public final TextView tvViewAllVendors;

  @Bindable
  protected OnClickListener mListener;

  protected ItemRebookableVendorItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBookVendor,
      TextView tvViewAllVendors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookVendor = btnBookVendor;
    this.tvViewAllVendors = tvViewAllVendors;
  }

  /**
   * The subclass stores the value, marks it dirty and queues a rebind, so the button gets it on
   * the next pass; a null listener is handed on to setOnClickListener as null.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the new root is added to root; root also supplies layout params, and a
   * null root leaves the item unattached.
   */
  @NonNull
  public static ItemRebookableVendorItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRebookableVendorItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRebookableVendorItemEmptyBinding>inflateInternal(inflater, R.layout.item_rebookable_vendor_item_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemRebookableVendorItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRebookableVendorItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRebookableVendorItemEmptyBinding>inflateInternal(inflater, R.layout.item_rebookable_vendor_item_empty, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ItemRebookableVendorItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRebookableVendorItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRebookableVendorItemEmptyBinding)bind(component, view, R.layout.item_rebookable_vendor_item_empty);
  }
}
