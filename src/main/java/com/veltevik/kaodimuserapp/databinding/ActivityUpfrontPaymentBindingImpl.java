/*
 * Implements the upfront payment binding: sixteen views, the tagged root and fifteen id'd ones,
 * are gathered by mapBindings and passed to the base constructor. There is one variable, a
 * PaymentOptionViewModel, reached through setVariable or setViewmodel. Bit 0x1 marks a new model
 * and bit 0x2 a full rebind. executeBindings snapshots and clears these bits and sets no view from
 * the model, so views are driven by other code that holds the binding's fields.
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

public class ActivityUpfrontPaymentBindingImpl extends ActivityUpfrontPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 15. Slot 0 is kept for the tagged root, which is found by its
        // tag and not by an id.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.blueInfoBar, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.btnSubmitRequest, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llButton, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llParent, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llPayment, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llPaymentContainer, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llPaymentMethods, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llPriceBreakdown, 9);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llPromo, 10);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llTopBar, 11);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llUpfrontPayment, 12);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvPaymentMethods, 13);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.toolbar, 14);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.vSummaryOverlay, 15);
    }

    public ActivityUpfrontPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, one more than the highest id slot (15), so that slot 0 can hold the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUpfrontPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class parameter order. The root RelativeLayout from slot 0
        // goes in thirteenth place, after llUpfrontPayment, and that place must match the
        // rlPaymentParentLayout parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.veltevik.design.components.informationBars.InfoBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Clears the tag on the root layout before setRootTag links that view back to this
        // binding.
        this.rlPaymentParentLayout.setTag(null);
        setRootTag(root);
        // The first pass must be requested only after both the fields and the root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 alone. That is enough, because any nonzero
                // value means a pass is due.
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
        // Returns true only for BR.viewmodel; any other id is left unset and reported false.
        if (BR.viewmodel == variableId) {
            // A null variable is accepted and clears the model; a model of the wrong type throws
            // ClassCastException.
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel.PaymentOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel.PaymentOptionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks a new model. The OR keeps any full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear about the new model before the rebind runs.
        notifyPropertyChanged(BR.viewmodel);
        // Schedules executeBindings; several setter calls before it runs collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags into a local and zeroes the field under the lock; the whole pass then
        // works from the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel.PaymentOptionViewModel viewmodel = mViewmodel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
