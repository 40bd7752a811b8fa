/*
 * Declares the typed binding for a campaign badge row. It holds public handles to the row's
 * ImageView and TextView, two bindable strings for the image source and the description, and
 * static factories. Overloads without a component forward the default component to deprecated
 * overloads that inflate item_campaign_badge through ViewDataBinding. bind wraps a view already
 * inflated from that layout. Subclasses implement the setters so that storing a value also
 * schedules a rebind.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_campaign_badge: a campaign badge of a vendor, its image and
 * description.
 */
public abstract class ItemCampaignBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCampaignBadge;

  @NonNull
  public final TextView tvCampaignBadge;

  /**
   * The string the implementation hands to an image binding adapter for ivCampaignBadge.
   */
  @Bindable
  protected String mImage;

  /**
   * Text written into tvCampaignBadge on each binding pass.
   */
  @Bindable
  protected String mDescription;

  /**
   * Both views come from the subclass's bindings array, in slots 1 and 2.
   */
  protected ItemCampaignBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCampaignBadge,
      TextView tvCampaignBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCampaignBadge = ivCampaignBadge;
    this.tvCampaignBadge = tvCampaignBadge;
  }

  /**
   * Implementations store the value and request a rebind, so the image changes on the next pass
   * rather than during the call.
   */
  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static ItemCampaignBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<ItemCampaignBadgeBinding>inflateInternal(inflater, R.layout.item_campaign_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCampaignBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ItemCampaignBadgeBinding>inflateInternal(inflater, R.layout.item_campaign_badge, null, false, component);
  }

  public static ItemCampaignBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCampaignBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_campaign_badge.
    return (ItemCampaignBadgeBinding)bind(component, view, R.layout.item_campaign_badge);
  }
}
