package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModel;

/**
 * A convenience class to access both the View and Data bindings.
 */
public abstract class FragmentAllVendorDirectoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView btnResetFilter;
    /**
     * Declared fields are set once in the constructor and are never null afterwards.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVendors;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.view.View viewNotificationsMargin;
    // variables
    @Bindable
    protected AllVendorDirectoryViewModel mViewmodel;



    /**
     * Inflates the views in the layout.
     *
     * @param inflater   The LayoutInflater used to inflate the views.
     * @param root       The parent View to attach the inflated views to.
     * @param attachToRoot Whether the inflated views should be attached to the parent View.
     * @return The FragmentAllVendorDirectoryBinding instance.
     */
    @NonNull
    public static FragmentAllVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The result is the same as the four-argument form with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater   The LayoutInflater used to inflate the views.
     * @param root       The parent View to attach the inflated views to.
     * @param attachToRoot Whether the inflated views should be attached to the parent View.
     * @param component The databinding component.
     * @return The FragmentAllVendorDirectoryBinding instance.
     */
    @NonNull
    @Deprecated
    public static FragmentAllVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                          @Nullable
            Object component) {
        // Inflates fragment_all_vendor_directory. With attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_vendor_directory, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater   The LayoutInflater used to inflate the views.
     * @param component The databinding component.
     * @return The FragmentAllVendorDirectoryBinding instance.
     */
    @NonNull
    @Deprecated
    public static FragmentAllVendorDirectoryBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        // Passing a null parent and false means the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_vendor_directory, null, false, component);
    }

    /**
     * Binds the views in the given View.
     *
     * @param view The View containing the views to bind.
     * @return The FragmentAllVendorDirectoryBinding instance.
     */
    @NonNull
    public static FragmentAllVendorDirectoryBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_all_vendor_directory layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views in the given View.
     *
     * @param view The View containing the views to bind.
     * @param component The databinding component.
     * @return The FragmentAllVendorDirectoryBinding instance.
     */
    @NonNull
    @Deprecated
    public static FragmentAllVendorDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (FragmentAllVendorDirectoryBinding) bind(component, view, R.layout.fragment_all_vendor_directory);
    }

    /**
     * localFieldCount is how many observable fields the concrete subclass tracks.
     */
    protected FragmentAllVendorDirectoryBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull androidx.cardview.widget.CardView btnResetFilter
    , @NonNull androidx.recyclerview.widget.RecyclerView rvVendors
    , @NonNull android.widget.TextView tvMessage
    , @NonNull android.view.View viewNotificationsMargin
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnResetFilter = btnResetFilter;
        this.rvVendors = rvVendors;
        this.tvMessage = tvMessage;
        this.viewNotificationsMargin = viewNotificationsMargin;
    }
    /**
     * Implementations store the view model in mViewmodel and request a rebind.
     */
    public abstract void setViewmodel(@Nullable AllVendorDirectoryViewModel viewmodel);

    /**
     * Returns null until setViewmodel has been called.
     */
    @Nullable
    public AllVendorDirectoryViewModel getViewmodel() {
        return mViewmodel;
    }

}
