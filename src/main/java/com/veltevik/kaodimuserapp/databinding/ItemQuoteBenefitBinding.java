/*
 * Exposes the root LinearLayout of item_quote_benefit and a bindable Deeplink model, along with
 * static factories that inflate the layout or bind to an existing view. Factories without a
 * component argument use the default component from DataBindingUtil. setModel is left to a
 * subclass that pushes the model into the views.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink;

public abstract class ItemQuoteBenefitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBenefit;

  /**
   * Last model passed to setModel and returned by getModel. It is null until one is set.
   */
  @Bindable
  protected Deeplink mModel;

  /**
   * Only the root layout is exposed here. The image and description views are held by the
   * subclass.
   */
  protected ItemQuoteBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBenefit = llBenefit;
  }

  public abstract void setModel(@Nullable Deeplink model);

  @Nullable
  public Deeplink getModel() {
    return mModel;
  }

  @NonNull
  public static ItemQuoteBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuoteBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new view is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemQuoteBenefitBinding>inflateInternal(inflater, R.layout.item_quote_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuoteBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuoteBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemQuoteBenefitBinding>inflateInternal(inflater, R.layout.item_quote_benefit, null, false, component);
  }

  public static ItemQuoteBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuoteBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_quote_benefit, cast to this type.
    return (ItemQuoteBenefitBinding)bind(component, view, R.layout.item_quote_benefit);
  }
}
