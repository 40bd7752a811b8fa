/*
 * Exposes the views of a vendor quote row and holds its two bindable inputs, a click adapter and a
 * ServiceMatch viewmodel. Subclasses implement the setters so that storing a value also marks the
 * binding dirty, while the getters only return the stored fields. Static factories inflate the row
 * layout or attach to an existing view of it, and the short overloads supply the default binding
 * component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.ServiceMatch;
import com.veltevik.kaodimuserapp.v2.ui.adapters.DoubleStringParamOnClickAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemVendorQuoteKaodeskBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivVendorAvatar;

  @NonNull
  public final LinearLayout llBookedVendor;

  @NonNull
  public final LinearLayout llQuoteInfo;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvQuoteAmount;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvYouBookedThisVendor;

  /**
   * Stays null until setAdapter is called; the subclass reads it when the row is clicked.
   */
  @Bindable
  protected DoubleStringParamOnClickAdapter mAdapter;

  /**
   * The model whose fields fill the name, price, payment type and promo views; it may be null.
   */
  @Bindable
  protected ServiceMatch mViewmodel;

  /**
   * The subclass passes in views it has already located, and each is stored once as a final field
   * and never replaced.
   */
  protected ItemVendorQuoteKaodeskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivVendorAvatar, LinearLayout llBookedVendor,
      LinearLayout llQuoteInfo, RelativeLayout rlParent, TextView tvPaymentType, TextView tvPromo,
      TextView tvQuoteAmount, TextView tvVendorName, TextView tvYouBookedThisVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVendorAvatar = ivVendorAvatar;
    this.llBookedVendor = llBookedVendor;
    this.llQuoteInfo = llQuoteInfo;
    this.rlParent = rlParent;
    this.tvPaymentType = tvPaymentType;
    this.tvPromo = tvPromo;
    this.tvQuoteAmount = tvQuoteAmount;
    this.tvVendorName = tvVendorName;
    this.tvYouBookedThisVendor = tvYouBookedThisVendor;
  }

  /**
   * Implementations store the value and schedule a rebind; getAdapter returns only what was
   * stored.
   */
  public abstract void setAdapter(@Nullable DoubleStringParamOnClickAdapter adapter);

  @Nullable
  public DoubleStringParamOnClickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewmodel(@Nullable ServiceMatch viewmodel);

  @Nullable
  public ServiceMatch getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemVendorQuoteKaodeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorQuoteKaodeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVendorQuoteKaodeskBinding>inflateInternal(inflater, R.layout.item_vendor_quote_kaodesk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVendorQuoteKaodeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorQuoteKaodeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemVendorQuoteKaodeskBinding>inflateInternal(inflater, R.layout.item_vendor_quote_kaodesk, null, false, component);
  }

  public static ItemVendorQuoteKaodeskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorQuoteKaodeskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to create for the view, and the result is cast to
    // this type.
    return (ItemVendorQuoteKaodeskBinding)bind(component, view, R.layout.item_vendor_quote_kaodesk);
  }
}
