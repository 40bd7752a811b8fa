/*
 * Declares the typed handle for the image announcement card. It exposes the image view, the outer
 * LinearLayout and the placeholder RelativeLayout as public fields and has no bindable variables.
 * Nothing here switches between the image and the placeholder, so that is left to whoever holds
 * the binding. Every factory forwards to ViewDataBinding with
 * R.layout.item_announcement_card_image, the short ones adding DataBindingUtil's default
 * component, and returns the concrete subclass.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_announcement_card_image: an image announcement with a placeholder until the image loads.
 */
public abstract class ItemAnnouncementCardImageBinding extends ViewDataBinding {
  /**
   * This view is meant to show the announcement image, but no binding pass sets its drawable.
   */
  @NonNull
  public final ImageView ivImageAnnouncement;

  /**
   * The subclass fills this from slot 0, the root, so it is the same view as getRoot().
   */
  @NonNull
  public final LinearLayout llImageAnnouncement;

  /**
   * This holds the placeholder group, and the binding never changes its visibility.
   */
  @NonNull
  public final RelativeLayout rlImageDefaultPlaceHolder;

  /**
   * The parameter order is image, root layout, placeholder, which the subclass fills from slots 1,
   * 0 and 2.
   */
  protected ItemAnnouncementCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageAnnouncement,
      LinearLayout llImageAnnouncement,
      RelativeLayout rlImageDefaultPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageAnnouncement = ivImageAnnouncement;
    this.llImageAnnouncement = llImageAnnouncement;
    this.rlImageDefaultPlaceHolder = rlImageDefaultPlaceHolder;
  }

  @NonNull
  public static ItemAnnouncementCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnnouncementCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemAnnouncementCardImageBinding>inflateInternal(inflater, R.layout.item_announcement_card_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncementCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnnouncementCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no container, so the card's root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemAnnouncementCardImageBinding>inflateInternal(inflater, R.layout.item_announcement_card_image, null, false, component);
  }

  public static ItemAnnouncementCardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnouncementCardImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class wraps the given view.
    return (ItemAnnouncementCardImageBinding)bind(component, view, R.layout.item_announcement_card_image);
  }
}
