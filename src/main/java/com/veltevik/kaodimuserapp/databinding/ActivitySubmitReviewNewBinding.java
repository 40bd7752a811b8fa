/*
 * Declares the abstract base for the review screen: final references to its views, a bindable
 * review view model, and static factories that inflate the layout or bind an existing view. A
 * subclass passes every view once, through the protected constructor, in parameter order. The
 * abstract setViewmodel leaves it to that subclass to store and apply the model; getViewmodel only
 * returns the stored field. The factories without a component pass DataBindingUtil's default one.
 * The deprecated ones take a component and call inflateInternal or bind with
 * R.layout.activity_submit_review_new.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_submit_review_new: the vendor and worker being rated, the
 * compliment and improvement lists, the comment box and the submit button.
 */
public abstract class ActivitySubmitReviewNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Chip container for the improvement choices; it sits in the same layout as the two attribute
   * RecyclerViews below.
   */
  @NonNull
  public final ChipGroup cgBadAttributes;

  @NonNull
  public final CardView cvAssignedWorkerCompletedJob;

  @NonNull
  public final CardView cvAttributes;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final CircleImageView cvAvatarWorker;

  @NonNull
  public final CardView cvComments;

  @NonNull
  public final CardView cvVeltevikGuarantee;

  @NonNull
  public final CardView cvWorkerRating;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llAttributes;

  @NonNull
  public final LinearLayout llChipParent;

  @NonNull
  public final LinearLayout llRatingWorker;

  @NonNull
  public final AppCompatRatingBar rbRatingWorker;

  @NonNull
  public final RelativeLayout rlEntireTopLayout;

  @NonNull
  public final RelativeLayout rlForChatAssignedWorker;

  /**
   * One of two lists. rvGoodAttributes is the other, so code that fills them must keep the two
   * apart.
   */
  @NonNull
  public final RecyclerView rvAttributes;

  @NonNull
  public final RecyclerView rvGoodAttributes;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView tvAddCommentsSubtitle;

  @NonNull
  public final TextView tvAddCommentsTitle;

  @NonNull
  public final TextView tvImproveComplimenSubtitle;

  @NonNull
  public final TextView tvImproveComplimentTitle;

  @NonNull
  public final TextView tvRateYourExperience;

  @NonNull
  public final TextView tvReportStaff;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Plain View used as a divider line, with no widget subtype.
   */
  @NonNull
  public final View viewAttributesDivider;

  @NonNull
  public final View viewCommentsDivider;

  @NonNull
  public final View viewImproveDivider;

  @Bindable
  protected ReviewVendorViewModel mViewmodel;

  /**
   * The views arrive here in one fixed order. A caller that swaps two arguments of the same type,
   * such as two CardViews, compiles but binds the wrong view.
   */
  protected ActivitySubmitReviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit,
      ChipGroup cgBadAttributes,
      CardView cvAssignedWorkerCompletedJob,
      CardView cvAttributes,
      CircleImageView cvAvatar,
      CircleImageView cvAvatarWorker,
      CardView cvComments,
      CardView cvVeltevikGuarantee,
      CardView cvWorkerRating,
      EditText etComment,
      LinearLayout llAttributes,
      LinearLayout llChipParent,
      LinearLayout llRatingWorker,
      AppCompatRatingBar rbRatingWorker,
      RelativeLayout rlEntireTopLayout,
      RelativeLayout rlForChatAssignedWorker,
      RecyclerView rvAttributes,
      RecyclerView rvGoodAttributes,
      ScrollView svRoot,
      TextView tvAddCommentsSubtitle,
      TextView tvAddCommentsTitle,
      TextView tvImproveComplimenSubtitle,
      TextView tvImproveComplimentTitle,
      TextView tvRateYourExperience,
      TextView tvReportStaff,
      TextView tvServiceType,
      TextView tvVendorName,
      View viewAttributesDivider,
      View viewCommentsDivider,
      View viewImproveDivider) {
    // Must come first. It passes the component, the root view and the number of observables the
    // subclass watches to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are marked @NonNull, but nothing here checks the arguments. The caller must pass
    // views taken from the inflated layout.
    this.btnSubmit = btnSubmit;
    this.cgBadAttributes = cgBadAttributes;
    this.cvAssignedWorkerCompletedJob = cvAssignedWorkerCompletedJob;
    this.cvAttributes = cvAttributes;
    this.cvAvatar = cvAvatar;
    this.cvAvatarWorker = cvAvatarWorker;
    this.cvComments = cvComments;
    this.cvVeltevikGuarantee = cvVeltevikGuarantee;
    this.cvWorkerRating = cvWorkerRating;
    this.etComment = etComment;
    this.llAttributes = llAttributes;
    this.llChipParent = llChipParent;
    this.llRatingWorker = llRatingWorker;
    this.rbRatingWorker = rbRatingWorker;
    this.rlEntireTopLayout = rlEntireTopLayout;
    this.rlForChatAssignedWorker = rlForChatAssignedWorker;
    this.rvAttributes = rvAttributes;
    this.rvGoodAttributes = rvGoodAttributes;
    this.svRoot = svRoot;
    this.tvAddCommentsSubtitle = tvAddCommentsSubtitle;
    this.tvAddCommentsTitle = tvAddCommentsTitle;
    this.tvImproveComplimenSubtitle = tvImproveComplimenSubtitle;
    this.tvImproveComplimentTitle = tvImproveComplimentTitle;
    this.tvRateYourExperience = tvRateYourExperience;
    this.tvReportStaff = tvReportStaff;
    this.tvServiceType = tvServiceType;
    this.tvVendorName = tvVendorName;
    this.viewAttributesDivider = viewAttributesDivider;
    this.viewCommentsDivider = viewCommentsDivider;
    this.viewImproveDivider = viewImproveDivider;
  }

  /**
   * The implementation lives in a subclass, which decides how the model reaches the views; null is
   * allowed.
   */
  public abstract void setViewmodel(@Nullable ReviewVendorViewModel viewmodel);

  @Nullable
  public ReviewVendorViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySubmitReviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitReviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adds it there only when attachToRoot is
    // true, and returns the binding built for it.
    return ViewDataBinding.<ActivitySubmitReviewNewBinding>inflateInternal(inflater, R.layout.activity_submit_review_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitReviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload forwards with the default component, in the same way as the
    // three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitReviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned views belong to no parent
    // until the caller adds them.
    return ViewDataBinding.<ActivitySubmitReviewNewBinding>inflateInternal(inflater, R.layout.activity_submit_review_new, null, false, component);
  }

  public static ActivitySubmitReviewNewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitReviewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a binding of this type; otherwise it
    // throws ClassCastException.
    return (ActivitySubmitReviewNewBinding)bind(component, view, R.layout.activity_submit_review_new);
  }
}
