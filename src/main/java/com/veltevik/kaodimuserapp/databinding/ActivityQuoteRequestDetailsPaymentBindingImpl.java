/*
 * Connects the quote request details payment layout to its base binding: it maps six views, passes
 * them up and handles the viewmodel variable. setViewmodel and invalidateAll set flag bits and
 * schedule a rebind. The layout has no observed fields, so onFieldChange never claims a change and
 * executeBindings only takes and clears the flags.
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

public class ActivityQuoteRequestDetailsPaymentBindingImpl extends ActivityQuoteRequestDetailsPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All five non-root views are found by id at indices 1 to 5; index 0 is the root
        // RelativeLayout.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ablTabLayout, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.flQuoteRequestBottomData, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tabLayout, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.toolbar, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.viewPager, 5);
    }

    public ActivityQuoteRequestDetailsPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQuoteRequestDetailsPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, since nothing in this layout watches LiveData or observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.veltevik.kaodimuserapp.views.NonSwipeParentViewPager) bindings[5]
            );
        // rlQuoteRequestRoot is the root passed as bindings[0]; its tag is cleared once mapping is
        // done.
        this.rlQuoteRequestRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-refresh bit, and it replaces the all-ones start value.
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
        // Only BR.viewmodel is accepted; BR.viewModel or any other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0 marks the model as changed; hasPendingBindings stays true until the next pass
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observer slots no field change can concern this binding, so every call returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, so hasPendingBindings turns false once the pass
        // runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel viewmodel = mViewmodel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
