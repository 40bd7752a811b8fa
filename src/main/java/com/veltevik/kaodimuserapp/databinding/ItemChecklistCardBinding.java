/*
 * Declares the typed binding for a checklist card. It holds a public handle to the card's
 * RecyclerView and static factories that inflate item_checklist_card or wrap a view already
 * inflated from it. The class declares no bindable variables.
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

import androidx.recyclerview.widget.RecyclerView;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_checklist_card: a card holding one checklist group's rows.
 */
public abstract class ItemChecklistCardBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final RecyclerView rvCheckList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemChecklistCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCheckList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCheckList = rvCheckList;
  }

  @NonNull
  public static ItemChecklistCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChecklistCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the card is also added to it.
    return ViewDataBinding.<ItemChecklistCardBinding>inflateInternal(inflater, R.layout.item_checklist_card, root, attachToRoot, component);
  }

  public static ItemChecklistCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChecklistCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_checklist_card.
    return (ItemChecklistCardBinding)bind(component, view, R.layout.item_checklist_card);
  }
}
