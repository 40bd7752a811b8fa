/*
 * Declares the typed handle for the draft request card layout. It has eleven public view fields,
 * which the constructor sets once, and no bindable variables, so code holding the binding fills
 * each view directly through these fields. The static inflate and bind methods resolve
 * R.layout.item_draft_request_card through ViewDataBinding. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_draft_request_card.
 */
public abstract class ItemDraftRequestCardBinding extends ViewDataBinding {
  /**
   * Public and final so that code holding the binding writes its text directly. The binding pass
   * never updates it.
   */
  @NonNull
  public final TextView tvEmptyMessageTitle;

  @NonNull
  public final TextView tvEmptyMessageDescription;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvServiceTypeName;

  @NonNull
  public final TextView tvBoxPolicy;

  @NonNull
  public final TextView tvStatusMessage;

  @NonNull
  public final ImageView ivStatusLogo;

  @NonNull
  public final LinearLayout llRequestDate;

  /**
   * The card at the root of the layout. The subclass fills it from bindings[0], the same view it
   * keeps as its root, so this field and getRoot() refer to one object.
   */
  @NonNull
  public final CardView cvDraftRequestRoot;

  /**
   * There is no bindable listener, so any click handler on this button has to be set through this
   * field.
   */
  @NonNull
  public final AppCompatButton btnAction;

  /**
   * Eleven views in a fixed order, which the subclass must match when it casts its bindings array.
   */
  protected ItemDraftRequestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmptyMessageTitle,
      TextView tvEmptyMessageDescription,
      TextView tvLocation,
      TextView tvRequestDate,
      TextView tvServiceTypeName,
      TextView tvBoxPolicy,
      TextView tvStatusMessage,
      ImageView ivStatusLogo,
      LinearLayout llRequestDate,
      CardView cvDraftRequestRoot,
      AppCompatButton btnAction) {
    // _localFieldCount is 0 in the subclass because the card has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyMessageTitle = tvEmptyMessageTitle;
    this.tvEmptyMessageDescription = tvEmptyMessageDescription;
    this.tvLocation = tvLocation;
    this.tvRequestDate = tvRequestDate;
    this.tvServiceTypeName = tvServiceTypeName;
    this.tvBoxPolicy = tvBoxPolicy;
    this.tvStatusMessage = tvStatusMessage;
    this.ivStatusLogo = ivStatusLogo;
    this.llRequestDate = llRequestDate;
    this.cvDraftRequestRoot = cvDraftRequestRoot;
    this.btnAction = btnAction;
  }

  @NonNull
  public static ItemDraftRequestCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the card is added to root at once. The non-deprecated overload above
   * passes the default component here.
   */
  @NonNull
  @Deprecated
  public static ItemDraftRequestCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDraftRequestCardBinding>inflateInternal(inflater, R.layout.item_draft_request_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card's layout params are resolved only when it is later added
   * to a container.
   */
  @NonNull
  public static ItemDraftRequestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDraftRequestCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDraftRequestCardBinding>inflateInternal(inflater, R.layout.item_draft_request_card, null, false, component);
  }

  /**
   * Expects a view that was inflated from R.layout.item_draft_request_card.
   */
  public static ItemDraftRequestCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraftRequestCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDraftRequestCardBinding)bind(component, view, R.layout.item_draft_request_card);
  }
}
