/*
 * Exposes the draft request list layout's RecyclerView and its SwipeRefreshLayout as final fields,
 * with no bindable variables. Static methods inflate fragment_draft_request_list or attach a
 * binding to a view already inflated from it. Each short overload passes DataBindingUtil's default
 * component to the deprecated overload beside it, and only those overloads call into
 * ViewDataBinding.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.fragment_draft_request_list: the saved drafts list under a pull to refresh.
 */
public abstract class FragmentDraftRequestListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDraftRequestList;

  @NonNull
  public final SwipeRefreshLayout srlDraftRequestRoot;

  /**
   * The generated subclass supplies both views, already cast from its mapped bindings array, and a
   * local field count of zero.
   */
  protected FragmentDraftRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDraftRequestList,
      SwipeRefreshLayout srlDraftRequestRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDraftRequestList = rvDraftRequestList;
    this.srlDraftRequestRoot = srlDraftRequestRoot;
  }

  @NonNull
  public static FragmentDraftRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraftRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDraftRequestListBinding>inflateInternal(inflater, R.layout.fragment_draft_request_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDraftRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraftRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<FragmentDraftRequestListBinding>inflateInternal(inflater, R.layout.fragment_draft_request_list, null, false, component);
  }

  public static FragmentDraftRequestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDraftRequestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated binding for the view, so the cast assumes the view came
    // from fragment_draft_request_list.
    return (FragmentDraftRequestListBinding)bind(component, view, R.layout.fragment_draft_request_list);
  }
}
