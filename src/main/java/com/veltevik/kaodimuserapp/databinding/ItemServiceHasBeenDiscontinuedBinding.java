/*
 * Binds the layout item_service_has_been_discontinued, which has a root LinearLayout, a CardView
 * and a TextView that shows a reason. It holds one bindable String model. The abstract setModel is
 * implemented by the concrete subclass, which stores the value in mModel and schedules a rebind
 * that writes it to the TextView. getModel returns the stored value. The static inflate and bind
 * overloads create or wrap the layout, and each short overload uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public abstract class ItemServiceHasBeenDiscontinuedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout discontinuedBar;

  @NonNull
  public final CardView rlServiceDiscontinued;

  @NonNull
  public final TextView tvRebookDisableReason;

  /**
   * Holds the last value passed to setModel. It is null until a value is set, and the subclass
   * reads it in executeBindings to fill tvRebookDisableReason.
   */
  @Bindable
  protected String mModel;

  /**
   * The subclass passes the three views in this order: the root LinearLayout, the CardView found
   * by id and the tagged TextView.
   */
  protected ItemServiceHasBeenDiscontinuedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout discontinuedBar, CardView rlServiceDiscontinued,
      TextView tvRebookDisableReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discontinuedBar = discontinuedBar;
    this.rlServiceDiscontinued = rlServiceDiscontinued;
    this.tvRebookDisableReason = tvRebookDisableReason;
  }

  /**
   * Implementations must store the value in mModel, mark it dirty and request a rebind so the
   * TextView picks it up.
   */
  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  /**
   * If attachToRoot is true, the layout is added under root. Otherwise root only shapes its layout
   * parameters.
   */
  @NonNull
  public static ItemServiceHasBeenDiscontinuedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceHasBeenDiscontinuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceHasBeenDiscontinuedBinding>inflateInternal(inflater, R.layout.item_service_has_been_discontinued, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view later.
   */
  @NonNull
  public static ItemServiceHasBeenDiscontinuedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceHasBeenDiscontinuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceHasBeenDiscontinuedBinding>inflateInternal(inflater, R.layout.item_service_has_been_discontinued, null, false, component);
  }

  /**
   * view must be the root of this layout, because the lookup is keyed on
   * R.layout.item_service_has_been_discontinued.
   */
  public static ItemServiceHasBeenDiscontinuedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceHasBeenDiscontinuedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemServiceHasBeenDiscontinuedBinding)bind(component, view, R.layout.item_service_has_been_discontinued);
  }
}
