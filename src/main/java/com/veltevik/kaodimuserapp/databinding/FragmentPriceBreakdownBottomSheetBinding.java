/*
 * Gives typed access to the price breakdown bottom sheet's surcharge InfoBar, its breakdown
 * RecyclerView and the nested title layout binding, together with two bindable values, a job value
 * string and a DictionaryRepository. As in the other bindings, inflate and bind overloads without
 * a component pass the default component to versions that let ViewDataBinding create the concrete
 * class for fragment_price_breakdown_bottom_sheet. Both values are set only through abstract
 * setters that a subclass implements and are read back through plain getters.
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

import com.veltevik.design.components.informationBars.InfoBar;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

public abstract class FragmentPriceBreakdownBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final InfoBar ibTimePickerSurcharge;

  @NonNull
  public final RecyclerView rvPriceBreakdown;

  /**
   * A binding for the included title layout rather than a view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final ItemLayoutTitleBottomSheetBinding titleBottomSheet;

  /**
   * Null until setJobValue runs; getJobValue returns it as stored.
   */
  @Bindable
  protected String mJobValue;

  /**
   * Null until setDictionaryRepository runs; getDictionaryRepository returns it unchanged.
   */
  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * ViewDataBinding takes the component, root and local field count first; then the two views and
   * the included title binding are stored.
   */
  protected FragmentPriceBreakdownBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfoBar ibTimePickerSurcharge, RecyclerView rvPriceBreakdown,
      ItemLayoutTitleBottomSheetBinding titleBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibTimePickerSurcharge = ibTimePickerSurcharge;
    this.rvPriceBreakdown = rvPriceBreakdown;
    this.titleBottomSheet = titleBottomSheet;
  }

  /**
   * The concrete subclass decides how a new value is stored and whether it leads to a rebind.
   */
  public abstract void setJobValue(@Nullable String jobValue);

  @Nullable
  public String getJobValue() {
    return mJobValue;
  }

  /**
   * Left to the subclass like setJobValue; null is accepted.
   */
  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  @NonNull
  public static FragmentPriceBreakdownBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceBreakdownBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<FragmentPriceBreakdownBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_price_breakdown_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceBreakdownBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceBreakdownBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned view stands alone.
    return ViewDataBinding.<FragmentPriceBreakdownBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_price_breakdown_bottom_sheet, null, false, component);
  }

  public static FragmentPriceBreakdownBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceBreakdownBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id and narrows the result to this type.
    return (FragmentPriceBreakdownBottomSheetBinding)bind(component, view, R.layout.fragment_price_breakdown_bottom_sheet);
  }
}
