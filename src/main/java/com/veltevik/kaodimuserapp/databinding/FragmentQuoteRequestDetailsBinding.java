/*
 * Declares the request details layout's binding: public references to its views, including the
 * included request header binding and two InfoBar views, plus two bindable variables, the quote
 * details model and a dictionary repository. Callers get an instance from inflate or bind, then
 * set the two variables through the abstract setters, which a subclass implements. Factories that
 * take no component use DataBindingUtil.getDefaultComponent(), and the single-argument inflate
 * returns a detached view tree.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltevik.design.components.informationBars.InfoBar;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.quoteDetailsModel.QuoteDetailsModel;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

/**
 * Binding for R.layout.fragment_quote_request_details: the request header (included), the answers,
 * benefits, attachments and FAQ sections and the notes.
 */
public abstract class FragmentQuoteRequestDetailsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can only use View methods on it without a cast.
   */
  @NonNull
  public final View benefit;

  /**
   * Binding of the included header layout, not a view; its views are reached through this object
   * and its root through getRoot().
   */
  @NonNull
  public final ItemRequestDetailsHeaderBinding header;

  /**
   * All view fields are final and set once by the constructor, so they stay valid for the life of
   * this binding.
   */
  @NonNull
  public final LinearLayout llBenefitBooking;

  @NonNull
  public final LinearLayout llRequestDetailsFAQ;

  @NonNull
  public final LinearLayout llCancelRequest;

  @NonNull
  public final LinearLayout llRequestDetailAttachment;

  @NonNull
  public final LinearLayout llRequestDetailsBenefit;

  @NonNull
  public final LinearLayout llRequestDetailsContainer;

  @NonNull
  public final LinearLayout llAttachmentRows;

  @NonNull
  public final RecyclerView rvRequestDetailBenefitBooking;

  @NonNull
  public final RecyclerView rvRequestDetailAttachment;

  @NonNull
  public final RecyclerView rvRequestDetailServiceBooking;

  @NonNull
  public final RecyclerView rvRequestDetailView;

  @NonNull
  public final SwipeRefreshLayout srlQuoteDetailsRefresh;

  @NonNull
  public final NestedScrollView svRequestDetails;

  @NonNull
  public final TextView tvInitialEstimation;

  @NonNull
  public final TextView tvNotesDescription;

  @NonNull
  public final TextView tvNotesTitle;

  /**
   * InfoBar is a component from the com.veltevik.design library rather than an Android widget.
   */
  @NonNull
  public final InfoBar tvRequestDetailsAlreadyBook;

  @NonNull
  public final InfoBar tvRequestDetailsBenefitBook;

  /**
   * Bindable, so a change of this value can be reported to listeners through the property id for
   * model.
   */
  @Bindable
  protected QuoteDetailsModel mModel;

  /**
   * Held next to the model; only set through setDictionaryRepository, and getDictionaryRepository
   * returns whatever was set last, null included.
   */
  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * The subclass passes the views found in the inflated layout, in the parameter order here;
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  protected FragmentQuoteRequestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View benefit,
      ItemRequestDetailsHeaderBinding header,
      LinearLayout llBenefitBooking,
      LinearLayout llRequestDetailsFAQ,
      LinearLayout llCancelRequest,
      LinearLayout llRequestDetailAttachment,
      LinearLayout llRequestDetailsBenefit,
      LinearLayout llRequestDetailsContainer,
      LinearLayout llAttachmentRows,
      RecyclerView rvRequestDetailBenefitBooking,
      RecyclerView rvRequestDetailAttachment,
      RecyclerView rvRequestDetailServiceBooking,
      RecyclerView rvRequestDetailView,
      SwipeRefreshLayout srlQuoteDetailsRefresh,
      NestedScrollView svRequestDetails,
      TextView tvInitialEstimation,
      TextView tvNotesDescription,
      TextView tvNotesTitle,
      InfoBar tvRequestDetailsAlreadyBook,
      InfoBar tvRequestDetailsBenefitBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefit = benefit;
    this.header = header;
    this.llBenefitBooking = llBenefitBooking;
    this.llRequestDetailsFAQ = llRequestDetailsFAQ;
    this.llCancelRequest = llCancelRequest;
    this.llRequestDetailAttachment = llRequestDetailAttachment;
    this.llRequestDetailsBenefit = llRequestDetailsBenefit;
    this.llRequestDetailsContainer = llRequestDetailsContainer;
    this.llAttachmentRows = llAttachmentRows;
    this.rvRequestDetailBenefitBooking = rvRequestDetailBenefitBooking;
    this.rvRequestDetailAttachment = rvRequestDetailAttachment;
    this.rvRequestDetailServiceBooking = rvRequestDetailServiceBooking;
    this.rvRequestDetailView = rvRequestDetailView;
    this.srlQuoteDetailsRefresh = srlQuoteDetailsRefresh;
    this.svRequestDetails = svRequestDetails;
    this.tvInitialEstimation = tvInitialEstimation;
    this.tvNotesDescription = tvNotesDescription;
    this.tvNotesTitle = tvNotesTitle;
    this.tvRequestDetailsAlreadyBook = tvRequestDetailsAlreadyBook;
    this.tvRequestDetailsBenefitBook = tvRequestDetailsBenefitBook;
  }

  /**
   * Abstract; the subclass decides how the new model reaches the views.
   */
  public abstract void setModel(@Nullable QuoteDetailsModel model);

  @Nullable
  public QuoteDetailsModel getModel() {
    return mModel;
  }

  /**
   * Abstract like setModel; both variables are nullable and can be set in either order.
   */
  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentQuoteRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_quote_request_details, attaching it to root only when
    // attachToRoot is true and root is not null.
    return ViewDataBinding.<FragmentQuoteRequestDetailsBinding>inflateInternal(inflater, R.layout.fragment_quote_request_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuoteRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuoteRequestDetailsBinding>inflateInternal(inflater, R.layout.fragment_quote_request_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout; a view from another layout makes the cast below
   * fail.
   */
  public static FragmentQuoteRequestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuoteRequestDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id, so the cast holds only for
    // R.layout.fragment_quote_request_details.
    return (FragmentQuoteRequestDetailsBinding)bind(component, view, R.layout.fragment_quote_request_details);
  }
}
