/*
 * Declares the typed binding for the horizontal benefit card. It holds public handles to the
 * CardView and its inner LinearLayout, one bindable Deeplink model in a protected field, and
 * static factories. Overloads without a component forward the default component to deprecated
 * overloads, which inflate item_benefit_horizontal through ViewDataBinding. bind wraps a view
 * already inflated from that layout. The setter is abstract, so the subclass decides how storing
 * the model leads to a rebind.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink;

/**
 * Binding for R.layout.item_benefit_horizontal: a benefit card laid out in a row.
 */
public abstract class ItemBenefitHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llBenefit;

  /**
   * Holds the last model passed to setModel; getModel returns it as stored, and it is null until
   * set.
   */
  @Bindable
  protected Deeplink mModel;

  /**
   * The views come from the subclass's mapped bindings array. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ItemBenefitHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      LinearLayout llBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llBenefit = llBenefit;
  }

  public abstract void setModel(@Nullable Deeplink model);

  @Nullable
  public Deeplink getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBenefitHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBenefitHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<ItemBenefitHorizontalBinding>inflateInternal(inflater, R.layout.item_benefit_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenefitHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBenefitHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemBenefitHorizontalBinding>inflateInternal(inflater, R.layout.item_benefit_horizontal, null, false, component);
  }

  public static ItemBenefitHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_benefit_horizontal.
    return (ItemBenefitHorizontalBinding)bind(component, view, R.layout.item_benefit_horizontal);
  }
}
