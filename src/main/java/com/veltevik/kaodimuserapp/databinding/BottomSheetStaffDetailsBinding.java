/*
 * Exposes the views of the bottom_sheet_staff_details layout as public final fields, including a
 * FlowLayout and a circular avatar view. It also keeps a @Bindable StaffDetailsViewModel. The
 * static inflate and bind factories either inflate R.layout.bottom_sheet_staff_details or attach
 * to an existing view, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields through the
 * protected constructor and implements setViewModel, so callers create the binding first and then
 * supply the view model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModel;
import com.veltevik.kaodimuserapp.views.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BottomSheetStaffDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flStaffBadges;

  @NonNull
  public final ImageView ivRightButton;

  @NonNull
  public final CircleImageView ivStaffAvatar;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llStaffBadges;

  @NonNull
  public final LinearLayout llStaffDocuments;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvStaffGenderAge;

  @NonNull
  public final TextView tvStaffLanguageSpoken;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerified;

  /**
   * Returned by getViewModel and written only through the subclass's setViewModel, so it is null
   * until a model is set.
   */
  @Bindable
  protected StaffDetailsViewModel mViewModel;

  /**
   * The subclass locates each view and passes it in, and each field is assigned exactly once.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected BottomSheetStaffDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flStaffBadges, ImageView ivRightButton,
      CircleImageView ivStaffAvatar, LinearLayout llMessage, LinearLayout llStaffBadges,
      LinearLayout llStaffDocuments, TextView tvLeftButton, TextView tvStaffGenderAge,
      TextView tvStaffLanguageSpoken, TextView tvStaffName, TextView tvTitle, TextView tvVerified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStaffBadges = flStaffBadges;
    this.ivRightButton = ivRightButton;
    this.ivStaffAvatar = ivStaffAvatar;
    this.llMessage = llMessage;
    this.llStaffBadges = llStaffBadges;
    this.llStaffDocuments = llStaffDocuments;
    this.tvLeftButton = tvLeftButton;
    this.tvStaffGenderAge = tvStaffGenderAge;
    this.tvStaffLanguageSpoken = tvStaffLanguageSpoken;
    this.tvStaffName = tvStaffName;
    this.tvTitle = tvTitle;
    this.tvVerified = tvVerified;
  }

  /**
   * Abstract so the concrete binding decides how setting the model updates the views.
   */
  public abstract void setViewModel(@Nullable StaffDetailsViewModel viewModel);

  @Nullable
  public StaffDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetStaffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root only supplies layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_staff_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetStaffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the matching binding. If
    // attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<BottomSheetStaffDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_staff_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetStaffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_staff_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetStaffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout parameters.
    return ViewDataBinding.<BottomSheetStaffDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_staff_details, null, false, component);
  }

  public static BottomSheetStaffDetailsBinding bind(@NonNull View view) {
    // Uses the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetStaffDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for R.layout.bottom_sheet_staff_details on this view and casts it to
    // this type.
    return (BottomSheetStaffDetailsBinding)bind(component, view, R.layout.bottom_sheet_staff_details);
  }
}
