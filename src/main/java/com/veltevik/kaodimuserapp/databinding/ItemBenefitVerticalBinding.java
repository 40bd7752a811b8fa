/*
 * Declares the typed binding for the item_benefit_vertical layout. It exposes its card and
 * llBenefit views as public final fields and stores the bindable Deeplink model for subclasses to
 * write. Every inflate and bind factory funnels into ViewDataBinding with the
 * item_benefit_vertical layout id. The abstract setModel is left to the concrete subclass.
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

public abstract class ItemBenefitVerticalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llBenefit;

  /**
   * Only the subclass's setModel writes this field. getModel returns it directly, so it is null
   * before any setModel call.
   */
  @Bindable
  protected Deeplink mModel;

  protected ItemBenefitVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout llBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llBenefit = llBenefit;
  }

  public abstract void setModel(@Nullable Deeplink Model);

  @Nullable
  public Deeplink getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBenefitVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent. attachToRoot controls whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBenefitVerticalBinding>inflateInternal(inflater, R.layout.item_benefit_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenefitVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the returned root view is not in any hierarchy yet.
    return ViewDataBinding.<ItemBenefitVerticalBinding>inflateInternal(inflater, R.layout.item_benefit_vertical, null, false, component);
  }

  public static ItemBenefitVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Chooses the binding class by the item_benefit_vertical layout id. The cast requires view to
    // be that layout's root.
    return (ItemBenefitVerticalBinding)bind(component, view, R.layout.item_benefit_vertical);
  }
}
