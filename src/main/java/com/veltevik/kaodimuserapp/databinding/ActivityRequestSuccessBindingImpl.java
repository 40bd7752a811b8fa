/*
 * Binds the request-success activity layout to two view models. It wires five included sub-layouts
 * as child bindings, forwards a referral LiveData value and a saved-location view model into them,
 * and routes a click from the invite sub-layout back to the request-success view model. Setters
 * record what changed as bits in mDirtyFlags and then ask for a rebind. executeBindings later
 * reads and clears those bits and pushes only the affected values. Invalidation, pending-binding
 * checks and lifecycle owners are passed down to every include so the children stay in step with
 * this parent.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRequestSuccessBindingImpl extends ActivityRequestSuccessBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    /**
     * Describes which container slots hold an included layout. The containers at binding index 2,
     * 5, 6, 7 and 8 each get one include, whose binding lands at index 9, 10, 11, 12 and 13 in
     * that order. The size 15 matches the binding-array size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"item_submit_success_save_location"},
            new int[] {9},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_submit_success_save_location});
        sIncludes.setIncludes(5, 
            new String[] {"item_invite"},
            new int[] {10},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_invite});
        sIncludes.setIncludes(6, 
            new String[] {"item_invite_empty"},
            new int[] {11},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_invite_empty});
        sIncludes.setIncludes(7, 
            new String[] {"item_home_recommended"},
            new int[] {12},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_home_recommended});
        sIncludes.setIncludes(8, 
            new String[] {"item_home_recommended_empty"},
            new int[] {13},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_home_recommended_empty});
        // Lists views that have an id but no binding expression. The single entry puts that view
        // in slot 14, which the constructor passes to the base class as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362578, 14);
    }
    /**
     * Click listener handed to the invite include. It calls back into _internalCallbackOnClick
     * with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Each include's child binding is read from slots 9 to 13 of the bindings array, following the
     * index pairs set up in sIncludes.
     */
    @NonNull
    private final com.veltevik.kaodimuserapp.databinding.ItemSubmitSuccessSaveLocationBinding mboundView2;
    @Nullable
    private final com.veltevik.kaodimuserapp.databinding.ItemInviteBinding mboundView5;
    @Nullable
    private final com.veltevik.kaodimuserapp.databinding.ItemInviteEmptyBinding mboundView6;
    @Nullable
    private final com.veltevik.kaodimuserapp.databinding.ItemHomeRecommendedBinding mboundView7;
    @Nullable
    private final com.veltevik.kaodimuserapp.databinding.ItemHomeRecommendedEmptyBinding mboundView8;

    public ActivityRequestSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 15-slot array using sIncludes and
        // sViewsWithIds. The private constructor then picks views and child bindings out of that
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRequestSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which executeBindings uses
        // for the referral LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Clearing each view's tag drops the marker that was used to locate the view while
        // mapping.
        this.llEnableNotificationCell.setTag(null);
        this.llRecommendedServices.setTag(null);
        this.llRecommendedServicesEmpty.setTag(null);
        this.llReferral.setTag(null);
        this.llReferralEmpty.setTag(null);
        this.llSavedLocationCell.setTag(null);
        this.llUnsavedLocationCell.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.veltevik.kaodimuserapp.databinding.ItemSubmitSuccessSaveLocationBinding) bindings[9];
        // setContainedBinding makes this binding the include's container, so the child's rebind
        // requests are routed through the parent.
        setContainedBinding(this.mboundView2);
        this.mboundView5 = (com.veltevik.kaodimuserapp.databinding.ItemInviteBinding) bindings[10];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.veltevik.kaodimuserapp.databinding.ItemInviteEmptyBinding) bindings[11];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.veltevik.kaodimuserapp.databinding.ItemHomeRecommendedBinding) bindings[12];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.veltevik.kaodimuserapp.databinding.ItemHomeRecommendedEmptyBinding) bindings[13];
        setContainedBinding(this.mboundView8);
        this.rlParent.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Sets flag 3 and schedules the first pass, so executeBindings runs the one-time setup of
        // the invite listener and of the empty-recommended line.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned here, not OR-ed in. Flag 3 on its own is enough because
                // both masks in executeBindings (0xb and 0xc) include it, so every branch runs.
                // The assignment also replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, because each one only rebinds when its own flags are
        // set.
        mboundView2.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first under the lock, then each include in turn. The first one with
        // pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 and 66 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (43 == variableId) {
            setRequestSuccessViewModel((com.veltevik.kaodimuserapp.v2.viewModels.requestSuccess.RequestSuccessViewModel) variable);
        }
        else if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1 (0x2). Mask 0xb includes that bit, so the next pass re-reads observeReferral()
     * and re-registers the LiveData. With null, the registration is dropped and the invite include
     * receives a null model.
     */
    public void setRequestSuccessViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.requestSuccess.RequestSuccessViewModel RequestSuccessViewModel) {
        this.mRequestSuccessViewModel = RequestSuccessViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Sets flag 2 (0x4), which only mask 0xc tests. The next pass therefore only forwards this
     * view model to the save-location include.
     */
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequestSuccessViewModelObserveReferral((androidx.lifecycle.LiveData<com.veltevik.kaodimuserapp.v2.data.model.ReferralCampaign>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestSuccessViewModelObserveReferral(androidx.lifecycle.LiveData<com.veltevik.kaodimuserapp.v2.data.model.ReferralCampaign> RequestSuccessViewModelObserveReferral, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change made during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.requestSuccess.RequestSuccessViewModel requestSuccessViewModel = mRequestSuccessViewModel;
        com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel viewModel = mViewModel;
        com.veltevik.kaodimuserapp.v2.data.model.ReferralCampaign requestSuccessViewModelObserveReferralGetValue = null;
        androidx.lifecycle.LiveData<com.veltevik.kaodimuserapp.v2.data.model.ReferralCampaign> requestSuccessViewModelObserveReferral = null;

        // 0xb covers flags 0, 1 and 3: the LiveData fired, the view model was replaced, or
        // everything was invalidated. For example, after only setViewModel the flags are 0x4, and
        // 0x4 & 0xb = 0, so this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (requestSuccessViewModel != null) {
                    // read requestSuccessViewModel.observeReferral()
                    requestSuccessViewModelObserveReferral = requestSuccessViewModel.observeReferral();
                }
                // Registers the LiveData in slot 0, replacing any earlier one, or drops the
                // registration when it is null. Later changes then arrive through onFieldChange.
                updateLiveDataRegistration(0, requestSuccessViewModelObserveReferral);


                if (requestSuccessViewModelObserveReferral != null) {
                    // read requestSuccessViewModel.observeReferral().getValue()
                    requestSuccessViewModelObserveReferralGetValue = requestSuccessViewModelObserveReferral.getValue();
                }
        }
        // 0xc covers flag 2 (the saved-location view model) and flag 3 (full invalidation).
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setViewModel(viewModel);
        }
        // Uses the same mask as the read above, so setModel only receives a value read in this
        // pass. That value may be null when there is no view model, no LiveData, or no value yet.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView5.setModel(requestSuccessViewModelObserveReferralGetValue);
        }
        // In this class, flag 3 is set only by invalidateAll (and by the starting value it
        // overwrites). The listener and line visibility are therefore applied at start and after
        // each full invalidate, and not on ordinary updates.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView5.setListener(mCallback1);
            this.mboundView8.setIsViewLineNotVisible(false);
        }
        // The children execute after their inputs are set above, so each one binds the values from
        // this pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltevik.kaodimuserapp.v2.viewModels.requestSuccess.RequestSuccessViewModel viewModel = mRequestSuccessViewModel;



        // mCallback1 is the only callback, so sourceId needs no check. A click with no
        // request-success view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onReferralClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestSuccessViewModel.observeReferral()
        flag 1 (0x2L): requestSuccessViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
