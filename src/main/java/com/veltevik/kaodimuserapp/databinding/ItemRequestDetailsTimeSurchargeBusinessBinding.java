/*
 * Exposes six views of a time, surcharge and business row as public final fields, with no bindable
 * variables, so callers set text, icons and visibility on them directly. The constructor only
 * stores the views it is handed. The inflate overloads call inflateInternal with
 * item_request_details_time_surcharge_business, and bind wraps a view that was already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_request_details_time_surcharge_business.
 */
public abstract class ItemRequestDetailsTimeSurchargeBusinessBinding extends ViewDataBinding {
  /**
   * These text views are passed in through the constructor and, being final, cannot be reassigned
   * afterwards.
   */
  @NonNull
  public final TextView tvTimeSurchargeBusinessBusiness;

  @NonNull
  public final TextView tvTimeSurchargeBusinessTime;

  @NonNull
  public final TextView tvTimeSurchargeBusinessSurcharge;

  @NonNull
  public final ImageView ivTimeSurchargeBusinessIcon;

  /**
   * These are containers rather than single views, so one visibility change hides a whole
   * surcharge or date block.
   */
  @NonNull
  public final LinearLayout llTimeSurchargeSurcharge;

  @NonNull
  public final LinearLayout llDateContainer;

  /**
   * Parameters map to the fields by position; swapping two of the same type, such as the two
   * LinearLayouts, would still compile but put the views in the wrong fields.
   */
  protected ItemRequestDetailsTimeSurchargeBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTimeSurchargeBusinessBusiness,
      TextView tvTimeSurchargeBusinessTime,
      TextView tvTimeSurchargeBusinessSurcharge,
      ImageView ivTimeSurchargeBusinessIcon,
      LinearLayout llTimeSurchargeSurcharge,
      LinearLayout llDateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTimeSurchargeBusinessBusiness = tvTimeSurchargeBusinessBusiness;
    this.tvTimeSurchargeBusinessTime = tvTimeSurchargeBusinessTime;
    this.tvTimeSurchargeBusinessSurcharge = tvTimeSurchargeBusinessSurcharge;
    this.ivTimeSurchargeBusinessIcon = ivTimeSurchargeBusinessIcon;
    this.llTimeSurchargeSurcharge = llTimeSurchargeSurcharge;
    this.llDateContainer = llDateContainer;
  }

  /**
   * The row takes the given parent's layout params; with attachToRoot true it is also added to
   * root.
   */
  @NonNull
  public static ItemRequestDetailsTimeSurchargeBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestDetailsTimeSurchargeBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestDetailsTimeSurchargeBusinessBinding>inflateInternal(inflater, R.layout.item_request_details_time_surcharge_business, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the XML root are ignored and the caller must
   * attach the view.
   */
  @NonNull
  public static ItemRequestDetailsTimeSurchargeBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestDetailsTimeSurchargeBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestDetailsTimeSurchargeBusinessBinding>inflateInternal(inflater, R.layout.item_request_details_time_surcharge_business, null, false, component);
  }

  public static ItemRequestDetailsTimeSurchargeBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestDetailsTimeSurchargeBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRequestDetailsTimeSurchargeBusinessBinding)bind(component, view, R.layout.item_request_details_time_surcharge_business);
  }
}
