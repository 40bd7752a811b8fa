/*
 * Holds typed references to the views of the item_question_set_review layout and two bindable
 * variables: a review model and a separator-line visibility flag. Static factories either inflate
 * that layout or attach to a view that already holds it. The abstract setters are left to a
 * subclass, which decides how each variable reaches the views, while the getters return the stored
 * fields. Each factory without a component argument passes DataBindingUtil's default component.
 * The inflate variants differ only in whether a parent and an attach flag are supplied.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.ReviewModel;
import com.veltevik.kaodimuserapp.views.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemQuestionSetReviewBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flComplimentTags;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llCommentSection;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRatingReviews;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompliments;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReviewerName;

  @NonNull
  public final View vSeparator;

  /**
   * Last value handed to the subclass's setReview, returned by getReview. It is null until a
   * review is set.
   */
  @Bindable
  protected ReviewModel mReview;

  /**
   * Returned by getIsViewLineVisible. The concrete setter stores it without scheduling any view
   * update.
   */
  @Bindable
  protected boolean mIsViewLineVisible;

  /**
   * Receives views the subclass has already located and stores them in the public final fields.
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
   */
  protected ItemQuestionSetReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flComplimentTags, CircleImageView ivAvatar, LinearLayout llCommentSection,
      LinearLayout llParent, LinearLayout llRatingReviews, RatingBar rbRating, TextView tvComment,
      TextView tvCompliments, TextView tvDate, TextView tvReviewerName, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flComplimentTags = flComplimentTags;
    this.ivAvatar = ivAvatar;
    this.llCommentSection = llCommentSection;
    this.llParent = llParent;
    this.llRatingReviews = llRatingReviews;
    this.rbRating = rbRating;
    this.tvComment = tvComment;
    this.tvCompliments = tvCompliments;
    this.tvDate = tvDate;
    this.tvReviewerName = tvReviewerName;
    this.vSeparator = vSeparator;
  }

  /**
   * A subclass must store the review and arrange for the views to be refreshed from it.
   */
  public abstract void setReview(@Nullable ReviewModel review);

  @Nullable
  public ReviewModel getReview() {
    return mReview;
  }

  public abstract void setIsViewLineVisible(boolean isViewLineVisible);

  public boolean getIsViewLineVisible() {
    return mIsViewLineVisible;
  }

  @NonNull
  public static ItemQuestionSetReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionSetReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionSetReviewBinding>inflateInternal(inflater, R.layout.item_question_set_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionSetReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionSetReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionSetReviewBinding>inflateInternal(inflater, R.layout.item_question_set_review, null, false, component);
  }

  /**
   * Use on a view already inflated from item_question_set_review, for example in a list item
   * holder.
   */
  public static ItemQuestionSetReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionSetReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found or created for this layout id is of this type.
    return (ItemQuestionSetReviewBinding)bind(component, view, R.layout.item_question_set_review);
  }
}
