/*
 * Concrete binding for the previous vendor directory: it finds the root RelativeLayout, the list
 * and the margin view once, keeps the view model on request and records pending work in a
 * dirty-flag word. Id 67 in setVariable is sent to setViewmodel; other ids are refused. Neither
 * setViewmodel nor executeBindings updates a view, so a rebind only clears the flags.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPreviousVendorDirectoryBindingImpl extends FragmentPreviousVendorDirectoryBinding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root; with two ids the array has 3 slots.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvVendors, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.viewNotificationsMargin, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPreviousVendorDirectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPreviousVendorDirectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The parent keeps no root field, so the root is held here; clearing its tag lets
        // setRootTag then store this binding on it.
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets bit 0x2, and any nonzero value counts as pending until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the binding id of the viewmodel variable
        if (67 == variableId) {
            // A value of the wrong type throws ClassCastException here rather than giving false.
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.previousVendor.PreviousVendorDirectoryViewModel) variable);
        }
        else {
            // Ids other than 67 return false, so callers can tell that the variable is not in this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.previousVendor.PreviousVendorDirectoryViewModel Viewmodel) {
        // Stores the reference only; no dirty bit or rebind request follows.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock invalidateAll uses, so hasPendingBindings reads false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
