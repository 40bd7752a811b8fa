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
import com.veltevik.kaodimuserapp.v2.viewModels.vendorRebook.VendorRebookViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the rebook vendor dialog layout. It holds the views that have ids and the
 * bindable view model, while the subclass supplies setViewmodel and the binding logic.
 */
public abstract class DialogRebookVendorBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivVendorAvatar;

  @NonNull
  public final LinearLayout llHasPreference;

  @NonNull
  public final LinearLayout llNoPreference;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDescriptionText;

  /**
   * Written only through the subclass's setViewmodel. getViewmodel returns null until then.
   */
  @Bindable
  protected VendorRebookViewModel mViewmodel;

  protected DialogRebookVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivVendorAvatar, LinearLayout llHasPreference, LinearLayout llNoPreference,
      TextView tvClose, TextView tvContinue, TextView tvDescriptionText) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVendorAvatar = ivVendorAvatar;
    this.llHasPreference = llHasPreference;
    this.llNoPreference = llNoPreference;
    this.tvClose = tvClose;
    this.tvContinue = tvContinue;
    this.tvDescriptionText = tvDescriptionText;
  }

  public abstract void setViewmodel(@Nullable VendorRebookViewModel viewmodel);

  @Nullable
  public VendorRebookViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogRebookVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not needed.
   * <p>
   * This API is not recommended and intended to be used by the data binding generated code.
   * Consider using the other API without DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogRebookVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRebookVendorBinding>inflateInternal(inflater, R.layout.dialog_rebook_vendor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRebookVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
   * if bindingComponent is not needed.
   * <p>
   * This API is not recommended and intended to be used by the data binding generated code.
   * Consider using the other API without DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogRebookVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the views are inflated unattached, and the caller must add the root to a
    // window or container.
    return ViewDataBinding.<DialogRebookVendorBinding>inflateInternal(inflater, R.layout.dialog_rebook_vendor, null, false, component);
  }

  @NonNull
  public static DialogRebookVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)}
   * if bindingComponent is not needed.
   * <p>
   * This API is not recommended and intended to be used by the data binding generated code.
   * Consider using the other API without DataBindingComponent.
   */
  @Deprecated
  public static DialogRebookVendorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_rebook_vendor layout.
    return (DialogRebookVendorBinding)bind(component, view, R.layout.dialog_rebook_vendor);
  }
}
