/*
 * Declares the typed binding for the item_bottom_request_details layout. It exposes its six views
 * as public final fields: the pay button, payment card, button container and three text views. It
 * also holds a bindable RecentRequestActionModel for the subclass to write. The static inflate and
 * bind factories pass the item_bottom_request_details layout id to ViewDataBinding. setModel is
 * abstract, so how the model drives text, visibility and clicks lives in the subclass.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.RecentRequestActionModel;

public abstract class ItemBottomRequestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final CardView paymentBar;

  @NonNull
  public final RelativeLayout rlPayBtn;

  @NonNull
  public final TextView tvAmountToBePaid;

  @NonNull
  public final TextView tvPaymentRequested;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Set only by the subclass's setModel. getModel returns it unchanged and may return null before
   * a model is assigned.
   */
  @Bindable
  protected RecentRequestActionModel mModel;

  /**
   * The view parameters must arrive in this order. The subclass builds them by casting fixed slots
   * of its bindings array, so a reordering would assign the wrong view to a field or fail a cast.
   */
  protected ItemBottomRequestDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPayNow, CardView paymentBar, RelativeLayout rlPayBtn,
      TextView tvAmountToBePaid, TextView tvPaymentRequested, TextView tvVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayNow = btnPayNow;
    this.paymentBar = paymentBar;
    this.rlPayBtn = rlPayBtn;
    this.tvAmountToBePaid = tvAmountToBePaid;
    this.tvPaymentRequested = tvPaymentRequested;
    this.tvVendorName = tvVendorName;
  }

  public abstract void setModel(@Nullable RecentRequestActionModel Model);

  @Nullable
  public RecentRequestActionModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBottomRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent. If attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomRequestDetailsBinding>inflateInternal(inflater, R.layout.item_bottom_request_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller owns adding the returned root to the
    // view tree.
    return ViewDataBinding.<ItemBottomRequestDetailsBinding>inflateInternal(inflater, R.layout.item_bottom_request_details, null, false, component);
  }

  public static ItemBottomRequestDetailsBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomRequestDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class. The cast holds only when view is the root of
    // item_bottom_request_details.
    return (ItemBottomRequestDetailsBinding)bind(component, view, R.layout.item_bottom_request_details);
  }
}
