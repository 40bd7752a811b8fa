/*
 * Declares the typed binding for the itm_iamge_view_vertical layout and exposes its
 * AspectAwareImageView ivAtatchments and its LinearLayout out. Each inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.itm_iamge_view_vertical. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so callers get
 * the concrete implementation the runtime selects for the layout.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.ui.component.AspectAwareImageView;

public abstract class ItmIamgeViewVerticalBinding extends ViewDataBinding {
  @NonNull
  public final AspectAwareImageView ivAtatchments;

  /**
   * out is the root view of the layout, because the implementation passes bindings slot 0 here.
   */
  @NonNull
  public final LinearLayout out;

  /**
   * Subclasses pass the observable slot count and the two views in the order image first, root
   * second.
   */
  protected ItmIamgeViewVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AspectAwareImageView ivAtatchments, LinearLayout out) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAtatchments = ivAtatchments;
    this.out = out;
  }

  @NonNull
  public static ItmIamgeViewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new view, and attachToRoot decides whether the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmIamgeViewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmIamgeViewVerticalBinding>inflateInternal(inflater, R.layout.itm_iamge_view_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItmIamgeViewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmIamgeViewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout params of any parent are not applied to the
    // inflated root.
    return ViewDataBinding.<ItmIamgeViewVerticalBinding>inflateInternal(inflater, R.layout.itm_iamge_view_vertical, null, false, component);
  }

  public static ItmIamgeViewVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmIamgeViewVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItmIamgeViewVerticalBinding)bind(component, view, R.layout.itm_iamge_view_vertical);
  }
}
