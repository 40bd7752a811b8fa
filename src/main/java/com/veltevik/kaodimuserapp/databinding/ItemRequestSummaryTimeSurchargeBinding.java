/*
 * Exposes twelve views of R.layout.item_request_summary_time_surcharge, among them a RecyclerView
 * and a NestedScrollView, as final typed fields. It also provides the static inflate and bind
 * entry points. The overloads without a component forward to deprecated twins with
 * DataBindingUtil.getDefaultComponent(), and those twins call ViewDataBinding with this layout id.
 * The subclass builds an instance by passing the views it found to the protected constructor in a
 * fixed order. Because the layout declares no variables, callers fill the views themselves through
 * these fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_request_summary_time_surcharge.
 */
public abstract class ItemRequestSummaryTimeSurchargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTimeSurchargeTime;

  @NonNull
  public final TextView tvTimeSurchargeSurcharge;

  @NonNull
  public final ImageView ivTimeSurchargeIcon;

  @NonNull
  public final LinearLayout llTimeSurchargeSurcharge;

  @NonNull
  public final LinearLayout llDateContainer;

  /**
   * Nothing in the binding sets an adapter on this RecyclerView, so whoever holds the binding must
   * attach one before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvRequestDetailsBenefit;

  @NonNull
  public final TextView tvSessions;

  @NonNull
  public final LinearLayout llSessionsRow;

  @NonNull
  public final TextView tvSessionPrice;

  @NonNull
  public final TextView tvUpcomingSessionDetails;

  @NonNull
  public final LinearLayout llRequestDetailsBenefit;

  @NonNull
  public final NestedScrollView svRequestDetails;

  /**
   * The parameters after _localFieldCount are stored in the order they arrive, so the subclass's
   * cast order decides which view lands in which field.
   */
  protected ItemRequestSummaryTimeSurchargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTimeSurchargeTime,
      TextView tvTimeSurchargeSurcharge,
      ImageView ivTimeSurchargeIcon,
      LinearLayout llTimeSurchargeSurcharge,
      LinearLayout llDateContainer,
      RecyclerView rvRequestDetailsBenefit,
      TextView tvSessions,
      LinearLayout llSessionsRow,
      TextView tvSessionPrice,
      TextView tvUpcomingSessionDetails,
      LinearLayout llRequestDetailsBenefit,
      NestedScrollView svRequestDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTimeSurchargeTime = tvTimeSurchargeTime;
    this.tvTimeSurchargeSurcharge = tvTimeSurchargeSurcharge;
    this.ivTimeSurchargeIcon = ivTimeSurchargeIcon;
    this.llTimeSurchargeSurcharge = llTimeSurchargeSurcharge;
    this.llDateContainer = llDateContainer;
    this.rvRequestDetailsBenefit = rvRequestDetailsBenefit;
    this.tvSessions = tvSessions;
    this.llSessionsRow = llSessionsRow;
    this.tvSessionPrice = tvSessionPrice;
    this.tvUpcomingSessionDetails = tvUpcomingSessionDetails;
    this.llRequestDetailsBenefit = llRequestDetailsBenefit;
    this.svRequestDetails = svRequestDetails;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only to build layout
   * parameters.
   */
  @NonNull
  public static ItemRequestSummaryTimeSurchargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestSummaryTimeSurchargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestSummaryTimeSurchargeBinding>inflateInternal(inflater, R.layout.item_request_summary_time_surcharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestSummaryTimeSurchargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestSummaryTimeSurchargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_width and layout_height are dropped, as
    // LayoutInflater does when the parent is null.
    return ViewDataBinding.<ItemRequestSummaryTimeSurchargeBinding>inflateInternal(inflater, R.layout.item_request_summary_time_surcharge, null, false, component);
  }

  public static ItemRequestSummaryTimeSurchargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestSummaryTimeSurchargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRequestSummaryTimeSurchargeBinding)bind(component, view, R.layout.item_request_summary_time_surcharge);
  }
}
