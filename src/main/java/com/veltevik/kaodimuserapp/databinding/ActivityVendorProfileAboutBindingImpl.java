/*
 * Implements the vendor profile about binding. Three plain string properties, set directly or
 * through setVariable, each mark one dirty bit and request a rebind. executeBindings then passes
 * only the changed strings to BindingAdapters.setVendorInfoText for their text views. Nothing is
 * observed, so refreshes come only from the setters or invalidateAll.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVendorProfileAboutBindingImpl extends ActivityVendorProfileAboutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The three header text views are found by id in slots 4 to 6, and
        // slots 0 to 3 (the root and the three value views) are found through their layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvVendorProfileAbout, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvVendorProfileService, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvVendorProfileAchievement, 6);
    }

    public ActivityVendorProfileAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated layout into seven slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVendorProfileAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot 3 feeds tvAchievementsText
        // and slot 2 feeds tvServicesText, following the argument order.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Only the views located by tag have their tags cleared.
        this.llRoot.setTag(null);
        this.tvAboutText.setTag(null);
        this.tvAchievementsText.setTag(null);
        this.tvServicesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It appears in all three masks, so a single pass
                // rewrites every text, including the first pass started by the constructor.
                mDirtyFlags = 0x8L;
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
        // Variable ids 2, 51 and 1 select the achievement, service and about text, and any other
        // id returns false. A value that is not a String fails the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setAchievementText((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setServiceText((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAboutText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAchievementText(@Nullable java.lang.String AchievementText) {
        // The value is stored before the bit is set, so the pass the bit triggers always reads the
        // new value.
        this.mAchievementText = AchievementText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setServiceText(@Nullable java.lang.String ServiceText) {
        this.mServiceText = ServiceText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setAboutText(@Nullable java.lang.String AboutText) {
        this.mAboutText = AboutText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. The fields are read after that, so a
        // setter that runs in the meantime sets its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String achievementText = mAchievementText;
        java.lang.String serviceText = mServiceText;
        java.lang.String aboutText = mAboutText;
        // Example: after only setServiceText, the bits are 0x2. Both 0x2 & 0xc and 0x2 & 0x9 are
        // zero, and only 0x2 & 0xa matches, so just tvServicesText is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setVendorInfoText(this.tvAboutText, aboutText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setVendorInfoText(this.tvAchievementsText, achievementText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setVendorInfoText(this.tvServicesText, serviceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): achievementText
        flag 1 (0x2L): serviceText
        flag 2 (0x4L): aboutText
        flag 3 (0x8L): null
    flag mapping end*/
}
