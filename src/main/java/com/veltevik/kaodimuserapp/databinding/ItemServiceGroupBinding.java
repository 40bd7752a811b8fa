/*
 * Exposes the layout item_service_group, whose only named view is a RecyclerView listing service
 * groups. The static inflate overloads create the layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view that is already inflated. Each overload without a component falls
 * back to DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the RecyclerView
 * and passes it to the constructor.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;

public abstract class ItemServiceGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvServiceGroupList;

  /**
   * Stores the RecyclerView that the subclass located, and forwards the binding component, root
   * and observable-field count to ViewDataBinding.
   */
  protected ItemServiceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvServiceGroupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServiceGroupList = rvServiceGroupList;
  }

  /**
   * root is required here, and attachToRoot decides whether the inflated layout is added to it or
   * only measured against its layout parameters.
   */
  @NonNull
  public static ItemServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceGroupBinding>inflateInternal(inflater, R.layout.item_service_group, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, so the caller owns adding the root view to a hierarchy.
   */
  @NonNull
  public static ItemServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceGroupBinding>inflateInternal(inflater, R.layout.item_service_group, null, false, component);
  }

  /**
   * view must be the root of an item_service_group layout, because the lookup is keyed on
   * R.layout.item_service_group before the cast.
   */
  public static ItemServiceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServiceGroupBinding)bind(component, view, R.layout.item_service_group);
  }
}
