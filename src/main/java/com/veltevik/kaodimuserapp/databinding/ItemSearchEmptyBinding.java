/*
 * Gives typed access to the single tvSearchEmptyResult text view of the item_search_empty layout.
 * Every inflate and bind overload is funnelled to ViewDataBinding's layout-id factory, which
 * returns the concrete subclass.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_search_empty: the message shown when a search finds nothing.
 */
public abstract class ItemSearchEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearchEmptyResult;

  /**
   * The subclass supplies the text view from slot 1 of its mapped array.
   */
  protected ItemSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearchEmptyResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchEmptyResult = tvSearchEmptyResult;
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only provides layout params for the returned view.
    return ViewDataBinding.<ItemSearchEmptyBinding>inflateInternal(inflater, R.layout.item_search_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root's layout_ attributes wait until the view is added to a
    // container.
    return ViewDataBinding.<ItemSearchEmptyBinding>inflateInternal(inflater, R.layout.item_search_empty, null, false, component);
  }

  public static ItemSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns any binding already stored on the view's root, or else makes a new one for this
    // layout id.
    return (ItemSearchEmptyBinding)bind(component, view, R.layout.item_search_empty);
  }
}
