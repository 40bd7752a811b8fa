/*
 * Declares the typed views and the RelatedServiceTypesViewModel variable for the
 * fragment_service_types_bottom_sheet layout, together with static factories that inflate that
 * layout or bind a view already inflated from it. Each inflate and bind overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, and only
 * that counterpart names the layout id. setViewmodel is abstract, and
 * FragmentServiceTypesBottomSheetBindingImpl supplies the version that schedules a rebind.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.relatedServiceTypes.RelatedServiceTypesViewModel;

public abstract class FragmentServiceTypesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbSearchProgress;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvServiceTypes;

  @NonNull
  public final ImageView tvLeftButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopBar;

  @Bindable
  protected RelatedServiceTypesViewModel mViewmodel;

  protected FragmentServiceTypesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbSearchProgress, RelativeLayout rlTopBar,
      RelativeLayout rootLayout, RecyclerView rvServiceTypes, ImageView tvLeftButton,
      TextView tvTitle, View vTopBar) {
    // _localFieldCount sets how many observable slots the base class keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbSearchProgress = pbSearchProgress;
    this.rlTopBar = rlTopBar;
    this.rootLayout = rootLayout;
    this.rvServiceTypes = rvServiceTypes;
    this.tvLeftButton = tvLeftButton;
    this.tvTitle = tvTitle;
    this.vTopBar = vTopBar;
  }

  /**
   * Implementations must store the value in mViewmodel and request a rebind, so the views reflect
   * the new view model.
   */
  public abstract void setViewmodel(@Nullable RelatedServiceTypesViewModel viewmodel);

  @Nullable
  public RelatedServiceTypesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentServiceTypesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the new layout is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceTypesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceTypesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_service_types_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceTypesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceTypesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceTypesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_service_types_bottom_sheet, null, false, component);
  }

  public static FragmentServiceTypesBottomSheetBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_service_types_bottom_sheet layout, because the
    // layout id is passed along for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceTypesBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentServiceTypesBottomSheetBinding)bind(component, view, R.layout.fragment_service_types_bottom_sheet);
  }
}
