/*
 * Declares the typed handle for item_home_service_groups. It holds one public RecyclerView
 * reference set by the constructor and one bindable Boolean, which the implementing class turns
 * into the visibility of another view. The Boolean is set through the abstract setter, so the
 * subclass can mark it dirty and request a rebind; the getter returns the stored value. The
 * inflate and bind factories resolve the default component and forward to ViewDataBinding with
 * this layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_home_service_groups: the list of service group rails on the home screen.
 */
public abstract class ItemHomeServiceGroupsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemHomeServiceGroups;

  @Bindable
  protected Boolean mIsViewLineVisible;

  protected ItemHomeServiceGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemHomeServiceGroups) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the view the implementing class maps to binding index 1.
    this.rvItemHomeServiceGroups = rvItemHomeServiceGroups;
  }

  /**
   * Abstract so the implementing class can set its dirty bit and schedule the pass that applies
   * the visibility.
   */
  public abstract void setIsViewLineVisible(@Nullable Boolean isViewLineVisible);

  @Nullable
  public Boolean getIsViewLineVisible() {
    return mIsViewLineVisible;
  }

  @NonNull
  public static ItemHomeServiceGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeServiceGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeServiceGroupsBinding>inflateInternal(inflater, R.layout.item_home_service_groups, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeServiceGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeServiceGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must attach the returned root.
    return ViewDataBinding.<ItemHomeServiceGroupsBinding>inflateInternal(inflater, R.layout.item_home_service_groups, null, false, component);
  }

  public static ItemHomeServiceGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeServiceGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from item_home_service_groups.
    return (ItemHomeServiceGroupsBinding)bind(component, view, R.layout.item_home_service_groups);
  }
}
