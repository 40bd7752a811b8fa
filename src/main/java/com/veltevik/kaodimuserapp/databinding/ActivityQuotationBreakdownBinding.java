/*
 * Holds typed references to the quotation breakdown layout's toolbar, text fields, service-item
 * list, PDF row and error banner, plus the view-model variable that the concrete subclass renders
 * into them. Screens obtain an instance through inflate or bind and pass the model to
 * setViewModel. The public final view fields let them reach views that no binding expression
 * drives, such as the list, the toolbar and the banner.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.quotationBreakdown.QuotationBreakdownViewModel;

/**
 * Binding for R.layout.activity_quotation_breakdown: the quotation's service, request, vendor,
 * dates and price from the view model, its items, and the link to the PDF.
 */
public abstract class ActivityQuotationBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar breakdownToolbar;

  @NonNull
  public final LinearLayout llViewPDF;

  @NonNull
  public final RecyclerView rvServiceItems;

  @NonNull
  public final TextView tvBreakdownLocalizedGeneratedAt;

  @NonNull
  public final TextView tvBreakdownPriceString;

  @NonNull
  public final TextView tvBreakdownPriceStringLabel;

  @NonNull
  public final TextView tvBreakdownRequestId;

  @NonNull
  public final TextView tvBreakdownScheduledAt;

  @NonNull
  public final TextView tvBreakdownServiceBy;

  @NonNull
  public final TextView tvBreakdownServiceTypeName;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvViewPDF;

  @NonNull
  public final View vErrorBannerBreakdown;

  /**
   * Holds the last model given to setViewModel; the subclass reads it both when binding and when
   * the PDF row is tapped.
   */
  @Bindable
  protected QuotationBreakdownViewModel mViewModel;

  /**
   * The thirteen views arrive already cast by the subclass, in the order of these parameters; a
   * different order would put views into the wrong fields.
   */
  protected ActivityQuotationBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar breakdownToolbar,
      LinearLayout llViewPDF,
      RecyclerView rvServiceItems,
      TextView tvBreakdownLocalizedGeneratedAt,
      TextView tvBreakdownPriceString,
      TextView tvBreakdownPriceStringLabel,
      TextView tvBreakdownRequestId,
      TextView tvBreakdownScheduledAt,
      TextView tvBreakdownServiceBy,
      TextView tvBreakdownServiceTypeName,
      TextView tvOfficial,
      TextView tvViewPDF,
      View vErrorBannerBreakdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakdownToolbar = breakdownToolbar;
    this.llViewPDF = llViewPDF;
    this.rvServiceItems = rvServiceItems;
    this.tvBreakdownLocalizedGeneratedAt = tvBreakdownLocalizedGeneratedAt;
    this.tvBreakdownPriceString = tvBreakdownPriceString;
    this.tvBreakdownPriceStringLabel = tvBreakdownPriceStringLabel;
    this.tvBreakdownRequestId = tvBreakdownRequestId;
    this.tvBreakdownScheduledAt = tvBreakdownScheduledAt;
    this.tvBreakdownServiceBy = tvBreakdownServiceBy;
    this.tvBreakdownServiceTypeName = tvBreakdownServiceTypeName;
    this.tvOfficial = tvOfficial;
    this.tvViewPDF = tvViewPDF;
    this.vErrorBannerBreakdown = vErrorBannerBreakdown;
  }

  /**
   * Abstract so the implementation can mark its dirty flag and schedule a rebind along with
   * storing the model.
   */
  public abstract void setViewModel(@Nullable QuotationBreakdownViewModel viewModel);

  @Nullable
  public QuotationBreakdownViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.activity_quotation_breakdown with the default component; when attachToRoot
   * is true the new views are added to root.
   */
  @NonNull
  public static ActivityQuotationBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component object; the overloads without one pass the
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivityQuotationBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotationBreakdownBinding>inflateInternal(inflater, R.layout.activity_quotation_breakdown, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout params are not resolved against one; the caller
   * attaches the returned root itself, as with setContentView.
   */
  @NonNull
  public static ActivityQuotationBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotationBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotationBreakdownBinding>inflateInternal(inflater, R.layout.activity_quotation_breakdown, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityQuotationBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotationBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuotationBreakdownBinding)bind(component, view, R.layout.activity_quotation_breakdown);
  }
}
