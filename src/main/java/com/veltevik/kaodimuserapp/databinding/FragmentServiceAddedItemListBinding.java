/*
 * Holds typed handles to the views of the fragment_service_added_item_list layout, among them a
 * list, an empty-state container, an update button and its wrapper. It also keeps one
 * ServiceItemAddedListViewModel as the bound variable. The static inflate overloads create that
 * layout and the bind overloads wrap an existing view. Every one of them ends in ViewDataBinding
 * with the same layout resource.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemAddedListViewModel.ServiceItemAddedListViewModel;

/**
 * Views are final and set once in the constructor, so each binding instance is tied to one
 * inflated copy of the layout.
 */
public abstract class FragmentServiceAddedItemListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final RelativeLayout buttonUpdate;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final NestedScrollView nestedRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddItems;

  @NonNull
  public final View viewLine;

  /**
   * Last view model given to setViewModel, returned as-is by getViewModel and null until one is
   * set.
   */
  @Bindable
  protected ServiceItemAddedListViewModel mViewModel;

  /**
   * Stores the views a subclass has located; the observed-field count goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentServiceAddedItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnUpdate, RelativeLayout buttonUpdate,
      LinearLayout emptyState, NestedScrollView nestedRecyclerView, RecyclerView recyclerView,
      TextView tvAddItems, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.buttonUpdate = buttonUpdate;
    this.emptyState = emptyState;
    this.nestedRecyclerView = nestedRecyclerView;
    this.recyclerView = recyclerView;
    this.tvAddItems = tvAddItems;
    this.viewLine = viewLine;
  }

  /**
   * Left to the subclass that applies the layout's expressions; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable ServiceItemAddedListViewModel viewModel);

  @Nullable
  public ServiceItemAddedListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceAddedItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component, so callers without a custom
    // component use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceAddedItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentServiceAddedItemListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_added_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceAddedItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceAddedItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and attachToRoot false, so the caller must add the root view to
    // a container itself.
    return (FragmentServiceAddedItemListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_added_item_list, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_service_added_item_list; no new views are
   * created.
   */
  public static FragmentServiceAddedItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceAddedItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentServiceAddedItemListBinding)bind(component, view, R.layout.fragment_service_added_item_list);
  }
}
