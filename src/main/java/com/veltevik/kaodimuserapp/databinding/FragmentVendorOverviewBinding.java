/*
 * Holds the vendor overview layout's four list containers and one bindable view model. The
 * generated subclass implements setViewModel, and getViewModel returns the protected mViewModel
 * field. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_vendor_overview, and the bind overloads call ViewDataBinding.bind with the
 * same id. The overloads without a component pass DataBindingUtil's default component.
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

import com.google.android.flexbox.FlexboxLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview.VendorProfileOverviewViewModel;

/**
 * Binding for R.layout.fragment_vendor_overview: the vendor's services, badges, photos and ratings
 * lists; the texts follow the view model.
 */
public abstract class FragmentVendorOverviewBinding extends ViewDataBinding {
  /**
   * This is a FlexboxLayout rather than a RecyclerView, so its child views are added directly
   * instead of through an adapter.
   */
  @NonNull
  public final FlexboxLayout flOverviewServices;

  @NonNull
  public final RecyclerView rvCampaignBadges;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvRatings;

  @Bindable
  protected VendorProfileOverviewViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order, so reordering the parameters would
   * assign the wrong views to the fields.
   */
  protected FragmentVendorOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flOverviewServices,
      RecyclerView rvCampaignBadges,
      RecyclerView rvPhotos,
      RecyclerView rvRatings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOverviewServices = flOverviewServices;
    this.rvCampaignBadges = rvCampaignBadges;
    this.rvPhotos = rvPhotos;
    this.rvRatings = rvRatings;
  }

  /**
   * The generated subclass implements this, which lets it record the change and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable VendorProfileOverviewViewModel viewModel);

  @Nullable
  public VendorProfileOverviewViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentVendorOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVendorOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentVendorOverviewBinding>inflateInternal(inflater, R.layout.fragment_vendor_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVendorOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVendorOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<FragmentVendorOverviewBinding>inflateInternal(inflater, R.layout.fragment_vendor_overview, null, false, component);
  }

  public static FragmentVendorOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVendorOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the binding created for R.layout.fragment_vendor_overview, so view should
    // be that layout's root.
    return (FragmentVendorOverviewBinding)bind(component, view, R.layout.fragment_vendor_overview);
  }
}
