/*
 * Declares the promotions screen's root layout, its list and the one view-model variable, plus
 * static factories that either inflate the layout or wrap views already inflated from it. Callers
 * get a binding from inflate or bind and then call setViewModel. The concrete subclass stores the
 * model and applies it, and getViewModel reads back the protected field.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.promotions.PromotionsViewModel;

/**
 * Binding for R.layout.activity_promotions: the promotions list and a progress bar that follows the view model while the page loads.
 */
public abstract class ActivityPromotionsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPromotionsRoot;

  @NonNull
  public final RecyclerView rvPromotionsPromotions;

  @Bindable
  protected PromotionsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the root and list
   * references are set once here and never change.
   */
  protected ActivityPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPromotionsRoot,
      RecyclerView rvPromotionsPromotions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPromotionsRoot = rlPromotionsRoot;
    this.rvPromotionsPromotions = rvPromotionsPromotions;
  }

  public abstract void setViewModel(@Nullable PromotionsViewModel viewModel);

  @Nullable
  public PromotionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component installed through DataBindingUtil; when none was installed, null is passed
   * along.
   */
  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionsBinding>inflateInternal(inflater, R.layout.activity_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionsBinding>inflateInternal(inflater, R.layout.activity_promotions, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.activity_promotions, since that layout id is what bind
   * matches the view against.
   */
  public static ActivityPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPromotionsBinding)bind(component, view, R.layout.activity_promotions);
  }
}
