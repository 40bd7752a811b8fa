/*
 * Declares the typed view handle for the "more" dashboard layout: final references to its buttons,
 * icons, rows and text views, one bindable view model, and static factories that inflate or bind
 * the layout. The only setter is abstract and implemented by a subclass; getViewModel returns the
 * last value set, which may be null. Overloads without a component argument fill in
 * DataBindingUtil's default component and funnel into inflateInternal or bind with
 * R.layout.fragment_more, so every path yields this binding type.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.dashboard.more.MoreViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach each view directly without findViewById; the annotation
   * marks each reference as non-null.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final ImageView ivInviteAndEarnChevron;

  @NonNull
  public final ImageView ivInviteAndEarnLock;

  @NonNull
  public final ImageView ivPreferredVendorChevron;

  @NonNull
  public final ImageView ivPreferredVendorLock;

  @NonNull
  public final ImageView ivProfileChevron;

  @NonNull
  public final ImageView ivProfileLock;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than a plain ImageView, so
   * callers get that class's API directly.
   */
  @NonNull
  public final CircleImageView ivProfilePicture;

  @NonNull
  public final ImageView ivSaveLocationsChevron;

  @NonNull
  public final ImageView ivSavedLocationsLock;

  @NonNull
  public final ImageView ivSettingsChevron;

  @NonNull
  public final ImageView ivSettingsLock;

  /**
   * Unlike the other rows, this one has a chevron but no matching lock icon among these fields.
   */
  @NonNull
  public final ImageView ivVendorDirectoryChevron;

  @NonNull
  public final LinearLayout llCreatePassword;

  @NonNull
  public final LinearLayout llInviteAndEarn;

  @NonNull
  public final LinearLayout llNotLoggedInLayout;

  @NonNull
  public final LinearLayout llPreferredVendor;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llSavedLocations;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llVendorDirectory;

  /**
   * Declared as a LinearLayout, so code that treats it as any other layout type fails its cast.
   */
  @NonNull
  public final LinearLayout rlProfileBar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  /**
   * Meant to be set through the subclass setter, which drives rebinding; writing this field
   * directly skips that step.
   */
  @Bindable
  protected MoreViewModel mViewModel;

  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatButton btnSignup, ImageView ivInviteAndEarnChevron,
      ImageView ivInviteAndEarnLock, ImageView ivPreferredVendorChevron,
      ImageView ivPreferredVendorLock, ImageView ivProfileChevron, ImageView ivProfileLock,
      CircleImageView ivProfilePicture, ImageView ivSaveLocationsChevron,
      ImageView ivSavedLocationsLock, ImageView ivSettingsChevron, ImageView ivSettingsLock,
      ImageView ivVendorDirectoryChevron, LinearLayout llCreatePassword,
      LinearLayout llInviteAndEarn, LinearLayout llNotLoggedInLayout,
      LinearLayout llPreferredVendor, LinearLayout llProfile, LinearLayout llSavedLocations,
      LinearLayout llSettings, LinearLayout llSupport, LinearLayout llVendorDirectory,
      LinearLayout rlProfileBar, TextView tvEmail, TextView tvName) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned in parameter order, so the caller must pass views in exactly this sequence;
    // swapping two ImageView arguments compiles but wires the wrong views.
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.ivInviteAndEarnChevron = ivInviteAndEarnChevron;
    this.ivInviteAndEarnLock = ivInviteAndEarnLock;
    this.ivPreferredVendorChevron = ivPreferredVendorChevron;
    this.ivPreferredVendorLock = ivPreferredVendorLock;
    this.ivProfileChevron = ivProfileChevron;
    this.ivProfileLock = ivProfileLock;
    this.ivProfilePicture = ivProfilePicture;
    this.ivSaveLocationsChevron = ivSaveLocationsChevron;
    this.ivSavedLocationsLock = ivSavedLocationsLock;
    this.ivSettingsChevron = ivSettingsChevron;
    this.ivSettingsLock = ivSettingsLock;
    this.ivVendorDirectoryChevron = ivVendorDirectoryChevron;
    this.llCreatePassword = llCreatePassword;
    this.llInviteAndEarn = llInviteAndEarn;
    this.llNotLoggedInLayout = llNotLoggedInLayout;
    this.llPreferredVendor = llPreferredVendor;
    this.llProfile = llProfile;
    this.llSavedLocations = llSavedLocations;
    this.llSettings = llSettings;
    this.llSupport = llSupport;
    this.llVendorDirectory = llVendorDirectory;
    this.rlProfileBar = rlProfileBar;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  /**
   * Implemented by the binding subclass, which stores the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the bindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // When attachToRoot is true, the view is added to root at once; when false, root only lends
    // its layout parameters.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the bindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    // Supplies the default binding component on the caller's behalf.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the bindingComponent parameter.
   */
  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a fragment_more layout.
    return (FragmentMoreBinding)bind(bindingComponent, view, R.layout.fragment_more);
  }
}
