/*
 * Declares the typed binding for a checklist row. It exposes no view fields, only a bindable title
 * string and static factories that inflate item_checklist or wrap a view already inflated from it.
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
 * Binding for R.layout.item_checklist: one line of a service checklist showing its title.
 */
public abstract class ItemChecklistBinding extends ViewDataBinding {
  /**
   * Shown by a TextView that the implementation keeps privately.
   */
  @Bindable
  protected String mTitle;

  /**
   * No views are passed up because the layout exposes none by id.
   */
  protected ItemChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the row is also added to it.
    return ViewDataBinding.<ItemChecklistBinding>inflateInternal(inflater, R.layout.item_checklist, root, attachToRoot, component);
  }

  public static ItemChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_checklist.
    return (ItemChecklistBinding)bind(component, view, R.layout.item_checklist);
  }
}
