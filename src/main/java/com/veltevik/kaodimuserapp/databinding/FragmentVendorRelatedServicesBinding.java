/*
 * Declares the binding type for the related-services layout, which exposes one RecyclerView,
 * rvRelatedServices. Its static factories either inflate the layout or bind an already inflated
 * view. Each overload without a component argument passes DataBindingUtil's default component to
 * the deprecated overload that does the work.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public abstract class FragmentVendorRelatedServicesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRelatedServices;

    protected FragmentVendorRelatedServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvRelatedServices
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view comes from the subclass constructor, which takes it from the mapped bindings
        // array.
        this.rvRelatedServices = rvRelatedServices;
    }

    @NonNull
    public static FragmentVendorRelatedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVendorRelatedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used as the parent, and the inflated layout is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentVendorRelatedServicesBinding>inflateInternal(inflater, R.layout.fragment_vendor_related_services, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVendorRelatedServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVendorRelatedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentVendorRelatedServicesBinding>inflateInternal(inflater, R.layout.fragment_vendor_related_services, null, false, component);
    }

    public static FragmentVendorRelatedServicesBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVendorRelatedServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view of this layout and casts it to this
        // type.
        return (FragmentVendorRelatedServicesBinding)bind(component, view, R.layout.fragment_vendor_related_services);
    }
}
