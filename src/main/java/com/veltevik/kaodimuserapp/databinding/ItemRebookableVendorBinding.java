/*
 * Declares the view handles and two bindable variables for the rebookable vendor section, with
 * static inflate and bind entry points tied to R.layout.item_rebookable_vendor. It exposes a
 * LinearLayout, a RecyclerView, two TextViews and a plain View as final fields. mBookWithBenefits
 * and mIsViewLineVisible are stored here and read back by the getters. What setting them does is
 * left to the subclass, which must implement both abstract setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;

public abstract class ItemRebookableVendorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRebookableVendorContent;

  @NonNull
  public final RecyclerView rvRebookableVendor;

  @NonNull
  public final TextView tvRebookAVendor;

  @NonNull
  public final TextView tvRequestSameVendor;

  @NonNull
  public final View viewLinePromotion;

  /**
   * Last value passed to setBookWithBenefits; null until one is set.
   */
  @Bindable
  protected String mBookWithBenefits;

  /**
   * As a Java boolean field it reads false until a value is set.
   */
  @Bindable
  protected boolean mIsViewLineVisible;

  /**
   * Takes views already pulled from the inflated hierarchy; the root view is not among them.
   */
  protected ItemRebookableVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRebookableVendorContent, RecyclerView rvRebookableVendor,
      TextView tvRebookAVendor, TextView tvRequestSameVendor, View viewLinePromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRebookableVendorContent = llRebookableVendorContent;
    this.rvRebookableVendor = rvRebookableVendor;
    this.tvRebookAVendor = tvRebookAVendor;
    this.tvRequestSameVendor = tvRequestSameVendor;
    this.viewLinePromotion = viewLinePromotion;
  }

  @Nullable
  public String getBookWithBenefits() {
    return mBookWithBenefits;
  }

  public abstract void setBookWithBenefits(@Nullable String bookWithBenefits);

  public boolean getIsViewLineVisible() {
    return mIsViewLineVisible;
  }

  public abstract void setIsViewLineVisible(boolean isViewLineVisible);

  public static ItemRebookableVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates R.layout.item_rebookable_vendor into root,
    // attaching only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRebookableVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRebookableVendorBinding>inflateInternal(inflater, R.layout.item_rebookable_vendor, root, attachToRoot, component);
  }

  public static ItemRebookableVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRebookableVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<ItemRebookableVendorBinding>inflateInternal(inflater, R.layout.item_rebookable_vendor, null, false, component);
  }

  public static ItemRebookableVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRebookableVendorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view.
    return (ItemRebookableVendorBinding)bind(component, view, R.layout.item_rebookable_vendor);
  }
}
