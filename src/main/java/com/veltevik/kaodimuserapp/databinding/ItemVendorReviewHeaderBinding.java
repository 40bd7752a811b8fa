/*
 * Declares the binding for the review-header item. It exposes no views as fields and holds four
 * bindable values, title, a click listener, a nullable Boolean showFilter and a sortBy string,
 * with abstract setters for the subclass to implement. The getters return the stored values
 * directly. The static inflate and bind methods resolve to item_vendor_review_header, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVendorReviewHeaderBinding extends ViewDataBinding {


    @Bindable
    protected String mTitle;
    /**
     * Nullable click listener; change it through setListener so the change is flagged for
     * rebinding.
     */
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * A boxed Boolean, so it can be true, false or null. Code that reads it must not unbox a null
     * value.
     */
    @Bindable
    protected Boolean mShowFilter;
    @Bindable
    protected String mSortBy;

    /**
     * Takes no view arguments because this binding exposes no views as fields.
     */
    protected ItemVendorReviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(@Nullable String title);

    public String getTitle() {
        return mTitle;
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setShowFilter(@Nullable Boolean showFilter);

    public Boolean getShowFilter() {
        return mShowFilter;
    }
    public abstract void setSortBy(@Nullable String sortBy);

    public String getSortBy() {
        return mSortBy;
    }

    @NonNull
    public static ItemVendorReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVendorReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root, which may
        // be null, only supplies layout parameters.
        return ViewDataBinding.<ItemVendorReviewHeaderBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.item_vendor_review_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVendorReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVendorReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no parent supplies layout parameters for the
        // inflated root.
        return ViewDataBinding.<ItemVendorReviewHeaderBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.item_vendor_review_header, null, false, component);
    }

    public static ItemVendorReviewHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVendorReviewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from item_vendor_review_header for this
        // cast to hold.
        return (ItemVendorReviewHeaderBinding)bind(component, view, com.veltevik.kaodimuserapp.R.layout.item_vendor_review_header);
    }
}
