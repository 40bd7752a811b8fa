/*
 * Abstract binding for the price guide layout with two bindable variables, a title string and a
 * DictionaryRepository. The getters are here and the setters are left to the subclass. The static
 * inflate and bind helpers create or attach the binding for R.layout.fragment_price_guide, using
 * the default binding component unless one is passed.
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
 * Binding for R.layout.fragment_price_guide: the pricing guide sheet's title and close link.
 */
public abstract class FragmentPriceGuideBinding extends ViewDataBinding {
  /**
   * The subclass writes this in setTitle before it schedules a rebind.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentPriceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  @NonNull
  public static FragmentPriceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default one set on DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPriceGuideBinding>inflateInternal(inflater, R.layout.fragment_price_guide, root, attachToRoot, component);
  }

  public static FragmentPriceGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from fragment_price_guide rather than inflating
    // a new one.
    return (FragmentPriceGuideBinding)bind(component, view, R.layout.fragment_price_guide);
  }
}
