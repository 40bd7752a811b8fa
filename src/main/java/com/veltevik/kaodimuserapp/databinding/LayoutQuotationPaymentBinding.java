/*
 * Declares the binding type for one quotation entry. It holds seven named child views and a
 * nullable bindable QuotationPaymentItem model. The static inflate and bind methods return an
 * instance for R.layout.layout_quotation_payment. Inflate forms without a parent create the view
 * detached, and those without a component use DataBindingUtil's default. The concrete binding
 * fills the views from the model.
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
import com.veltevik.kaodimuserapp.v2.data.model.QuotationPaymentItem;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.layout_quotation_payment: one quotation in the payment tab, with the
 * vendor, price, tags and a link to view it.
 */
public abstract class LayoutQuotationPaymentBinding extends ViewDataBinding {
  /**
   * A circular image view, supplied by the concrete binding from its id-mapped slot.
   */
  @NonNull
  public final CircleImageView civVendorImageQuotation;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvQuotationPrice;

  @NonNull
  public final TextView tvTagLabel;

  @NonNull
  public final TextView tvUpdatedTag;

  @NonNull
  public final TextView tvViewQuotation;

  /**
   * Holds the last item given to setModel; getModel returns it unchanged and may return null.
   */
  @Bindable
  protected QuotationPaymentItem mModel;

  /**
   * The concrete binding casts each argument from its own slot in the bindings array. A new or
   * reordered view field must therefore match those casts position by position.
   */
  protected LayoutQuotationPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civVendorImageQuotation,
      TextView tvBusinessName,
      TextView tvPriceLabel,
      TextView tvQuotationPrice,
      TextView tvTagLabel,
      TextView tvUpdatedTag,
      TextView tvViewQuotation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civVendorImageQuotation = civVendorImageQuotation;
    this.tvBusinessName = tvBusinessName;
    this.tvPriceLabel = tvPriceLabel;
    this.tvQuotationPrice = tvQuotationPrice;
    this.tvTagLabel = tvTagLabel;
    this.tvUpdatedTag = tvUpdatedTag;
    this.tvViewQuotation = tvViewQuotation;
  }

  /**
   * The concrete binding stores the item and schedules a rebind, so every text, visibility and
   * click handler follows it.
   */
  public abstract void setModel(@Nullable QuotationPaymentItem model);

  @Nullable
  public QuotationPaymentItem getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutQuotationPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuotationPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass straight to inflateInternal; the layout id fixes which
    // layout this binding accepts.
    return ViewDataBinding.<LayoutQuotationPaymentBinding>inflateInternal(inflater, R.layout.layout_quotation_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuotationPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuotationPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutQuotationPaymentBinding>inflateInternal(inflater, R.layout.layout_quotation_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static LayoutQuotationPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuotationPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutQuotationPaymentBinding)bind(component, view, R.layout.layout_quotation_payment);
  }
}
