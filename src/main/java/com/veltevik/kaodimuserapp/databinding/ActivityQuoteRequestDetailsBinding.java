/*
 * Gives the quote request details screen typed access to its app bar, toolbar, root layout and
 * frame container, and holds the QuoteRequestViewModel variable named viewmodel. Callers obtain an
 * instance with inflate or bind and then pass the model to setViewmodel, which the concrete
 * subclass implements.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel;

/**
 * Binding for R.layout.activity_quote_request_details: the toolbar, the request name taken from
 * the view model, and the container for the details fragment.
 */
public abstract class ActivityQuoteRequestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablTabLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llRequestDetailsRoot;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The variable is named viewmodel, so setVariable calls must pass BR.viewmodel rather than the
   * BR.viewModel used by the promotions and breakdown bindings.
   */
  @Bindable
  protected QuoteRequestViewModel mViewmodel;

  /**
   * Stores the four views handed over by the subclass, in parameter order, as final fields that
   * callers use directly.
   */
  protected ActivityQuoteRequestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablTabLayout,
      FrameLayout flContainer,
      LinearLayout llRequestDetailsRoot,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablTabLayout = ablTabLayout;
    this.flContainer = flContainer;
    this.llRequestDetailsRoot = llRequestDetailsRoot;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract; getViewmodel returns whatever an implementation stores in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable QuoteRequestViewModel viewmodel);

  @Nullable
  public QuoteRequestViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityQuoteRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityQuoteRequestDetailsBinding>inflateInternal(inflater, R.layout.activity_quote_request_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuoteRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuoteRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the root view comes back unattached.
    return ViewDataBinding.<ActivityQuoteRequestDetailsBinding>inflateInternal(inflater, R.layout.activity_quote_request_details, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.activity_quote_request_details.
   */
  public static ActivityQuoteRequestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuoteRequestDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuoteRequestDetailsBinding)bind(component, view, R.layout.activity_quote_request_details);
  }
}
