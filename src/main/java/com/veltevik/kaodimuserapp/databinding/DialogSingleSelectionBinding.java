/*
 * Holds typed references to the three views of the single-selection dialog layout: a button, a
 * RecyclerView and a title text. It also offers static factories that either inflate
 * R.layout.dialog_single_selection or wrap a view already inflated from it. The concrete subclass
 * finds the views and passes them to the protected constructor, and callers use the public final
 * fields.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;

public abstract class DialogSingleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSingleSelectionButton;

  @NonNull
  public final RecyclerView rvSingleSelectionMain;

  @NonNull
  public final TextView tvSingleSelectionTitle;

  /**
   * _localFieldCount goes to the base class as the number of observed slots, and
   * DialogSingleSelectionBindingImpl passes 0.
   */
  protected DialogSingleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSingleSelectionButton, RecyclerView rvSingleSelectionMain,
      TextView tvSingleSelectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSingleSelectionButton = btnSingleSelectionButton;
    this.rvSingleSelectionMain = rvSingleSelectionMain;
    this.tvSingleSelectionTitle = tvSingleSelectionTitle;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static DialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit component, while the other overloads supply
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static DialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSingleSelectionBinding>inflateInternal(inflater, R.layout.dialog_single_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSingleSelectionBinding>inflateInternal(inflater, R.layout.dialog_single_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_single_selection instead of inflating a new one.
   */
  public static DialogSingleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSingleSelectionBinding)bind(component, view, R.layout.dialog_single_selection);
  }
}
