/*
 * Declares the typed contract for one vendor row in a bottom sheet. It holds a circular avatar
 * image, an inner LinearLayout and a vendor-name TextView, plus two bindable inputs: a
 * BottomSheetVendorInfo model and a View.OnClickListener. The getters read the protected fields,
 * and the abstract setters are left to a subclass that pushes the values into the views. All
 * static factories resolve to item_bottom_sheet_vendor. The overloads without a component use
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.BottomSheetVendorInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBottomSheetVendorBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civVendorImage;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Both inputs may be null. The subclass reads them on each binding pass, so a getter returns
   * whatever was last set, even before the views are updated.
   */
  @Bindable
  protected BottomSheetVendorInfo mViewmodel;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The three views are resolved by the subclass from the inflated layout and passed in already
   * cast. This base class never looks them up itself.
   */
  protected ItemBottomSheetVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civVendorImage, LinearLayout llItem, TextView tvVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civVendorImage = civVendorImage;
    this.llItem = llItem;
    this.tvVendorName = tvVendorName;
  }

  public abstract void setViewmodel(@Nullable BottomSheetVendorInfo viewmodel);

  @Nullable
  public BottomSheetVendorInfo getViewmodel() {
    return mViewmodel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemBottomSheetVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetVendorBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_vendor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached, which suits callers that
    // add getRoot() to a container themselves.
    return ViewDataBinding.<ItemBottomSheetVendorBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_vendor, null, false, component);
  }

  @NonNull
  public static ItemBottomSheetVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetVendorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is not this type, for example when
    // the view was inflated from a different layout.
    return (ItemBottomSheetVendorBinding)bind(component, view, R.layout.item_bottom_sheet_vendor);
  }
}
