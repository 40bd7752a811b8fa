/*
 * Holds the views of the layout item_searchingvendor_item, which are a static ImageView and a
 * Lottie animation view, and gives callers two ways to obtain it. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view that is
 * already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart. The concrete subclass finds the views
 * and hands them to the constructor once, so both fields are final.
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

import com.airbnb.lottie.LottieAnimationView;
import com.veltevik.kaodimuserapp.R;

public abstract class ItemSearchingvendorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final LottieAnimationView lavEmptyIcon;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding. The two views arrive already resolved from the layout.
   */
  protected ItemSearchingvendorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmptyIcon, LottieAnimationView lavEmptyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyIcon = ivEmptyIcon;
    this.lavEmptyIcon = lavEmptyIcon;
  }

  /**
   * When attachToRoot is true, the new layout is added to root as a child. When it is false, root
   * is only used for layout parameters.
   */
  @NonNull
  public static ItemSearchingvendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchingvendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchingvendorItemBinding>inflateInternal(inflater, R.layout.item_searchingvendor_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemSearchingvendorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchingvendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchingvendorItemBinding>inflateInternal(inflater, R.layout.item_searchingvendor_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_searchingvendor_item layout. bind(component,
   * view, layoutId) looks the binding up by that layout id before the cast.
   */
  public static ItemSearchingvendorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchingvendorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchingvendorItemBinding)bind(component, view, R.layout.item_searchingvendor_item);
  }
}
