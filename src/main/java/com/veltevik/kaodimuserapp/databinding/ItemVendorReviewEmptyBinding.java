/*
 * Declares the typed binding for the empty-review item. It exposes the llNoNotification layout and
 * holds one bindable title string, whose abstract setter is left to the subclass that writes it
 * into a view. The static inflate and bind methods resolve to item_vendor_review_empty, and the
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

public abstract class ItemVendorReviewEmptyBinding extends ViewDataBinding {


    /**
     * Assigned once in the constructor and never changed afterwards.
     */
    public final android.widget.LinearLayout llNoNotification;
    /**
     * Change this only through setTitle so the change is flagged for rebinding. getTitle returns
     * the last stored value, which may be null.
     */
    @Bindable
    protected String mTitle;

    protected ItemVendorReviewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llNoNotification
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoNotification = llNoNotification;
    }
    public abstract void setTitle(@Nullable String title);

    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemVendorReviewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVendorReviewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root, which may
        // be null, only supplies layout parameters.
        return ViewDataBinding.<ItemVendorReviewEmptyBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.item_vendor_review_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVendorReviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVendorReviewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no parent supplies layout parameters for the
        // inflated root.
        return ViewDataBinding.<ItemVendorReviewEmptyBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.item_vendor_review_empty, null, false, component);
    }

    public static ItemVendorReviewEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVendorReviewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from item_vendor_review_empty for this cast
        // to hold.
        return (ItemVendorReviewEmptyBinding)bind(component, view, com.veltevik.kaodimuserapp.R.layout.item_vendor_review_empty);
    }
}
