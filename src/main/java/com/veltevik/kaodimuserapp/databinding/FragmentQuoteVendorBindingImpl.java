/*
 * Concrete binding for fragment_quote_vendor, whose layout has nothing for it to write. The view
 * model is only stored, no field is observed, and a bind pass just clears mDirtyFlags. The
 * constructor maps the single root FrameLayout and then calls invalidateAll, which marks bit 0x2
 * and requests a rebind.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModel;

public class FragmentQuoteVendorBindingImpl extends FragmentQuoteVendorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills a one-entry
        // array whose slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // General Variables
    private long mDirtyFlags = -1L;

    public FragmentQuoteVendorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentQuoteVendorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.flQuoteVendorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only flag used. Any nonzero value keeps hasPendingBindings true until
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 67 is the only variable; any other id returns false, and a wrong type for id 67 fails
        // the cast.
        boolean variableSet = true;
        if (67 == variableId) {
            setViewmodel((AllVendorDirectoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so setting it
     * changes no view.
     */
    @Override
    public void setViewmodel(@Nullable AllVendorDirectoryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags without touching any view, which ends any pending work.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
