/*
 * Declares the binding type for a placeholder service row whose only input is a nullable Boolean
 * that says whether the divider under the row shows. The value lives in mIsViewLineVisible, is
 * read back through the getter and is written only by the subclass's setter. Every inflate and
 * bind overload ends in ViewDataBinding's layout-id factory with item_service_type_item_empty.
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
 * Binding for R.layout.item_service_type_item_empty: a placeholder service row while the services load, with the divider below it.
 */
public abstract class ItemServiceTypeItemEmptyBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsViewLineVisible;

  protected ItemServiceTypeItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a pass that applies it to the
   * divider.
   */
  public abstract void setIsViewLineVisible(@Nullable Boolean isViewLineVisible);

  @Nullable
  public Boolean getIsViewLineVisible() {
    // Returns the stored value, which is null if none was set, not the divider's current
    // visibility.
    return mIsViewLineVisible;
  }

  @NonNull
  public static ItemServiceTypeItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceTypeItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only gives layout params to the returned view.
    return ViewDataBinding.<ItemServiceTypeItemEmptyBinding>inflateInternal(inflater, R.layout.item_service_type_item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceTypeItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceTypeItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout_ attributes apply only once the view is added to a
    // container.
    return ViewDataBinding.<ItemServiceTypeItemEmptyBinding>inflateInternal(inflater, R.layout.item_service_type_item_empty, null, false, component);
  }

  public static ItemServiceTypeItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceTypeItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns any binding already on the view's root, or else creates one for this layout id.
    return (ItemServiceTypeItemEmptyBinding)bind(component, view, R.layout.item_service_type_item_empty);
  }
}
