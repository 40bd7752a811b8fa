/*
 * Binds the layout item_service_item, exposing a NumericControl and four bindable values: a
 * ServiceItem model, a sublabel string, a price string and a Boolean lastItem flag. Each value has
 * an abstract setter for the concrete subclass to implement and a getter that returns the
 * protected field the subclass writes. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, the bind overloads wrap an existing view, and each short
 * overload supplies DataBindingUtil.getDefaultComponent().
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

import com.veltevik.design.components.NumericControl;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItem;

public abstract class ItemServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final NumericControl numericControl;

  /**
   * Holds the last ServiceItem given to setModel. It is null until a model is set.
   */
  @Bindable
  protected ServiceItem mModel;

  /**
   * These three fields are the sublabel and price text and the last-item flag. Each keeps the
   * value most recently passed to its setter.
   */
  @Bindable
  protected String mSublabel;

  @Bindable
  protected String mPrice;

  /**
   * Boxed, so it can be null as well as true or false. Code that reads it must handle null before
   * unboxing.
   */
  @Bindable
  protected Boolean mLastItem;

  /**
   * Receives the NumericControl that the subclass resolved from the layout, and passes the rest to
   * ViewDataBinding.
   */
  protected ItemServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumericControl numericControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numericControl = numericControl;
  }

  /**
   * Each abstract setter here is expected to store its value in the matching protected field so
   * that the getter below returns it.
   */
  public abstract void setModel(@Nullable ServiceItem model);

  @Nullable
  public ServiceItem getModel() {
    return mModel;
  }

  public abstract void setSublabel(@Nullable String sublabel);

  @Nullable
  public String getSublabel() {
    return mSublabel;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  /**
   * Accepts null, which getLastItem then returns as is.
   */
  public abstract void setLastItem(@Nullable Boolean lastItem);

  @Nullable
  public Boolean getLastItem() {
    return mLastItem;
  }

  /**
   * attachToRoot decides whether the inflated layout becomes a child of root, or whether root only
   * supplies its layout parameters.
   */
  @NonNull
  public static ItemServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceItemBinding>inflateInternal(inflater, R.layout.item_service_item, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent and leaves it unattached for the caller to place.
   */
  @NonNull
  public static ItemServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceItemBinding>inflateInternal(inflater, R.layout.item_service_item, null, false, component);
  }

  /**
   * view must be the root of an item_service_item layout, because the lookup uses
   * R.layout.item_service_item before the cast.
   */
  public static ItemServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServiceItemBinding)bind(component, view, R.layout.item_service_item);
  }
}
