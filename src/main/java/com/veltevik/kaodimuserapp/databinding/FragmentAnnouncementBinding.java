/*
 * Declares the typed view holder for the announcement layout: three non-null view references and
 * static factories that inflate R.layout.fragment_announcement or bind an existing view. Every
 * overload funnels into ViewDataBinding.inflateInternal or bind with that layout id. The shorter
 * forms supply DataBindingUtil.getDefaultComponent() as the component, and a subclass supplies the
 * binding logic.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltevik.kaodimuserapp.R;

public abstract class FragmentAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAnnouncement;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshlayout;

  @NonNull
  public final View viewNotificationsMargin;

  /**
   * Subclasses pass in the views they have already located plus the count of observable local
   * fields; this class only stores the references.
   */
  protected FragmentAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAnnouncement, SwipeRefreshLayout swipeRefreshlayout, View viewNotificationsMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnnouncement = rvAnnouncement;
    this.swipeRefreshlayout = swipeRefreshlayout;
    this.viewNotificationsMargin = viewNotificationsMargin;
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_announcement, null, false, component);
  }

  public static FragmentAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_announcement for the cast to hold, since bind returns
    // whatever binding is mapped to that layout id.
    return (FragmentAnnouncementBinding)bind(component, view, R.layout.fragment_announcement);
  }
}
