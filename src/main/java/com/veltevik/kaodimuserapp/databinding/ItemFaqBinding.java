/*
 * Exposes the question row's text view and two bindable variables: a RelatedFAQ model and a click
 * listener. Setting either through the abstract setters of the concrete subclass schedules a pass
 * that writes the model text into tvFaqText and installs the listener on the row's root view. The
 * getters only return the last value set.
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
import com.veltevik.kaodimuserapp.v2.data.model.RelatedFAQ;

/**
 * Binding for R.layout.item_faq: one related question; tapping it opens its link.
 */
public abstract class ItemFaqBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFaqText;

  /**
   * Null until setModel runs; a null model leaves the text view empty on the next pass.
   */
  @Bindable
  protected RelatedFAQ mModel;

  /**
   * Installed on the binding's root view rather than on tvFaqText.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFaqText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFaqText = tvFaqText;
  }

  public abstract void setModel(@Nullable RelatedFAQ model);

  @Nullable
  public RelatedFAQ getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates R.layout.item_faq with the default component; a non-null root with attachToRoot false
   * supplies layout parameters only.
   */
  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, null, false, component);
  }

  /**
   * Returns the binding for an already inflated item_faq view instead of inflating another.
   */
  public static ItemFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFaqBinding)bind(component, view, R.layout.item_faq);
  }
}
