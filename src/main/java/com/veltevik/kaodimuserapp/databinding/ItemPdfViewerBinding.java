/*
 * Gives typed access to the item_pdf_viewer layout, whose only exposed view is the ImageView that
 * holds one page. Callers get an instance from an inflate overload or from bind on a view that is
 * already inflated. The overloads that take a component pass straight to
 * ViewDataBinding.inflateInternal, and the others forward to them with DataBindingUtil's default
 * component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_pdf_viewer: one rendered page of a PDF.
 */
public abstract class ItemPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPdfViewerPdf;

  /**
   * Stores the ImageView found by the subclass in a final field, so the same view is reachable for
   * the whole life of the binding.
   */
  protected ItemPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPdfViewerPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPdfViewerPdf = ivPdfViewerPdf;
  }

  @NonNull
  public static ItemPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPdfViewerBinding>inflateInternal(inflater, R.layout.item_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutInflater applies no container layout params to the root
    // view. Use the three-argument form when the item goes into a list or another ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPdfViewerBinding>inflateInternal(inflater, R.layout.item_pdf_viewer, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_pdf_viewer instead of inflating a new one.
   */
  public static ItemPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPdfViewerBinding)bind(component, view, R.layout.item_pdf_viewer);
  }
}
