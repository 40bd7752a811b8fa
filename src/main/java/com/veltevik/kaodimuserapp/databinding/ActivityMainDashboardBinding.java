/*
 * Declares the main dashboard's binding: twenty-two view references, a MainDashboardViewModel held
 * in mViewModel, and the factories that create a binding for activity_main_dashboard. A concrete
 * subclass implements setViewModel and decides what the model updates. inflate builds a new view
 * tree from the layout, and bind wraps one that is already inflated. The overloads without a
 * component argument delegate using DataBindingUtil.getDefaultComponent(). Every view field is
 * final and set once in the constructor, so callers can keep the references for the binding's
 * lifetime.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.mainDashboard.MainDashboardViewModel;
import com.veltevik.kaodimuserapp.views.NonSwipeViewPager;

/**
 * Callers reach the dashboard's tabs, icons, labels, progress view and pager through the public
 * fields declared here.
 */
public abstract class ActivityMainDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icAccount;

  @NonNull
  public final ImageView ivInbox;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivRequest;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llArchive;

  @NonNull
  public final CardView llNavigation;

  @NonNull
  public final RelativeLayout rlDashboardParent;

  @NonNull
  public final RelativeLayout rlProgressView;

  @NonNull
  public final LinearLayout tabAccount;

  @NonNull
  public final LinearLayout tabInbox;

  @NonNull
  public final LinearLayout tabNotifications;

  @NonNull
  public final LinearLayout tabRequests;

  @NonNull
  public final LinearLayout tabSearch;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvArchive;

  @NonNull
  public final TextView tvInbox;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewNotificationsMargin;

  @NonNull
  public final NonSwipeViewPager vpDashboard;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected MainDashboardViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields. The subclass resolves them from its bindings
   * array, so a change to this list must match the order in its super call.
   */
  protected ActivityMainDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icAccount, ImageView ivInbox, ImageView ivNotifications, ImageView ivRequest,
      ImageView ivSearch, LinearLayout llArchive, CardView llNavigation,
      RelativeLayout rlDashboardParent, RelativeLayout rlProgressView, LinearLayout tabAccount,
      LinearLayout tabInbox, LinearLayout tabNotifications, LinearLayout tabRequests,
      LinearLayout tabSearch, TextView tvAccount, TextView tvArchive, TextView tvInbox,
      TextView tvNotifications, TextView tvRequest, TextView tvSearch, View viewNotificationsMargin,
      NonSwipeViewPager vpDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAccount = icAccount;
    this.ivInbox = ivInbox;
    this.ivNotifications = ivNotifications;
    this.ivRequest = ivRequest;
    this.ivSearch = ivSearch;
    this.llArchive = llArchive;
    this.llNavigation = llNavigation;
    this.rlDashboardParent = rlDashboardParent;
    this.rlProgressView = rlProgressView;
    this.tabAccount = tabAccount;
    this.tabInbox = tabInbox;
    this.tabNotifications = tabNotifications;
    this.tabRequests = tabRequests;
    this.tabSearch = tabSearch;
    this.tvAccount = tvAccount;
    this.tvArchive = tvArchive;
    this.tvInbox = tvInbox;
    this.tvNotifications = tvNotifications;
    this.tvRequest = tvRequest;
    this.tvSearch = tvSearch;
    this.viewNotificationsMargin = viewNotificationsMargin;
    this.vpDashboard = vpDashboard;
  }

  /**
   * Implemented by the subclass, which decides whether a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MainDashboardViewModel viewModel);

  @Nullable
  public MainDashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainDashboardBinding>inflateInternal(inflater, R.layout.activity_main_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainDashboardBinding>inflateInternal(inflater, R.layout.activity_main_dashboard, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static ActivityMainDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_main_dashboard.
   */
  @Deprecated
  public static ActivityMainDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainDashboardBinding)bind(component, view, R.layout.activity_main_dashboard);
  }
}
