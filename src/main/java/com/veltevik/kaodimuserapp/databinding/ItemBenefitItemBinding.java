/*
 * Declares the typed binding for the item_benefit_item layout. It exposes the card and llBenefit
 * views as public final fields and holds a bindable Deeplink model. Its static inflate and bind
 * factories all hand the item_benefit_item layout id to ViewDataBinding. A concrete subclass
 * supplies setModel and decides how the model reaches the views.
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

public abstract class ItemBenefitItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llBenefit;

  /**
   * Written by the subclass's setModel and returned as-is by getModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected Deeplink mModel;

  protected ItemBenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBenefitItemBinding>inflateInternal(inflater, R.layout.item_benefit_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemBenefitItemBinding>inflateInternal(inflater, R.layout.item_benefit_item, null, false, component);
  }

  public static ItemBenefitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build. The cast assumes view is
    // the root of an item_benefit_item layout.
    return (ItemBenefitItemBinding)bind(component, view, R.layout.item_benefit_item);
  }
}
