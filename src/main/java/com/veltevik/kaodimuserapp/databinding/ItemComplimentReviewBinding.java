/*
 * Declares the typed handle for the compliment-review item layout. It has three public view
 * fields, which the constructor sets once, and two bindable variables: a ReviewTag and a click
 * adapter. The setters for both variables are abstract, so a subclass can store the value and
 * schedule a rebind. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_compliment_review, and every bind overload ends in ViewDataBinding.bind with the
 * same layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.ReviewTag;
import com.veltevik.kaodimuserapp.v2.ui.adapters.SingleStringParamOnClickAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.item_compliment_review: a compliment the customer can give, with its icon
 * and name; the adapter handles taps.
 */
public abstract class ItemComplimentReviewBinding extends ViewDataBinding {
  /**
   * Set only by the constructor. The subclass finds this view by its id, and its binding pass
   * never writes to it.
   */
  @NonNull
  public final ImageView ivAddBadge;

  @NonNull
  public final CircleImageView ivComplimentImage;

  @NonNull
  public final TextView tvComplimentName;

  /**
   * Holds the last ReviewTag given to setViewmodel and may be null. The subclass reads its icon
   * URL and name from here on each pass.
   */
  @Bindable
  protected ReviewTag mViewmodel;

  /**
   * Holds the last value given to setAdapter and returns it from getAdapter. It is null until set.
   */
  @Bindable
  protected SingleStringParamOnClickAdapter mAdapter;

  /**
   * Receives the views already found in the inflated layout. _localFieldCount tells the base class
   * how many observable fields it tracks, and the subclass passes 0.
   */
  protected ItemComplimentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddBadge,
      CircleImageView ivComplimentImage,
      TextView tvComplimentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddBadge = ivAddBadge;
    this.ivComplimentImage = ivComplimentImage;
    this.tvComplimentName = tvComplimentName;
  }

  /**
   * Abstract so that the concrete binding can store the value and also mark itself dirty. The
   * getter below only returns the field.
   */
  public abstract void setViewmodel(@Nullable ReviewTag viewmodel);

  @Nullable
  public ReviewTag getViewmodel() {
    return mViewmodel;
  }

  public abstract void setAdapter(@Nullable SingleStringParamOnClickAdapter adapter);

  @Nullable
  public SingleStringParamOnClickAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemComplimentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, and the new item view is not
   * added to it.
   */
  @NonNull
  @Deprecated
  public static ItemComplimentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplimentReviewBinding>inflateInternal(inflater, R.layout.item_compliment_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ItemComplimentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplimentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemComplimentReviewBinding>inflateInternal(inflater, R.layout.item_compliment_review, null, false, component);
  }

  /**
   * Expects a view that was inflated from R.layout.item_compliment_review.
   */
  public static ItemComplimentReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplimentReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComplimentReviewBinding)bind(component, view, R.layout.item_compliment_review);
  }
}
