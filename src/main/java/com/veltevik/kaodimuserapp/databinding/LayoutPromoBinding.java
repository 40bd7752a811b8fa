/*
 * Declares the typed binding for the layout_promo layout: eight view fields for the promo card, a
 * bindable PromoViewModel kept in mViewmodel, and static inflate and bind factories. setViewmodel
 * is abstract, so the concrete binding can set its own dirty bits and schedule a rebind, and
 * getViewmodel simply returns the stored reference. Each factory passes R.layout.layout_promo to
 * ViewDataBinding's inflateInternal or bind. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.promo.PromoViewModel;

public abstract class LayoutPromoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAppliedPromo;

  @NonNull
  public final LinearLayout llNoPromo;

  /**
   * llPromoRoot is the layout root; in the implementation its margins and background follow the
   * promo-applied state.
   */
  @NonNull
  public final LinearLayout llPromoRoot;

  @NonNull
  public final TextView tvApplyPromo;

  @NonNull
  public final TextView tvChangePromo;

  @NonNull
  public final TextView tvHaveAPromoCode;

  @NonNull
  public final TextView tvPromoDetails;

  @NonNull
  public final TextView tvRemovePromo;

  @Bindable
  protected PromoViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed LiveData slots, which the implementation sets to 4.
   */
  protected LayoutPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAppliedPromo, LinearLayout llNoPromo, LinearLayout llPromoRoot,
      TextView tvApplyPromo, TextView tvChangePromo, TextView tvHaveAPromoCode,
      TextView tvPromoDetails, TextView tvRemovePromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAppliedPromo = llAppliedPromo;
    this.llNoPromo = llNoPromo;
    this.llPromoRoot = llPromoRoot;
    this.tvApplyPromo = tvApplyPromo;
    this.tvChangePromo = tvChangePromo;
    this.tvHaveAPromoCode = tvHaveAPromoCode;
    this.tvPromoDetails = tvPromoDetails;
    this.tvRemovePromo = tvRemovePromo;
  }

  /**
   * The implementation stores the viewmodel and schedules a rebind; null is accepted and leaves
   * the views in their no-promo state with no text.
   */
  public abstract void setViewmodel(@Nullable PromoViewModel viewmodel);

  @Nullable
  public PromoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new view, and attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.<LayoutPromoBinding>inflateInternal(inflater, R.layout.layout_promo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPromoBinding>inflateInternal(inflater, R.layout.layout_promo, null, false, component);
  }

  public static LayoutPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_promo, because the lookup is keyed on that
    // layout id.
    return (LayoutPromoBinding)bind(component, view, R.layout.layout_promo);
  }
}
