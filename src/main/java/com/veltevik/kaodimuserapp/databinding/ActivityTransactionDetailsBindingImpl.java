/*
 * Implements the transaction details binding: mapBindings fills a nine-slot array with the tagged
 * root and eight id'd views, and these go to the base constructor. setVariable sends the viewmodel
 * id to setViewmodel. That method stores the model, sets bit 0x1, notifies observers and asks for
 * a rebind. executeBindings takes a snapshot of the flags and clears them, but no view is set from
 * the model here.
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

public class ActivityTransactionDetailsBindingImpl extends ActivityTransactionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llError, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llPaymentContainer, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llTopBar, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.retryPayment, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.toolbar, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvTransactionRef, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.vSummaryOverlay, 8);
    }

    public ActivityTransactionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the tagged root in slot 0 and the id'd views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so the root
        // from slot 0 goes third, as llParentLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the root's tag; setRootTag then links that view back to this binding.
        this.llParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-rebind flag in the mapping below. This replaces the
                // all-ones initial value, which field initialisation has already set before this
                // body runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a new model (0x1) or a full rebind (0x2), counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is handled. Any other id returns false, so the caller learns this
        // layout has no such variable.
        if (BR.viewmodel == variableId) {
            // The cast throws ClassCastException if the object is not a
            // TransactionDetailsViewModel; null passes through.
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.transactionDetails.TransactionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.transactionDetails.TransactionDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The OR keeps any bits already pending, such as 0x2 from invalidateAll before the
            // first pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewmodel property changed; the rebind request
        // then follows.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock the setters use. A change made during the
        // pass then sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.transactionDetails.TransactionDetailsViewModel viewmodel = mViewmodel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
