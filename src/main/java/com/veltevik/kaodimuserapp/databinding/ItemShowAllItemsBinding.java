/*
 * Exposes a row with an arrow ImageView and a label TextView as public final fields, taken from
 * the layout by id, so callers can change the icon or text directly. The root's click handler
 * comes from setListener, which subclasses implement. Only the parent-taking inflate and the bind
 * factories are offered, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_show_all_items: the row that shows or hides the rest of a checklist.
 */
public abstract class ItemShowAllItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final TextView tvShowAllItems;

  @Bindable
  protected OnClickListener mListener;

  /**
   * Both views are references resolved once at construction, and nothing here swaps them later.
   */
  protected ItemShowAllItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExpandCollapse, TextView tvShowAllItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandCollapse = ivExpandCollapse;
    this.tvShowAllItems = tvShowAllItems;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemShowAllItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowAllItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal resolves item_show_all_items with the given parent; attachToRoot true adds
    // the inflated root to that parent immediately.
    return ViewDataBinding.<ItemShowAllItemsBinding>inflateInternal(inflater, R.layout.item_show_all_items, root, attachToRoot, component);
  }

  public static ItemShowAllItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowAllItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShowAllItemsBinding)bind(component, view, R.layout.item_show_all_items);
  }
}
