/*
 * Declares the binding type for the R.layout.item_submit_review row. It exposes seven of the
 * layout's views as final fields and holds two bindable variables: a click listener and a
 * HomeActionableRequest. Their setters are abstract and are implemented by
 * ItemSubmitReviewBindingImpl. Callers obtain an instance through one of the static inflate or
 * bind overloads, then set the variables, and the subclass turns them into view updates on its
 * next binding pass. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.HomeActionableRequest;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSubmitReviewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivVendorAvatar;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextSwitcher tvCompletedDate;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvSubmitReview;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final View viewLinePromotion;

  /**
   * Read back by getListener and read again by the subclass on every binding pass. Assign it
   * through setListener so a rebind is scheduled; writing the field directly changes nothing on
   * screen.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Holds the request whose resource_info chain supplies the avatar, rating, service type and
   * vendor name. Like mListener, it must be assigned through setViewmodel to take effect.
   */
  @Bindable
  protected HomeActionableRequest mViewmodel;

  /**
   * Receives views the subclass has already resolved from the inflated hierarchy, in a fixed
   * parameter order. The local field count goes to ViewDataBinding as the number of observable
   * fields this binding tracks.
   */
  protected ItemSubmitReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivVendorAvatar, RatingBar rbRating, TextSwitcher tvCompletedDate,
      TextView tvServiceType, TextView tvSubmitReview, TextView tvVendorName,
      View viewLinePromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVendorAvatar = ivVendorAvatar;
    this.rbRating = rbRating;
    this.tvCompletedDate = tvCompletedDate;
    this.tvServiceType = tvServiceType;
    this.tvSubmitReview = tvSubmitReview;
    this.tvVendorName = tvVendorName;
    this.viewLinePromotion = viewLinePromotion;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind, so the click handlers
   * change on the next pass rather than at once.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable HomeActionableRequest viewmodel);

  @Nullable
  public HomeActionableRequest getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemSubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemSubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated row
    // is also added to it.
    return ViewDataBinding.<ItemSubmitReviewBinding>inflateInternal(inflater, R.layout.item_submit_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubmitReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemSubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root carries no layout params from a
    // container.
    return ViewDataBinding.<ItemSubmitReviewBinding>inflateInternal(inflater, R.layout.item_submit_review, null, false, component);
  }

  @NonNull
  public static ItemSubmitReviewBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemSubmitReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_submit_review, because the result is cast to this
    // binding type.
    return (ItemSubmitReviewBinding)bind(component, view, R.layout.item_submit_review);
  }
}
