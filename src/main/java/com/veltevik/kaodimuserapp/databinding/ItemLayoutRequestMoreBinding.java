/*
 * Declares the binding for the request-more row: it exposes the row container and its two note
 * text views, and it holds a QuoteRequestVendorViewModel and a QuoteVendorDefaultModel as bindable
 * variables. Static factories inflate item_layout_request_more or bind an existing view. The
 * getters return the protected fields, and the abstract setters leave storing each value and
 * scheduling a rebind to a concrete subclass.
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

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel;
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel;

public abstract class ItemLayoutRequestMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRequestMore;

  @NonNull
  public final TextView tvNotesDescription;

  @NonNull
  public final TextView tvNotesTitle;

  /**
   * Both variables start as null and change only through the subclass setters.
   */
  @Bindable
  protected QuoteRequestVendorViewModel mViewmodel;

  @Bindable
  protected QuoteVendorDefaultModel mModel;

  /**
   * The three views are supplied already located inside _root, in the order container,
   * description, title.
   */
  protected ItemLayoutRequestMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRequestMore, TextView tvNotesDescription,
      TextView tvNotesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRequestMore = llRequestMore;
    this.tvNotesDescription = tvNotesDescription;
    this.tvNotesTitle = tvNotesTitle;
  }

  public abstract void setViewmodel(@Nullable QuoteRequestVendorViewModel viewmodel);

  @Nullable
  public QuoteRequestVendorViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setModel(@Nullable QuoteVendorDefaultModel model);

  @Nullable
  public QuoteVendorDefaultModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLayoutRequestMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutRequestMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutRequestMoreBinding>inflateInternal(inflater, R.layout.item_layout_request_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutRequestMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutRequestMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<ItemLayoutRequestMoreBinding>inflateInternal(inflater, R.layout.item_layout_request_more, null, false, component);
  }

  @NonNull
  public static ItemLayoutRequestMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutRequestMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_layout_request_more.
    return (ItemLayoutRequestMoreBinding)bind(component, view, R.layout.item_layout_request_more);
  }
}
