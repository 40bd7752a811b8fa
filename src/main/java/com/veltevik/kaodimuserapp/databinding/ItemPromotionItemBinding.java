/*
 * Base type for one promotion tile. It keeps two bindable variables, an Announcement model and a
 * click listener, and provides their getters. The setters are left to
 * ItemPromotionItemBindingImpl, which stores each value and schedules the views' update. The
 * static inflate and bind methods create or attach a binding for R.layout.item_promotion_item. No
 * views are exposed as fields; the implementation keeps them private.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.Announcement;

/**
 * Binding for R.layout.item_promotion_item: one promotion with its image, title and text.
 */
public abstract class ItemPromotionItemBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field. executeBindings reads image_url, title and text from
   * it, and getModel returns it.
   */
  @Bindable
  protected Announcement mModel;

  @Bindable
  protected OnClickListener mListener;

  protected ItemPromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and mark it dirty. Null is accepted and leads to the tile's
   * image and texts receiving null.
   */
  public abstract void setModel(@Nullable Announcement model);

  @Nullable
  public Announcement getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  /**
   * root supplies layout parameters; with attachToRoot true, the view is also added to root.
   */
  @NonNull
  public static ItemPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionItemBinding>inflateInternal(inflater, R.layout.item_promotion_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionItemBinding>inflateInternal(inflater, R.layout.item_promotion_item, null, false, component);
  }

  public static ItemPromotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPromotionItemBinding)bind(component, view, R.layout.item_promotion_item);
  }
}
