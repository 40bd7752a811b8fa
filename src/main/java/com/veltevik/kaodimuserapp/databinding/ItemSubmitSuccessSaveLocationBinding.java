/*
 * Declares the binding type for R.layout.item_submit_success_save_location. It exposes the label
 * TextView as a field and holds one bindable SavedLocationViewModel, whose abstract setter
 * ItemSubmitSuccessSaveLocationBindingImpl implements. The static inflate and bind overloads all
 * resolve through ViewDataBinding with this layout id. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel;

public abstract class ItemSubmitSuccessSaveLocationBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field. The subclass binds no data to it, so its text comes from the
   * layout or from the caller.
   */
  @NonNull
  public final TextView tvSavedLocationLabelName;

  /**
   * Assign through setViewModel, which marks it dirty and schedules the LiveData reads; setting
   * the field alone never updates the views.
   */
  @Bindable
  protected SavedLocationViewModel mViewModel;

  /**
   * The local field count is passed through unchanged; the subclass passes 2, one slot for each
   * LiveData it observes.
   */
  protected ItemSubmitSuccessSaveLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSavedLocationLabelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSavedLocationLabelName = tvSavedLocationLabelName;
  }

  public abstract void setViewModel(@Nullable SavedLocationViewModel viewModel);

  @Nullable
  public SavedLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSubmitSuccessSaveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemSubmitSuccessSaveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is added to it.
    return ViewDataBinding.<ItemSubmitSuccessSaveLocationBinding>inflateInternal(inflater, R.layout.item_submit_success_save_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubmitSuccessSaveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemSubmitSuccessSaveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root carries no layout params from a container.
    return ViewDataBinding.<ItemSubmitSuccessSaveLocationBinding>inflateInternal(inflater, R.layout.item_submit_success_save_location, null, false, component);
  }

  @NonNull
  public static ItemSubmitSuccessSaveLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemSubmitSuccessSaveLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_submit_success_save_location, because the result is cast to
    // this binding type.
    return (ItemSubmitSuccessSaveLocationBinding)bind(component, view, R.layout.item_submit_success_save_location);
  }
}
