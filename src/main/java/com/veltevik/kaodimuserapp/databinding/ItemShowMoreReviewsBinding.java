/*
 * Gives typed access to a layout whose only named view, tvShowMore, is exposed as a public final
 * field. No bindable variables are declared, so callers set text or click handlers on that view
 * directly. The inflate and bind factories resolve item_show_more_reviews, and each overload
 * without a component forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart.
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
 * Binding for R.layout.item_show_more_reviews.
 */
public abstract class ItemShowMoreReviewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShowMore;

  protected ItemShowMoreReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass's mapped view array; it is the only view besides the root that
    // callers can reach through the binding.
    this.tvShowMore = tvShowMore;
  }

  @NonNull
  public static ItemShowMoreReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowMoreReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowMoreReviewsBinding>inflateInternal(inflater, R.layout.item_show_more_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowMoreReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowMoreReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root comes back detached, and its XML root layout params are discarded
    // because LayoutInflater needs a parent to build them.
    return ViewDataBinding.<ItemShowMoreReviewsBinding>inflateInternal(inflater, R.layout.item_show_more_reviews, null, false, component);
  }

  public static ItemShowMoreReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowMoreReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShowMoreReviewsBinding)bind(component, view, R.layout.item_show_more_reviews);
  }
}
