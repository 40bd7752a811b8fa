/*
 * Declares the typed handle for the document row layout: its two TextViews, the StaffDocument and
 * click listener bound into it, and static factories that inflate or bind that layout. The setters
 * are abstract; ItemLayoutDocumentBindingImpl stores each value, marks it dirty and schedules a
 * rebind, while the getters here read the stored field back. Callers inflate or bind first, then
 * set the model and listener. The views change only when the binding's next pass runs.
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
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDocument;

/**
 * Binding for R.layout.item_layout_document: one document of a staff member; tapping it opens the
 * document.
 */
public abstract class ItemLayoutDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDocumentIssued;

  @NonNull
  public final TextView tvDocumentType;

  /**
   * Written by the subclass setter, so getModel returns a new value at once, even before the
   * TextViews have been refreshed.
   */
  @Bindable
  protected StaffDocument mModel;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass passes the views it mapped from the inflated layout; _localFieldCount is how many
   * observable fields are watched, which ItemLayoutDocumentBindingImpl gives as 0.
   */
  protected ItemLayoutDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDocumentIssued,
      TextView tvDocumentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDocumentIssued = tvDocumentIssued;
    this.tvDocumentType = tvDocumentType;
  }

  public abstract void setModel(@Nullable StaffDocument model);

  @Nullable
  public StaffDocument getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was installed with
   * DataBindingUtil.setDefaultComponent; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemLayoutDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutDocumentBinding>inflateInternal(inflater, R.layout.item_layout_document, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row's root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ItemLayoutDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutDocumentBinding>inflateInternal(inflater, R.layout.item_layout_document, null, false, component);
  }

  /**
   * For a view already inflated from item_layout_document; the result of the untyped bind call is
   * cast to this type.
   */
  public static ItemLayoutDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutDocumentBinding)bind(component, view, R.layout.item_layout_document);
  }
}
