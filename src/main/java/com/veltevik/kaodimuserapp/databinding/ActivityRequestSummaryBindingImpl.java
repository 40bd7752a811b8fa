/*
 * Connects the request-summary layout to a RequestSummaryViewModel held in mViewmodel. The
 * constructor finds 35 views in one mapBindings pass, passes 34 of them to the superclass and
 * keeps the root LinearLayout itself, then marks everything dirty. Setting the view model or
 * invalidating sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock. No observable field is registered, so a data change
 * inside the model never triggers a rebind on its own.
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

public class ActivityRequestSummaryBindingImpl extends ActivityRequestSummaryBinding {

    /**
     * Null because this binding maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // numbers run from 1 to 34 and must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.babSummaryBottom, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.blueInfoBar, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.btnSubmitRequest, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.checklist, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llAnswers, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llBottomBar, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llBtmBar, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llConfirmRequestBenefits, 9);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llConfirmRequestRequestSubmission, 10);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llPayment, 11);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llPaymentContainer, 12);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llQuestions, 13);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llSessionFrequency, 14);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llSessionUpcomingPayment, 15);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llSummaryContainer, 16);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llSummaryDateSurcharge, 17);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llUpfrontPayment, 18);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rlClose, 19);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvRequestSummaryBenefits, 20);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.svSummaryScroll, 21);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.toolbar, 22);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvEditDate, 23);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvInitialEstimation, 24);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvLocationLabelName, 25);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvLocationName, 26);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvOriginalAmount, 27);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvPayableAmount, 28);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvRequestSummaryTerms, 29);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvServiceType, 30);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvSessionFrequency, 31);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvSessionUpcomingPayment, 32);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvTotalPrice, 33);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.vSummaryOverlay, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 35 is the slot count: the root at index 0 plus the 34 ids above. Adding a view id means
     * raising this count and adding a cast at the same index.
     */
    public ActivityRequestSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityRequestSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, which is why
        // onFieldChange can return false. The casts must follow the superclass constructor's
        // parameter order, and each index must match the slot given in the static block.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.veltevik.kaodimuserapp.views.CustomBottomAppBar) bindings[2]
            , (com.veltevik.design.components.informationBars.InfoBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[34]
            );
        // The root is kept here rather than in the superclass. Its tag is cleared because
        // mapBindings has already located it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Runs after every field is set, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone marks a full rebind, and any earlier bits
                // are dropped because a full pass covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.requestSummary.RequestSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.requestSummary.RequestSummaryViewModel Viewmodel) {
        // The field is written before bit 0x1 is set, so whichever pass sees that bit also sees
        // the new model. A null model is stored and flagged the same way.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding's own viewmodel property first, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no slot exists that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter running at the same time then
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.requestSummary.RequestSummaryViewModel viewmodel = mViewmodel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
