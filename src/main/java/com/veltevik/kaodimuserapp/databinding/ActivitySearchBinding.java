/*
 * Holds the views of the search screen as public final fields and one SearchViewModel variable.
 * The static inflate and bind overloads pass R.layout.activity_search to ViewDataBinding, which
 * returns the binding class for that layout. That class implements setViewModel and stores into
 * mViewModel, which getViewModel returns.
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
import androidx.recyclerview.widget.RecyclerView;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.ui.component.SearchEditText;
import com.veltevik.kaodimuserapp.v2.viewModels.search.SearchViewModel;
import com.veltevik.kaodimuserapp.views.FlowLayout;

/**
 * Binding for R.layout.activity_search: the search box, popular and recent services while the box is empty, then the results or the empty state.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText etSearchSearch;

  @NonNull
  public final FlowLayout flSearchRecentRequest;

  @NonNull
  public final LinearLayout llSearchRoot;

  @NonNull
  public final RecyclerView rvSearchPopularServices;

  @NonNull
  public final RecyclerView rvSearchSearchResults;

  @NonNull
  public final TextView tvSearchEmptyResult;

  /**
   * Null until setViewModel runs; the getter returns it unchecked.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's observer slots. Each view is stored once, in the
   * given order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText etSearchSearch,
      FlowLayout flSearchRecentRequest,
      LinearLayout llSearchRoot,
      RecyclerView rvSearchPopularServices,
      RecyclerView rvSearchSearchResults,
      TextView tvSearchEmptyResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchSearch = etSearchSearch;
    this.flSearchRecentRequest = flSearchRecentRequest;
    this.llSearchRoot = llSearchRoot;
    this.rvSearchPopularServices = rvSearchPopularServices;
    this.rvSearchSearchResults = rvSearchSearchResults;
    this.tvSearchEmptyResult = tvSearchEmptyResult;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root in a hierarchy.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * For a view already inflated from activity_search, using the default component.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the binding for R.layout.activity_search is this type.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
