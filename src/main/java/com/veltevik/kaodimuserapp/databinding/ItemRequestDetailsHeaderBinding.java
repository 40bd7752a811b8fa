/*
 * Declares two bindable values for the request-details header, a QuoteDetailsModel and a
 * DictionaryRepository, with getters and abstract setters that the subclass implements. The static
 * inflate and bind overloads resolve item_request_details_header, and those without a component
 * use DataBindingUtil.getDefaultComponent(). Both values are plain fields returned as-is by the
 * getters, so code that fills the header can fetch them from the binding.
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
import com.veltevik.kaodimuserapp.v2.data.model.quoteDetailsModel.QuoteDetailsModel;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

/**
 * Binding for R.layout.item_request_details_header: the header of the request details; the
 * fragment fills its views.
 */
public abstract class ItemRequestDetailsHeaderBinding extends ViewDataBinding {
  @Bindable
  protected QuoteDetailsModel mModel;

  /**
   * Held next to the model and returned as-is by getDictionaryRepository; only the subclass's
   * setter writes it.
   */
  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  protected ItemRequestDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Either setter only marks its value dirty and queues a rebind; the two are independent and can
   * be called in any order.
   */
  public abstract void setModel(@Nullable QuoteDetailsModel model);

  @Nullable
  public QuoteDetailsModel getModel() {
    return mModel;
  }

  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  /**
   * When attachToRoot is false, the caller must add the returned root to root itself.
   */
  @NonNull
  public static ItemRequestDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestDetailsHeaderBinding>inflateInternal(inflater, R.layout.item_request_details_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestDetailsHeaderBinding>inflateInternal(inflater, R.layout.item_request_details_header, null, false, component);
  }

  /**
   * Wraps a header view that was already inflated from this layout, instead of creating a new one.
   */
  public static ItemRequestDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRequestDetailsHeaderBinding)bind(component, view, R.layout.item_request_details_header);
  }
}
