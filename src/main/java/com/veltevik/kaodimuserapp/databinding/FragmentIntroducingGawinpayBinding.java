/*
 * Declares the binding for a layout with a bottom-sheet title header, a terms text and
 * acknowledgement controls. The view fields are set once by the constructor. The title and the
 * dictionary repository are bound inputs, kept in @Bindable fields and changed only through the
 * abstract setters. Static inflate and bind helpers create an instance from the layout, using the
 * default component unless one is given.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

/**
 * A concrete subclass supplies setters that also mark dirty bits; the getters return the last
 * value set, or null before any.
 */
public abstract class FragmentIntroducingGawinpayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnOkUnderstand;

  @NonNull
  public final AppCompatButton btnUnderstand;

  @NonNull
  public final LinearLayout llSeeHowItWorks;

  @NonNull
  public final ItemLayoutTitleBottomSheetBinding titleBottomSheet;

  @NonNull
  public final TextView tvTermsAndConditionsGawinPay;

  /**
   * Read by the subclass's executeBindings. Assigning the field directly skips the dirty bit, so
   * the view would not update.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected FragmentIntroducingGawinpayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnOkUnderstand, AppCompatButton btnUnderstand,
      LinearLayout llSeeHowItWorks, ItemLayoutTitleBottomSheetBinding titleBottomSheet,
      TextView tvTermsAndConditionsGawinPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkUnderstand = btnOkUnderstand;
    this.btnUnderstand = btnUnderstand;
    this.llSeeHowItWorks = llSeeHowItWorks;
    this.titleBottomSheet = titleBottomSheet;
    this.tvTermsAndConditionsGawinPay = tvTermsAndConditionsGawinPay;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDictionaryRepository(
      @Nullable DictionaryRepository DictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentIntroducingGawinpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource and returns its binding, passing the component through for
   * binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentIntroducingGawinpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroducingGawinpayBinding>inflateInternal(inflater, R.layout.fragment_introducing_gawinpay, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is inflated detached and not attached anywhere.
   */
  @NonNull
  public static FragmentIntroducingGawinpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroducingGawinpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroducingGawinpayBinding>inflateInternal(inflater, R.layout.fragment_introducing_gawinpay, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentIntroducingGawinpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroducingGawinpayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIntroducingGawinpayBinding)bind(component, view, R.layout.fragment_introducing_gawinpay);
  }
}
