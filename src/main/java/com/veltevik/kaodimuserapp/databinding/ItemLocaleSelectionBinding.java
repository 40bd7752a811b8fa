/*
 * Abstract binding that holds the divider view and four bindable values: a model string, a click
 * listener, and the line-visible and selected booleans. Each value lives in a protected field that
 * only the subclass's implementation of the abstract setter writes. The getters return whatever
 * was last set: null for the object fields and false for the booleans before any setter runs. The
 * static inflate and bind factories resolve item_locale_selection, and the non-deprecated ones
 * supply the default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_locale_selection: one language row with its name, a tick when selected
 * and a divider line.
 */
public abstract class ItemLocaleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final View viewLineRecommendedRail;

  @Bindable
  protected String mModel;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Being primitive, unlike the object fields it can never read as null; before any setter runs it
   * is false.
   */
  @Bindable
  protected boolean mIsViewLineVisible;

  @Bindable
  protected boolean mSelected;

  protected ItemLocaleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewLineRecommendedRail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLineRecommendedRail = viewLineRecommendedRail;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setIsViewLineVisible(boolean isViewLineVisible);

  public boolean getIsViewLineVisible() {
    return mIsViewLineVisible;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemLocaleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocaleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal with the layout id, so the library builds the concrete binding
    // for item_locale_selection.
    return ViewDataBinding.<ItemLocaleSelectionBinding>inflateInternal(inflater, R.layout.item_locale_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocaleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocaleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a binding whose root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<ItemLocaleSelectionBinding>inflateInternal(inflater, R.layout.item_locale_selection, null, false, component);
  }

  public static ItemLocaleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocaleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_locale_selection.
    return (ItemLocaleSelectionBinding)bind(component, view, R.layout.item_locale_selection);
  }
}
