/*
 * Binds the promo validation screen, which maps seven views into a bindings array and takes one
 * variable, viewmodel, but observes nothing. Setting viewmodel or calling invalidateAll only sets
 * a bit in mDirtyFlags and requests a rebind, and executeBindings takes and clears those bits.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

/**
 * The superclass constructor receives the six mapped views plus the root, in the cast order below.
 */
public class ActivityPromoValidationBindingImpl extends ActivityPromoValidationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids map to slots 1 to 6, and slot 0 is the root, which gives the 7 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ablPromoAppBar, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.etSearchBar, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.lvTopMessage, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvPromoValidationFilteredPromo, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvPromoValidationRedeem, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.toolbar, 6);
    }

    public ActivityPromoValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPromoValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, since no LiveData or observable is read; bindings[0] is the
        // root RelativeLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.veltevik.design.components.searchEditText.SearchEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.rlPromoValidationRoot.setTag(null);
        // Links this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Schedules the first pass during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit in the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewmodel, spelled with a lower-case m, is accepted; other ids return false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.promoValidation.PromoValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.promoValidation.PromoValidationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is the view-model bit.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding hear that viewmodel changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed slots, no field change can belong to this binding, so it always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock keeps hasPendingBindings false until a setter or
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.promoValidation.PromoValidationViewModel viewmodel = mViewmodel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
