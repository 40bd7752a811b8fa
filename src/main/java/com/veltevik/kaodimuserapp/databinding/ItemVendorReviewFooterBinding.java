/*
 * Declares the binding for the review-footer item, which has no bindable variables and only
 * exposes three views: llAllReviews, llViewFullReview and tvNumberReviews. The static inflate and
 * bind methods resolve to item_vendor_review_footer, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVendorReviewFooterBinding extends ViewDataBinding {


    /**
     * All three are final and set once in the constructor, so callers read the views directly and
     * fill them in their own code, since no bound variable updates them.
     */
    public final android.widget.LinearLayout llAllReviews;
    public final android.widget.LinearLayout llViewFullReview;
    public final android.widget.TextView tvNumberReviews;

    protected ItemVendorReviewFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llAllReviews
        , android.widget.LinearLayout llViewFullReview
        , android.widget.TextView tvNumberReviews
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAllReviews = llAllReviews;
        this.llViewFullReview = llViewFullReview;
        this.tvNumberReviews = tvNumberReviews;
    }

    @NonNull
    public static ItemVendorReviewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVendorReviewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root, which may
        // be null, only supplies layout parameters.
        return ViewDataBinding.<ItemVendorReviewFooterBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.item_vendor_review_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVendorReviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVendorReviewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no parent supplies layout parameters for the
        // inflated root.
        return ViewDataBinding.<ItemVendorReviewFooterBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.item_vendor_review_footer, null, false, component);
    }

    public static ItemVendorReviewFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVendorReviewFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from item_vendor_review_footer for this
        // cast to hold.
        return (ItemVendorReviewFooterBinding)bind(component, view, com.veltevik.kaodimuserapp.R.layout.item_vendor_review_footer);
    }
}
