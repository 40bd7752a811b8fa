/*
 * Holds the bindable values for one service-item row and gives the static ways to create or attach
 * that row's binding. The five values are a ServiceItem model, a sublabel, a quantity, a price
 * string and a last-item flag. Their setters are abstract, so a subclass must store each value and
 * schedule the view update, while the getters just return the stored fields. Every inflate and
 * bind overload resolves to R.layout.item_service_item_view, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItem;

@SuppressWarnings("unchecked")
public abstract class ItemServiceItemViewBinding extends ViewDataBinding {
  /**
   * Each bindable field stays null until its setter runs; even the quantity and last-item values
   * are boxed types, so null is their starting value too.
   */
  @Bindable
  protected ServiceItem mModel;

  @Bindable
  protected String mSublabel;

  @Bindable
  protected Integer mQuantity;

  @Bindable
  protected String mPrice;

  @Bindable
  protected Boolean mLastItem;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and tells it how many observable fields
   * this binding watches.
   */
  protected ItemServiceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown implementation stores the model, marks its dirty bit and requests a rebind, so a
   * getter call right after the setter already sees the new value.
   */
  public abstract void setModel(ServiceItem model);

  public ServiceItem getModel() {
    return mModel;
  }

  public abstract void setSublabel(String sublabel);

  public String getSublabel() {
    return mSublabel;
  }

  public abstract void setQuantity(Integer quantity);

  public Integer getQuantity() {
    return mQuantity;
  }

  public abstract void setPrice(String price);

  public String getPrice() {
    return mPrice;
  }

  public abstract void setLastItem(Boolean lastItem);

  public Boolean getLastItem() {
    return mLastItem;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with it false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceItemViewBinding>inflateInternal(inflater, R.layout.item_service_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no parent layout parameters and is attached nowhere.
   */
  @NonNull
  public static ItemServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceItemViewBinding>inflateInternal(inflater, R.layout.item_service_item_view, null, false, component);
  }

  /**
   * Wraps a view that already exists, which must have been inflated from item_service_item_view.
   */
  public static ItemServiceItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServiceItemViewBinding)bind(component, view, R.layout.item_service_item_view);
  }
}
