/*
 * Declares one bindable Deeplink model for a benefit item, plus static helpers that inflate or
 * bind item_request_details_benefit. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with this layout id. setModel is left to the subclass, which stores the model and queues a
 * rebind.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink;

/**
 * Binding for R.layout.item_request_details_benefit: a benefit shown as an icon with its description.
 */
public abstract class ItemRequestDetailsBenefitBinding extends ViewDataBinding {
  /**
   * The subclass reads only its image URL and description; only setModel writes it.
   */
  @Bindable
  protected Deeplink mModel;

  protected ItemRequestDetailsBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null model is accepted, and the views then get a null image URL and null text on the next
   * pass.
   */
  public abstract void setModel(@Nullable Deeplink model);

  @Nullable
  public Deeplink getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRequestDetailsBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequestDetailsBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestDetailsBenefitBinding>inflateInternal(inflater, R.layout.item_request_details_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestDetailsBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequestDetailsBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRequestDetailsBenefitBinding>inflateInternal(inflater, R.layout.item_request_details_benefit, null, false, component);
  }

  /**
   * Wraps a benefit row view that was already inflated from this layout, instead of creating a new
   * one.
   */
  public static ItemRequestDetailsBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestDetailsBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRequestDetailsBenefitBinding)bind(component, view, R.layout.item_request_details_benefit);
  }
}
