/*
 * Declares the typed handle for the text announcement card. It exposes an icon ImageView and three
 * TextViews (a link label, the message and the title) as public final fields, with no bindable
 * variables. Callers fill these views themselves after inflating or binding. The factory overloads
 * forward to ViewDataBinding with R.layout.item_announcement_card_text, the shorter ones supplying
 * DataBindingUtil's default component, and return the binding class built for that layout.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_announcement_card_text: a text announcement with an icon and an optional link.
 */
public abstract class ItemAnnouncementCardTextBinding extends ViewDataBinding {
  /**
   * Nothing in this class sets this icon's drawable.
   */
  @NonNull
  public final ImageView ivImageIconText;

  /**
   * No listener variable exists here, so any click handling for this label must be attached by the
   * caller.
   */
  @NonNull
  public final TextView tvLearnMore;

  /**
   * The message text is left for the caller to set.
   */
  @NonNull
  public final TextView tvTextAnnouncementMessage;

  /**
   * The title text is left for the caller to set.
   */
  @NonNull
  public final TextView tvTextAnnouncementTitle;

  /**
   * The views are stored as given, and this constructor does no lookup of its own.
   */
  protected ItemAnnouncementCardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageIconText,
      TextView tvLearnMore,
      TextView tvTextAnnouncementMessage,
      TextView tvTextAnnouncementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageIconText = ivImageIconText;
    this.tvLearnMore = tvLearnMore;
    this.tvTextAnnouncementMessage = tvTextAnnouncementMessage;
    this.tvTextAnnouncementTitle = tvTextAnnouncementTitle;
  }

  @NonNull
  public static ItemAnnouncementCardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnnouncementCardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemAnnouncementCardTextBinding>inflateInternal(inflater, R.layout.item_announcement_card_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncementCardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnnouncementCardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no container, so the card's root gets no parent layout parameters.
    return ViewDataBinding.<ItemAnnouncementCardTextBinding>inflateInternal(inflater, R.layout.item_announcement_card_text, null, false, component);
  }

  public static ItemAnnouncementCardTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnouncementCardTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class wraps the given view.
    return (ItemAnnouncementCardTextBinding)bind(component, view, R.layout.item_announcement_card_text);
  }
}
