/*
 * Declares the binding type for the reviews layout, exposing its RecyclerView as rvRatings. Its
 * static factories inflate the layout or bind an existing view. Each overload without a component
 * argument forwards DataBindingUtil's default component to the deprecated overload that does the
 * work.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public abstract class FragmentVendorReviewsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRatings;

    protected FragmentVendorReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvRatings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Held as a final public field so callers can reach the list view straight from the
        // binding.
        this.rvRatings = rvRatings;
    }

    @NonNull
    public static FragmentVendorReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVendorReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated under root and added to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentVendorReviewsBinding>inflateInternal(inflater, R.layout.fragment_vendor_reviews, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVendorReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVendorReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentVendorReviewsBinding>inflateInternal(inflater, R.layout.fragment_vendor_reviews, null, false, component);
    }

    public static FragmentVendorReviewsBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVendorReviewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from this layout, cast to this type.
        return (FragmentVendorReviewsBinding)bind(component, view, R.layout.fragment_vendor_reviews);
    }
}
