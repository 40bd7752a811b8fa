/*
 * Declares the binding type for the search footer row. It holds the footer text view and a
 * nullable bindable string. Its static inflate and bind methods return an instance for
 * R.layout.item_vendor_search_footer. The two-argument inflate creates the view detached with no
 * parent, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_vendor_search_footer: the note under the vendor search results.
 */
public abstract class ItemVendorSearchFooterBinding extends ViewDataBinding {
  /**
   * The only named child; the concrete binding supplies it from its bindings array.
   */
  @NonNull
  public final TextView tvVendorSearchFooter;

  /**
   * Holds the last string given to setModel. getModel returns it as is, null included.
   */
  @Bindable
  protected String mModel;

  protected ItemVendorSearchFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVendorSearchFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVendorSearchFooter = tvVendorSearchFooter;
  }

  /**
   * The concrete binding stores the string and schedules a rebind, so the footer text follows each
   * call.
   */
  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVendorSearchFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorSearchFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed straight through. With attachToRoot false, the new
    // view only takes layout parameters from the parent.
    return ViewDataBinding.<ItemVendorSearchFooterBinding>inflateInternal(inflater, R.layout.item_vendor_search_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVendorSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorSearchFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVendorSearchFooterBinding>inflateInternal(inflater, R.layout.item_vendor_search_footer, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemVendorSearchFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorSearchFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVendorSearchFooterBinding)bind(component, view, R.layout.item_vendor_search_footer);
  }
}
