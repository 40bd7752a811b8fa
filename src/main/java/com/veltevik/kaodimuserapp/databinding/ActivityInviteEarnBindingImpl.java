/*
 * Maps the invite layout into a 13-slot views array and tracks three inputs as bits in
 * mDirtyFlags: the two observed LiveData, the view model, and a full-refresh bit. Setters and
 * LiveData callbacks only set bits and call requestRebind. executeBindings then copies and clears
 * the bits under the object's lock. It fetches and registers the LiveData again only when the
 * view-model or full-refresh bit is set, then writes the texts, the progress visibility and both
 * click listeners.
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
 * Binds the invite screen to InviteEarnViewModel: the referral's texts, code and counts, the copy and terms taps, and the progress view while the referral loads.
 */
public class ActivityInviteEarnBindingImpl extends ActivityInviteEarnBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are mapped to fixed slots 1 to 7. Slot 0 is the
        // root, and mapBindings fills slots 8 to 12 from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ivHeader, 2);
        sViewsWithIds.put(R.id.rlProgressView, 3);
        sViewsWithIds.put(R.id.rvInviteSocial, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvInviteInviteCounts, 6);
        sViewsWithIds.put(R.id.tvInviteRedemptionCounts, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Slot 0 of the observed fields holds the referral LiveData last taken from the view model.
     * Later passes call getValue on it without asking the view model again.
     */
    @Nullable
    private androidx.lifecycle.LiveData<com.veltevik.kaodimuserapp.models.Referral> mViewModelReferral;
    /**
     * Slot 1 of the observed fields holds the loading LiveData, kept for the same reason.
     */
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsLoading;

    public ActivityInviteEarnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, indices 0 to 12, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInviteEarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two LiveData slots that
        // onFieldChange accepts; bindings[0] is the root view.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to find these views are cleared once the views are held in fields.
        this.rlInviteEarnRoot.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overwrites any pending bits, but it also passes the 0xc test in
                // executeBindings, so the LiveData are fetched again and no change is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id belongs to this layout; any other id returns false, so the caller
        // knows the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.inviteEarn.InviteEarnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.inviteEarn.InviteEarnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is the view-model bit, one of the two that make the next pass fetch the LiveData
            // again.
            mDirtyFlags |= 0x4L;
        }
        // Lets callbacks registered on this binding hear that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 1 are the LiveData read in executeBindings; a change of their value
        // marks that slot and schedules a rebind.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and zeroed under the lock, a bit set during the pass
            // leaves hasPendingBindings true and is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.inviteEarn.InviteEarnViewModel viewModel = mViewModel;
        com.veltevik.kaodimuserapp.models.Referral viewModelReferralValue = null;
        // The LiveData is read again only when viewModel changes, so one object stays observed.
        if ((dirtyFlags & 0xcL) != 0) {
            // read viewModel.getReferral()
            mViewModelReferral = viewModel != null ? viewModel.getReferral() : null;
            // After invalidateAll the bits are 0x8, and 0x8 & 0xc is nonzero, so both LiveData are
            // fetched. After only a referral update the bits are 0x1, and 0x1 & 0xc is 0, so the
            // held object is reused. A LiveData is observed only once a lifecycle owner is set on
            // the binding.
            updateLiveDataRegistration(0, mViewModelReferral);
        }
        if (mViewModelReferral != null) {
            // getValue is null until the LiveData holds a value.
            viewModelReferralValue = mViewModelReferral.getValue();
        }
        java.lang.Boolean viewModelIsLoadingValue = null;
        // The LiveData is read again only when viewModel changes, so one object stays observed.
        if ((dirtyFlags & 0xcL) != 0) {
            // read viewModel.getIsLoading()
            mViewModelIsLoading = viewModel != null ? viewModel.getIsLoading() : null;
            updateLiveDataRegistration(1, mViewModelIsLoading);
        }
        if (mViewModelIsLoading != null) {
            viewModelIsLoadingValue = mViewModelIsLoading.getValue();
        }
        // Every pass applies all values; the flags only tell whether a pass is due.
        com.veltevik.kaodimuserapp.models.Referral referral = viewModelReferralValue;
        // With a null referral, all five texts are set to null and show empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, referral != null ? referral.ref_title : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, referral != null ? referral.ref_description : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, referral != null ? referral.ref_code : null);
        // The counts go through String.valueOf, so a count of 3 shows as "3".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteInviteCounts, referral != null ? String.valueOf(referral.ref_invite_count) : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteRedemptionCounts, referral != null ? String.valueOf(referral.ref_redeem_count) : null);
        // safeUnbox turns a null Boolean into false, so the progress view stays GONE until
        // isLoading holds true.
        this.rlProgressView.setVisibility(safeUnbox(viewModelIsLoadingValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The view model is copied into a final local so the lambdas capture this pass's object.
        // With no view model, both listeners are set to null.
        final com.veltevik.kaodimuserapp.v2.viewModels.inviteEarn.InviteEarnViewModel model = viewModel;
        mboundView11.setOnClickListener(model == null ? null : v -> model.onCopyCodeClicked());
        mboundView12.setOnClickListener(model == null ? null : v -> model.onTermsClicked());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getReferral()
        flag 1 (0x2L): viewModel.getIsLoading()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
