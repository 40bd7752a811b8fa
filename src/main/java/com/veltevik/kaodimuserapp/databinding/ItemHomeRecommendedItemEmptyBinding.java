/*
 * Declares the typed handle for item_home_recommended_item_empty, a layout with no bindable
 * variables and no views exposed by id. Only the static factories carry logic. The inflate
 * overloads without a component look up DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which inflate through ViewDataBinding.inflateInternal. The bind overloads
 * map an existing view through ViewDataBinding.bind with the same layout id.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_home_recommended_item_empty: a placeholder recommendation tile.
 */
public abstract class ItemHomeRecommendedItemEmptyBinding extends ViewDataBinding {
  protected ItemHomeRecommendedItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Takes no view arguments, since nothing in the layout is exposed by id.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeRecommendedItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendedItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so the parent supplies layout parameters and
    // decides whether the view is added.
    return ViewDataBinding.<ItemHomeRecommendedItemEmptyBinding>inflateInternal(inflater, R.layout.item_home_recommended_item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendedItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendedItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root itself.
    return ViewDataBinding.<ItemHomeRecommendedItemEmptyBinding>inflateInternal(inflater, R.layout.item_home_recommended_item_empty, null, false, component);
  }

  public static ItemHomeRecommendedItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendedItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from item_home_recommended_item_empty.
    return (ItemHomeRecommendedItemEmptyBinding)bind(component, view, R.layout.item_home_recommended_item_empty);
  }
}
