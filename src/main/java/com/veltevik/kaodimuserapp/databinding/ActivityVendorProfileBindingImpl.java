/*
 * Hands a vendor profile screen's views to its base binding class and keeps the dirty-flag
 * bookkeeping for a single VendorProfileOverviewViewModel variable. The constructor maps 27 view
 * slots, clears the root's tag and schedules a first pass. setViewModel or setVariable with
 * BR.viewModel stores the view model, sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock. onFieldChange always returns false, and the constructor
 * passes zero observable slots.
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
 * Binding with one variable, the profile overview view model, and no observable fields.
 */
public class ActivityVendorProfileBindingImpl extends ActivityVendorProfileBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of these 26 views is stored at its own index, 1 to 26. Index 0 is the root, which
        // the constructor reads as vendorProfileRootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ablHomeToolbar, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.btnBookThisVendor, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.clProfileLayout, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ctlHomeToolbar, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.flVendorBadges, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivBookmark, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivProfilePicture, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivShare, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llBookVendor, 9);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llJobs, 10);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llRatings, 11);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llReviews, 12);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llSuccessBooked, 13);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.profileCard, 14);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rlProfileBar, 15);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rootHeader, 16);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvSimilarVendors, 17);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tabLayout, 18);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.toolbar, 19);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvJobs, 20);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvName, 21);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvRating, 22);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvReviews, 23);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvSinceServing, 24);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvVendorLastJobCompleted, 25);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.viewPager, 26);
    }

    public ActivityVendorProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at index 0 plus the 26 views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityVendorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the count of observable local fields. That matches onFieldChange accepting
        // no change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.veltevik.kaodimuserapp.views.FlowLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.veltevik.kaodimuserapp.views.CustomTabLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[26]
            );
        // Only the root carries a binding tag to clear; the other views were found through their
        // ids.
        this.vendorProfileRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which consumes the initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit listed in the flag map below. Assigning it replaces
                // any bits still pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports whether setViewModel or invalidateAll has asked for a pass that has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, so the caller knows this layout lacks that
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview.VendorProfileOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview.VendorProfileOverviewViewModel ViewModel) {
        // Stored before the bit is set, so the scheduled pass reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is the view model bit from the flag map.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setViewModel racing with this pass
            // then leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview.VendorProfileOverviewViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
