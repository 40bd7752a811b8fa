/*
 * Holds the bindable values for a service-type group section, exposes its views, and gives the
 * static ways to create or attach its binding. The four public final views are a RecyclerView, a
 * title TextView, a "view all" TextView and a divider View. The three bindable values are a
 * ServiceTypeGroup model, a boolean line-visibility flag and a click listener. Their setters are
 * abstract so a subclass stores them and schedules the update, while the getters return the stored
 * fields. Every inflate and bind overload resolves to R.layout.item_service_type_group.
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
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.ServiceTypeGroup;

@SuppressWarnings("unchecked")
public abstract class ItemServiceTypeGroupBinding extends ViewDataBinding {
  /**
   * No bindable value writes to this RecyclerView; the implementation finds it by id and leaves
   * its contents to the code holding the binding.
   */
  @NonNull
  public final RecyclerView rvServiceTypeGroup;

  @NonNull
  public final TextView tvServiceTypeGroupTitle;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final View viewLineServiceTypeGroup;

  @Bindable
  protected ServiceTypeGroup mModel;

  /**
   * A primitive boolean, so it starts as false, which the implementation turns into a hidden
   * divider until the flag is set.
   */
  @Bindable
  protected boolean mIsViewLineVisible;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass looks up the four views and passes them here, so the public fields are fixed for
   * the binding's lifetime.
   */
  protected ItemServiceTypeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvServiceTypeGroup, TextView tvServiceTypeGroupTitle, TextView tvViewAll,
      View viewLineServiceTypeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServiceTypeGroup = rvServiceTypeGroup;
    this.tvServiceTypeGroupTitle = tvServiceTypeGroupTitle;
    this.tvViewAll = tvViewAll;
    this.viewLineServiceTypeGroup = viewLineServiceTypeGroup;
  }

  public abstract void setModel(@Nullable ServiceTypeGroup model);

  public ServiceTypeGroup getModel() {
    return mModel;
  }

  /**
   * Takes a primitive boolean, unlike the boxed values in the other bindings, so null cannot be
   * stored here.
   */
  public abstract void setIsViewLineVisible(boolean isViewLineVisible);

  public boolean getIsViewLineVisible() {
    return mIsViewLineVisible;
  }

  /**
   * The shown implementation attaches this listener to the "view all" text, not to the whole
   * section.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the section is added to root; with it false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemServiceTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceTypeGroupBinding>inflateInternal(inflater, R.layout.item_service_type_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the section gets no parent layout parameters.
   */
  @NonNull
  public static ItemServiceTypeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceTypeGroupBinding>inflateInternal(inflater, R.layout.item_service_type_group, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from item_service_type_group.
   */
  public static ItemServiceTypeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceTypeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServiceTypeGroupBinding)bind(component, view, R.layout.item_service_type_group);
  }
}
