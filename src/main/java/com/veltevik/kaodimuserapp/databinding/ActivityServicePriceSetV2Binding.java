/*
 * Declares the views and bindable variables of the service price set screen's layout. The concrete
 * subclass implements the setters for the price set view model, the dictionary repository and the
 * review view model. The protected constructor receives thirty views already located in the
 * inflated tree and stores each in a final field for callers to use directly. The static inflate
 * and bind helpers all target the activity_service_price_set_v2 layout, and the overloads without
 * a component fall back to DataBindingUtil's default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;
import com.veltevik.kaodimuserapp.v2.viewModels.questionSetContentReviews.QuestionSetContentReviewsViewModel;
import com.veltevik.kaodimuserapp.v2.viewModels.servicePriceSet.ServicePriceSetViewModel;
import com.mukesh.MarkdownView;

/**
 * Callers get an instance from inflate or bind, never from the constructor, which only a subclass
 * can call.
 */
public abstract class ActivityServicePriceSetV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreateRequest;

  @NonNull
  public final RelativeLayout clServicePriceSetRoot;

  @NonNull
  public final RelativeLayout flServicePriceSetTitle;

  @NonNull
  public final ImageView ivServicePriceSetImage;

  @NonNull
  public final LinearLayout llAverageRating;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llLocationRoot;

  @NonNull
  public final LinearLayout llRatings;

  @NonNull
  public final LinearLayout llReviewsGroup;

  @NonNull
  public final LinearLayout llServicePriceSet;

  @NonNull
  public final NestedScrollView nsvPriceSet;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final CardView reviewFloatingButton;

  @NonNull
  public final TextView reviewHeaderCaption;

  @NonNull
  public final ImageView reviewSectionHeader;

  @NonNull
  public final View reviewSectionHeaderOverlay;

  @NonNull
  public final View reviewSectionSeparator;

  @NonNull
  public final ProgressBar reviewsProgress;

  @NonNull
  public final LinearLayout rlServicePriceSet;

  @NonNull
  public final RelativeLayout rlShowMore;

  @NonNull
  public final RecyclerView rvChecklist;

  @NonNull
  public final RecyclerView rvQuestionSetContentReviews;

  @NonNull
  public final RecyclerView rvServicePriceSetBenefits;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is a MarkdownView rather than a TextView, so its content goes through that view's
   * own API.
   */
  @NonNull
  public final MarkdownView tvPriceSetContent;

  @NonNull
  public final TextView tvRequestSubDescription;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final TextView tvViewTitle;

  @NonNull
  public final View vServicePriceSetOverlay;

  /**
   * Returned by getViewmodel and assigned only through the subclass's setViewmodel, so the binding
   * can react when it changes.
   */
  @Bindable
  protected ServicePriceSetViewModel mViewmodel;

  /**
   * The dictionary repository is bound as its own variable, separate from both view models.
   */
  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * The reviews view model is held apart from the price set view model, so each can be set or
   * replaced on its own.
   */
  @Bindable
  protected QuestionSetContentReviewsViewModel mReviewViewModel;

  protected ActivityServicePriceSetV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCreateRequest, RelativeLayout clServicePriceSetRoot,
      RelativeLayout flServicePriceSetTitle, ImageView ivServicePriceSetImage,
      LinearLayout llAverageRating, LinearLayout llBottomBar, LinearLayout llLocationRoot,
      LinearLayout llRatings, LinearLayout llReviewsGroup, LinearLayout llServicePriceSet,
      NestedScrollView nsvPriceSet, ProgressBar pbProgress, CardView profileCard,
      CardView reviewFloatingButton, TextView reviewHeaderCaption, ImageView reviewSectionHeader,
      View reviewSectionHeaderOverlay, View reviewSectionSeparator, ProgressBar reviewsProgress,
      LinearLayout rlServicePriceSet, RelativeLayout rlShowMore, RecyclerView rvChecklist,
      RecyclerView rvQuestionSetContentReviews, RecyclerView rvServicePriceSetBenefits,
      Toolbar toolbar, MarkdownView tvPriceSetContent, TextView tvRequestSubDescription,
      TextView tvReviews, TextView tvViewTitle, View vServicePriceSetOverlay) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateRequest = btnCreateRequest;
    this.clServicePriceSetRoot = clServicePriceSetRoot;
    this.flServicePriceSetTitle = flServicePriceSetTitle;
    this.ivServicePriceSetImage = ivServicePriceSetImage;
    this.llAverageRating = llAverageRating;
    this.llBottomBar = llBottomBar;
    this.llLocationRoot = llLocationRoot;
    this.llRatings = llRatings;
    this.llReviewsGroup = llReviewsGroup;
    this.llServicePriceSet = llServicePriceSet;
    this.nsvPriceSet = nsvPriceSet;
    this.pbProgress = pbProgress;
    this.profileCard = profileCard;
    this.reviewFloatingButton = reviewFloatingButton;
    this.reviewHeaderCaption = reviewHeaderCaption;
    this.reviewSectionHeader = reviewSectionHeader;
    this.reviewSectionHeaderOverlay = reviewSectionHeaderOverlay;
    this.reviewSectionSeparator = reviewSectionSeparator;
    this.reviewsProgress = reviewsProgress;
    this.rlServicePriceSet = rlServicePriceSet;
    this.rlShowMore = rlShowMore;
    this.rvChecklist = rvChecklist;
    this.rvQuestionSetContentReviews = rvQuestionSetContentReviews;
    this.rvServicePriceSetBenefits = rvServicePriceSetBenefits;
    this.toolbar = toolbar;
    this.tvPriceSetContent = tvPriceSetContent;
    this.tvRequestSubDescription = tvRequestSubDescription;
    this.tvReviews = tvReviews;
    this.tvViewTitle = tvViewTitle;
    this.vServicePriceSetOverlay = vServicePriceSetOverlay;
  }

  /**
   * The three setters are abstract so that the subclass decides which views each variable
   * refreshes and when to request a rebind.
   */
  public abstract void setViewmodel(@Nullable ServicePriceSetViewModel viewmodel);

  @Nullable
  public ServicePriceSetViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  public abstract void setReviewViewModel(@Nullable QuestionSetContentReviewsViewModel reviewViewModel);

  @Nullable
  public QuestionSetContentReviewsViewModel getReviewViewModel() {
    return mReviewViewModel;
  }

  @NonNull
  public static ActivityServicePriceSetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new view is added to root or only takes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServicePriceSetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so every inflate overload produces this same view tree.
    return ViewDataBinding.<ActivityServicePriceSetV2Binding>inflateInternal(inflater, R.layout.activity_service_price_set_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityServicePriceSetV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is the same as the overload below with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServicePriceSetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflating with no parent leaves the root's layout parameters unresolved until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityServicePriceSetV2Binding>inflateInternal(inflater, R.layout.activity_service_price_set_v2, null, false, bindingComponent);
  }

  public static ActivityServicePriceSetV2Binding bind(@NonNull View view) {
    // This suits a view already inflated from activity_service_price_set_v2, such as content set
    // by an activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicePriceSetV2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the layout id passed here, so the view should come from
    // activity_service_price_set_v2.
    return (ActivityServicePriceSetV2Binding)bind(bindingComponent, view, R.layout.activity_service_price_set_v2);
  }
}
