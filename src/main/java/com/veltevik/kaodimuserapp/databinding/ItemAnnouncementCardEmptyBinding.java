/*
 * Declares the typed handle for the empty announcement card, which exposes only its title TextView
 * and has no bindable variables. The four inflate overloads and two bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_announcement_card_empty, the
 * shorter ones filling in DataBindingUtil's default component. Each returns the concrete subclass
 * the library builds for that layout.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_announcement_card_empty: the text shown when there are no announcements.
 */
public abstract class ItemAnnouncementCardEmptyBinding extends ViewDataBinding {
  /**
   * This is public so callers can set the text or style themselves, since no binding pass ever
   * writes to this view.
   */
  @NonNull
  public final TextView tvAnnouncementEmptyTitle;

  /**
   * The view is stored as given, and this constructor does no lookup of its own.
   */
  protected ItemAnnouncementCardEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnnouncementEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnnouncementEmptyTitle = tvAnnouncementEmptyTitle;
  }

  @NonNull
  public static ItemAnnouncementCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnnouncementCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root at once. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAnnouncementCardEmptyBinding>inflateInternal(inflater, R.layout.item_announcement_card_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncementCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnnouncementCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view gets no layout parameters and no attachment.
    return ViewDataBinding.<ItemAnnouncementCardEmptyBinding>inflateInternal(inflater, R.layout.item_announcement_card_empty, null, false, component);
  }

  public static ItemAnnouncementCardEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnouncementCardEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class wraps the view.
    return (ItemAnnouncementCardEmptyBinding)bind(component, view, R.layout.item_announcement_card_empty);
  }
}
