/*
 * Declares the typed handle for the item_home_recommended layout. It holds three public view
 * references that the subclass constructor fills, one bindable click listener, and static
 * factories that either inflate the layout or attach to a view that is already inflated. Each
 * inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated sibling. That sibling calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The listener
 * reaches the field only through the abstract setter, which the implementing class overrides to
 * schedule a rebind.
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
 * Binding for R.layout.item_home_recommended: the recommendations carousel with its title and "view all".
 */
public abstract class ItemHomeRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommendations;

  @NonNull
  public final TextView tvHomeRecommmendedTitle;

  @NonNull
  public final TextView viewAll;

  @Bindable
  protected OnClickListener mListener;

  protected ItemHomeRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecommendations,
      TextView tvHomeRecommmendedTitle,
      TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommendations = rvRecommendations;
    this.tvHomeRecommmendedTitle = tvHomeRecommmendedTitle;
    this.viewAll = viewAll;
  }

  /**
   * Abstract so the implementing class can record the change, mark it dirty and schedule the pass
   * that puts the listener on viewAll.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemHomeRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to layout inflation, so the caller
    // decides both the parent and whether the view is added to it.
    return ViewDataBinding.<ItemHomeRecommendedBinding>inflateInternal(inflater, R.layout.item_home_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root belongs to no
    // parent until the caller adds it.
    return ViewDataBinding.<ItemHomeRecommendedBinding>inflateInternal(inflater, R.layout.item_home_recommended, null, false, component);
  }

  public static ItemHomeRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view by this layout id and casts it to this type; the
    // cast holds only for a view from item_home_recommended.
    return (ItemHomeRecommendedBinding)bind(component, view, R.layout.item_home_recommended);
  }
}
