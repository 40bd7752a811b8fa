/*
 * Declares the view references and the view model slot for the address question fragment layout.
 * These are a scroll container, five text inputs each with a TextInputLayout wrapper, two radio
 * groups, five radio buttons and a question text. A subclass locates these views, passes them to
 * the protected constructor and implements setViewModel, while getViewModel reads mViewModel.
 * Static inflate and bind factories create the binding from R.layout.fragment_address_question,
 * either by inflating it or by wrapping a view already inflated from it.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion.AddressQuestionViewModel;

public abstract class FragmentAddressQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView MDQScrollView;

  /**
   * Each TextInputEditText here has a TextInputLayout field with the same suffix, for example
   * etUnitNo and tilUnitNo, and the two are exposed separately.
   */
  @NonNull
  public final TextInputEditText etBuildingName;

  @NonNull
  public final TextInputEditText etLocationName;

  @NonNull
  public final TextInputEditText etStreetName;

  @NonNull
  public final TextInputEditText etUnitFloor;

  @NonNull
  public final TextInputEditText etUnitNo;

  /**
   * The radio buttons and radio groups are separate fields, so a caller can read a group's checked
   * id or change a single button directly.
   */
  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbLocationHighRise;

  @NonNull
  public final RadioButton rbLocationLanded;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbWork;

  @NonNull
  public final RadioGroup rgAddressLabel;

  @NonNull
  public final RadioGroup rgLocationPropertyType;

  @NonNull
  public final TextInputLayout tilBuildingName;

  @NonNull
  public final TextInputLayout tilLocationName;

  @NonNull
  public final TextInputLayout tilStreetName;

  @NonNull
  public final TextInputLayout tilUnitFloor;

  @NonNull
  public final TextInputLayout tilUnitNo;

  @NonNull
  public final TextView tvQuestion;

  @Bindable
  protected AddressQuestionViewModel mViewModel;

  /**
   * All views arrive already resolved from the inflated layout. A subclass must pass them in
   * exactly this parameter order, because every field is assigned by position.
   */
  protected FragmentAddressQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView MDQScrollView, TextInputEditText etBuildingName,
      TextInputEditText etLocationName, TextInputEditText etStreetName,
      TextInputEditText etUnitFloor, TextInputEditText etUnitNo, RadioButton rbHome,
      RadioButton rbLocationHighRise, RadioButton rbLocationLanded, RadioButton rbOther,
      RadioButton rbWork, RadioGroup rgAddressLabel, RadioGroup rgLocationPropertyType,
      TextInputLayout tilBuildingName, TextInputLayout tilLocationName,
      TextInputLayout tilStreetName, TextInputLayout tilUnitFloor, TextInputLayout tilUnitNo,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MDQScrollView = MDQScrollView;
    this.etBuildingName = etBuildingName;
    this.etLocationName = etLocationName;
    this.etStreetName = etStreetName;
    this.etUnitFloor = etUnitFloor;
    this.etUnitNo = etUnitNo;
    this.rbHome = rbHome;
    this.rbLocationHighRise = rbLocationHighRise;
    this.rbLocationLanded = rbLocationLanded;
    this.rbOther = rbOther;
    this.rbWork = rbWork;
    this.rgAddressLabel = rgAddressLabel;
    this.rgLocationPropertyType = rgLocationPropertyType;
    this.tilBuildingName = tilBuildingName;
    this.tilLocationName = tilLocationName;
    this.tilStreetName = tilStreetName;
    this.tilUnitFloor = tilUnitFloor;
    this.tilUnitNo = tilUnitNo;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Left to the concrete binding. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable AddressQuestionViewModel viewModel);

  @Nullable
  public AddressQuestionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static FragmentAddressQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit binding component, while the other overloads pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAddressQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressQuestionBinding>inflateInternal(inflater, R.layout.fragment_address_question, root, attachToRoot, component);
  }

  /**
   * Inflates with root null and attachToRoot false, so the caller must place the returned view
   * itself.
   */
  @NonNull
  public static FragmentAddressQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressQuestionBinding>inflateInternal(inflater, R.layout.fragment_address_question, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_address_question instead of inflating a new copy.
   */
  public static FragmentAddressQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddressQuestionBinding)bind(component, view, R.layout.fragment_address_question);
  }
}
