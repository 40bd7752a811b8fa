/*
 * Base type for the promotions section. It exposes the layout's RecyclerView and two TextViews as
 * final fields and keeps the one bindable variable, a click listener. Its static inflate and bind
 * methods create or attach an instance for R.layout.item_promotion. ItemPromotionBindingImpl
 * supplies the setter, which stores the listener in mListener and schedules the view update.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_promotion: the promotions section of the home screen with its title and "view all".
 */
public abstract class ItemPromotionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final TextView tvHomePromotionsTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Only the subclass setter writes this field. getListener returns it, and it is null until a
   * listener is set.
   */
  @Bindable
  protected OnClickListener mListener;

  protected ItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPromotions,
      TextView tvHomePromotionsTitle,
      TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPromotions = rvPromotions;
    this.tvHomePromotionsTitle = tvHomePromotionsTitle;
    this.tvViewAll = tvViewAll;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters. This overload passes the
   * default component from DataBindingUtil.
   */
  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout attributes are not resolved against any container and
   * the view comes back unattached.
   */
  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, null, false, component);
  }

  /**
   * The view must come from item_promotion, and the result is cast to this type.
   */
  public static ItemPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPromotionBinding)bind(component, view, R.layout.item_promotion);
  }
}
