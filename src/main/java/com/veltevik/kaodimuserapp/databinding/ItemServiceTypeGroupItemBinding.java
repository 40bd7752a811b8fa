/*
 * Holds the bindable values for one service-type tile inside a group, exposes its views, and gives
 * the static ways to create or attach its binding. The four public final views are a CardView
 * image container, an ImageView, the root LinearLayout and a title TextView. The two bindable
 * values are a ServiceType model and a click listener. Their setters are abstract while the
 * getters return the stored fields. Every inflate and bind overload resolves to
 * R.layout.item_service_type_group_item, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.ServiceType;

@SuppressWarnings("unchecked")
public abstract class ItemServiceTypeGroupItemBinding extends ViewDataBinding {
  /**
   * These view fields are assigned once in the constructor and are annotated non-null, so code
   * holding the binding can use them without checks.
   */
  @NonNull
  public final CardView cvServiceTypeGroupItemImageContainer;

  @NonNull
  public final ImageView ivServiceTypeGroupItemImage;

  @NonNull
  public final LinearLayout llServiceTypeGroupItemRoot;

  @NonNull
  public final TextView tvServiceTypeGroupItemTitle;

  /**
   * Null until setModel runs, and getModel returns whatever was last stored.
   */
  @Bindable
  protected ServiceType mModel;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * A subclass looks up the four views and passes them in, so the public fields refer to views
   * inside this binding's root.
   */
  protected ItemServiceTypeGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvServiceTypeGroupItemImageContainer,
      ImageView ivServiceTypeGroupItemImage, LinearLayout llServiceTypeGroupItemRoot,
      TextView tvServiceTypeGroupItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvServiceTypeGroupItemImageContainer = cvServiceTypeGroupItemImageContainer;
    this.ivServiceTypeGroupItemImage = ivServiceTypeGroupItemImage;
    this.llServiceTypeGroupItemRoot = llServiceTypeGroupItemRoot;
    this.tvServiceTypeGroupItemTitle = tvServiceTypeGroupItemTitle;
  }

  /**
   * Declared abstract, so the subclass decides how storing a new model updates the tile's views.
   */
  public abstract void setModel(@Nullable ServiceType model);

  public ServiceType getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the tile is added to root; with it false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemServiceTypeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceTypeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceTypeGroupItemBinding>inflateInternal(inflater, R.layout.item_service_type_group_item, root, attachToRoot, component);
  }

  /**
   * Inflates the tile with no parent, so it gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ItemServiceTypeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceTypeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceTypeGroupItemBinding>inflateInternal(inflater, R.layout.item_service_type_group_item, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from item_service_type_group_item.
   */
  public static ItemServiceTypeGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceTypeGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemServiceTypeGroupItemBinding)bind(component, view, R.layout.item_service_type_group_item);
  }
}
