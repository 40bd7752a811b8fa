/*
 * Declares the binding for the itemised-billing introduction layout, whose one variable is a
 * DictionaryRepository; a subclass implements the setter, and the static methods either inflate
 * the layout or bind a view already inflated from it.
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

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.fragment_introducing_itemised_billing: the sheet explaining itemised bills, its texts from the dictionary.
 */
public abstract class FragmentIntroducingItemisedBillingBinding extends ViewDataBinding {
  /**
   * Null until setDictionaryRepository is called; the getter returns whatever was last set.
   */
  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * Takes no view arguments, so callers reach the layout's views only through getRoot.
   */
  protected FragmentIntroducingItemisedBillingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  /**
   * Delegates to the four-argument form with the default component, so both paths inflate the same
   * layout.
   */
  @NonNull
  public static FragmentIntroducingItemisedBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroducingItemisedBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentIntroducingItemisedBillingBinding>inflateInternal(inflater, R.layout.fragment_introducing_itemised_billing, root, attachToRoot, component);
  }

  /**
   * For a view that already has this layout; no inflation happens.
   */
  public static FragmentIntroducingItemisedBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroducingItemisedBillingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntroducingItemisedBillingBinding)bind(component, view, R.layout.fragment_introducing_itemised_billing);
  }
}
