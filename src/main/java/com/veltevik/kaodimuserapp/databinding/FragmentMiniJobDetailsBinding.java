/*
 * Declares the typed view handle for the mini job details fragment layout: final references to its
 * id-bearing views, two bindable variables (a title string and a dictionary repository) and static
 * factories that inflate or bind the layout. The setters are abstract, and the implementation
 * class records a dirty bit and rebinds. The getters return the last value set, which may be null.
 * Each factory overload without a component argument fills in DataBindingUtil's default component
 * and funnels into inflateInternal or bind with R.layout.fragment_mini_job_details.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

public abstract class FragmentMiniJobDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPaymentSummaryServiceRequest;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRequestedDate;

  @NonNull
  public final TextView tvServiceMatchId;

  @NonNull
  public final TextView tvServiceType;

  /**
   * Stored by the subclass setter and read by executeBindings as the header title.
   */
  @Bindable
  protected String mTitle;

  /**
   * Source of the localized label for the header's right button.
   */
  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  protected FragmentMiniJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPaymentSummaryServiceRequest, TextView tvCustomer, TextView tvLocation,
      TextView tvRequestedDate, TextView tvServiceMatchId, TextView tvServiceType) {
    // The view references are assigned once here and never change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPaymentSummaryServiceRequest = llPaymentSummaryServiceRequest;
    this.tvCustomer = tvCustomer;
    this.tvLocation = tvLocation;
    this.tvRequestedDate = tvRequestedDate;
    this.tvServiceMatchId = tvServiceMatchId;
    this.tvServiceType = tvServiceType;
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
  public static FragmentMiniJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the bindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static FragmentMiniJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMiniJobDetailsBinding>inflateInternal(inflater, R.layout.fragment_mini_job_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMiniJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the bindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static FragmentMiniJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMiniJobDetailsBinding>inflateInternal(inflater, R.layout.fragment_mini_job_details, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMiniJobDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the bindingComponent parameter.
   */
  @Deprecated
  public static FragmentMiniJobDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a fragment_mini_job_details layout.
    return (FragmentMiniJobDetailsBinding)bind(bindingComponent, view, R.layout.fragment_mini_job_details);
  }
}
