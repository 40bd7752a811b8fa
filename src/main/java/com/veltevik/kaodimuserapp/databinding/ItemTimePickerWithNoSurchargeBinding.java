/*
 * Declares the binding type for R.layout.item_time_picker_with_no_surcharge. It holds five
 * bindable variables: three nullable Boolean flags, a text string and a click listener, each with
 * an abstract setter and a getter that returns the stored field. No views are exposed as fields,
 * so callers drive the layout only through these variables. The static inflate and bind overloads
 * all route to ViewDataBinding with this layout id.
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

public abstract class ItemTimePickerWithNoSurchargeBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so null is a possible state distinct from false; unboxing it while null
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean mEnabled;

  /**
   * Also a nullable Boolean; set it through setSelected so the change is scheduled for rebinding.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * The label string; null is accepted by the setter.
   */
  @Bindable
  protected String mText;

  /**
   * A nullable Boolean, like the other flags.
   */
  @Bindable
  protected Boolean mShowSurcharge;

  /**
   * Read back by getListener; a null value is accepted by the setter.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Takes no view parameters, because no view in this layout is exposed as a field.
   */
  protected ItemTimePickerWithNoSurchargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is abstract here; only a concrete subclass decides how the value reaches the
   * views.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setShowSurcharge(@Nullable Boolean showSurcharge);

  @Nullable
  public Boolean getShowSurcharge() {
    return mShowSurcharge;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemTimePickerWithNoSurchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemTimePickerWithNoSurchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it.
    return ViewDataBinding.<ItemTimePickerWithNoSurchargeBinding>inflateInternal(inflater, R.layout.item_time_picker_with_no_surcharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimePickerWithNoSurchargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemTimePickerWithNoSurchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root carries no layout params from a container.
    return ViewDataBinding.<ItemTimePickerWithNoSurchargeBinding>inflateInternal(inflater, R.layout.item_time_picker_with_no_surcharge, null, false, component);
  }

  @NonNull
  public static ItemTimePickerWithNoSurchargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemTimePickerWithNoSurchargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_time_picker_with_no_surcharge, because the result is cast to
    // this binding type.
    return (ItemTimePickerWithNoSurchargeBinding)bind(component, view, R.layout.item_time_picker_with_no_surcharge);
  }
}
