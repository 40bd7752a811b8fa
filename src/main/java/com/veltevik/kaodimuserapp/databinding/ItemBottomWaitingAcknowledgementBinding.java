/*
 * Declares the typed contract for the waiting-for-acknowledgement bar. The bar holds a
 * LinearLayout, a CardView and a TextView for the vendor line. Two bindable inputs are exposed: a
 * RecentRequestActionModel that supplies the row's data and a QuoteRequestViewModel that supplies
 * display strings. The getters read the protected fields, and the abstract setters are left to a
 * subclass that updates the views. Every static factory inflates or binds against
 * item_bottom_waiting_acknowledgement, and the component-free overloads pass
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
import com.veltevik.kaodimuserapp.v2.data.model.RecentRequestActionModel;
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel;

public abstract class ItemBottomWaitingAcknowledgementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ackBar;

  @NonNull
  public final CardView rlServiceDiscontinued;

  @NonNull
  public final TextView tvVendorNameAck;

  /**
   * Either input may be null. The subclass reads both on each binding pass, so each view reflects
   * only the input that feeds it.
   */
  @Bindable
  protected RecentRequestActionModel mModel;

  @Bindable
  protected QuoteRequestViewModel mViewmodel;

  /**
   * The views are looked up and cast by the subclass before this constructor runs. They are stored
   * once and stay final.
   */
  protected ItemBottomWaitingAcknowledgementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ackBar, CardView rlServiceDiscontinued,
      TextView tvVendorNameAck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ackBar = ackBar;
    this.rlServiceDiscontinued = rlServiceDiscontinued;
    this.tvVendorNameAck = tvVendorNameAck;
  }

  public abstract void setModel(@Nullable RecentRequestActionModel model);

  @Nullable
  public RecentRequestActionModel getModel() {
    return mModel;
  }

  public abstract void setViewmodel(@Nullable QuoteRequestViewModel viewmodel);

  @Nullable
  public QuoteRequestViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemBottomWaitingAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomWaitingAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component. The ones above supply the default
    // component and then forward here.
    return ViewDataBinding.<ItemBottomWaitingAcknowledgementBinding>inflateInternal(inflater, R.layout.item_bottom_waiting_acknowledgement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomWaitingAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomWaitingAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached bar, which the caller must add to a
    // container through getRoot().
    return ViewDataBinding.<ItemBottomWaitingAcknowledgementBinding>inflateInternal(inflater, R.layout.item_bottom_waiting_acknowledgement, null, false, component);
  }

  @NonNull
  public static ItemBottomWaitingAcknowledgementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomWaitingAcknowledgementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to a different layout's binding
    // type.
    return (ItemBottomWaitingAcknowledgementBinding)bind(component, view, R.layout.item_bottom_waiting_acknowledgement);
  }
}
