/*
 * Builds the rebookable vendor section binding by locating its views by id and keeping a reference
 * to the root LinearLayout. Its two setters only store their values in the base class fields: they
 * set no dirty bit and request no rebind. executeBindings updates no view and only clears the
 * flags. The values stay readable through the getters, while the views keep the state they had
 * when inflated.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.R;

public class ItemRebookableVendorBindingImpl extends ItemRebookableVendorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives mapBindings an array slot for each view found by id; slot 0 is left for the root.
        sViewsWithIds.put(R.id.tvRebookAVendor, 1);
        sViewsWithIds.put(R.id.llRebookableVendorContent, 2);
        sViewsWithIds.put(R.id.tvRequestSameVendor, 3);
        sViewsWithIds.put(R.id.rvRebookableVendor, 4);
        sViewsWithIds.put(R.id.viewLinePromotion, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRebookableVendorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRebookableVendorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // The root is held only in this class, since the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit this class uses; hasPendingBindings stays true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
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
        if (26 == variableId) {
            // The unboxing cast needs a non-null Boolean; a null value throws
            // NullPointerException.
            setIsViewLineVisible((boolean) variable);
        }
        else if (5 == variableId) {
            setBookWithBenefits((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsViewLineVisible(boolean IsViewLineVisible) {
        // Only stores the value, so no rebind follows.
        this.mIsViewLineVisible = IsViewLineVisible;
    }
    @Override
    public void setBookWithBenefits(@Nullable java.lang.String BookWithBenefits) {
        this.mBookWithBenefits = BookWithBenefits;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
