/*
 * Declares the typed handle for item_home_recommended_empty. It exposes no view fields and one
 * bindable Boolean, mIsViewLineNotVisible. Its inflate and bind factories follow the same chain as
 * the other layout handles: overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * inflateInternal or bind with the layout id. The setter is abstract, so the value reaches the
 * field only through the implementing class.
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

/**
 * Binding for R.layout.item_home_recommended_empty: the placeholder card shown while a home section loads.
 */
public abstract class ItemHomeRecommendedEmptyBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsViewLineNotVisible;

  protected ItemHomeRecommendedEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes no view arguments, because the handle exposes no views from this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsViewLineNotVisible(@Nullable Boolean isViewLineNotVisible);

  @Nullable
  public Boolean getIsViewLineNotVisible() {
    return mIsViewLineNotVisible;
  }

  @NonNull
  public static ItemHomeRecommendedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here, so callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendedEmptyBinding>inflateInternal(inflater, R.layout.item_home_recommended_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must attach the returned root itself.
    return ViewDataBinding.<ItemHomeRecommendedEmptyBinding>inflateInternal(inflater, R.layout.item_home_recommended_empty, null, false, component);
  }

  public static ItemHomeRecommendedEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendedEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from item_home_recommended_empty.
    return (ItemHomeRecommendedEmptyBinding)bind(component, view, R.layout.item_home_recommended_empty);
  }
}
