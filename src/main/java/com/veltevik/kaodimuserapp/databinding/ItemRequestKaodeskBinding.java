/*
 * Exposes five views of R.layout.item_request_kaodesk as final typed fields and provides the
 * static ways to obtain a binding. The inflate and bind overloads without a component forward to
 * their deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins call into
 * ViewDataBinding with this layout id. A subclass supplies the view instances through the
 * protected constructor.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_request_kaodesk.
 */
public abstract class ItemRequestKaodeskBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes, so it stays valid for
   * the binding's lifetime.
   */
  @NonNull
  public final RelativeLayout rlItemKaodeskRequest;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvRequestTitle;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvQuotesReceived;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass shown passes
   * 0.
   */
  protected ItemRequestKaodeskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItemKaodeskRequest,
      TextView tvStatus,
      TextView tvRequestTitle,
      TextView tvRequestDate,
      TextView tvQuotesReceived) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItemKaodeskRequest = rlItemKaodeskRequest;
    this.tvStatus = tvStatus;
    this.tvRequestTitle = tvRequestTitle;
    this.tvRequestDate = tvRequestDate;
    this.tvQuotesReceived = tvQuotesReceived;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
   * root only to build layout parameters.
   */
  @NonNull
  public static ItemRequestKaodeskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestKaodeskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestKaodeskBinding>inflateInternal(inflater, R.layout.item_request_kaodesk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestKaodeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestKaodeskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a view
    // group itself.
    return ViewDataBinding.<ItemRequestKaodeskBinding>inflateInternal(inflater, R.layout.item_request_kaodesk, null, false, component);
  }

  public static ItemRequestKaodeskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestKaodeskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRequestKaodeskBinding)bind(component, view, R.layout.item_request_kaodesk);
  }
}
