/*
 * Shows a progress bar while a ContactsViewModel reports loading and sets the dialog's close text
 * from its dictionary. Slot 0 observes the LiveData returned by observeLoading. It is re-fetched
 * and re-registered only when the view model changes or on a full pass, and cached in
 * mViewmodelLoading between passes. A change to that LiveData sets bit 0x1 through onFieldChange.
 * Each pass then reads the cached LiveData's current value and reapplies both views.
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
 * Binding with one variable, the contacts view model, and one observable slot.
 */
public class FragmentContactsDialogBindingImpl extends FragmentContactsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are views with ids but no expressions. Slot 1, the progress bar, is bound,
        // and slot 0 is the root.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvRightButton, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvContacts, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept across passes so that a pass caused only by a loading change can read the value without
     * asking the view model again.
     */
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewmodelLoading;

    public FragmentContactsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, progress bar, button text and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContactsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the loading LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the progress bar are the views marked with binding tags in this layout.
        this.pbContacts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit from the flag map; assigning it replaces pending
                // bits.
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
        // Other ids return false, so the caller knows this layout lacks that variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.contacts.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.contacts.ContactsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 marks a new view model. With 0x4, it is the only bit that re-fetches the loading
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 0 are the LiveData read in executeBindings; a change of their value
        // marks that slot and schedules a rebind.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.contacts.ContactsViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelLoadingValue = null;
        // 0x6 means a new view model or a full pass. A loading change alone (0x1) skips this block
        // and reuses the cached LiveData.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewmodel.observeLoading()
            mViewmodelLoading = viewmodel != null ? viewmodel.observeLoading() : null;
            // With a null view model this passes null, which drops the observer on the previous
            // LiveData.
            updateLiveDataRegistration(0, mViewmodelLoading);
        }
        // Runs on every pass, including one caused only by slot 0, so a loading change is
        // reflected from the cached LiveData.
        if (mViewmodelLoading != null) {
            viewmodelLoadingValue = mViewmodelLoading.getValue();
        }
        // Every pass applies all values; the flags only tell whether a pass is due.
        this.pbContacts.setVisibility((safeUnbox(viewmodelLoadingValue)) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The close text comes from the view model and becomes null when there is none.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightButton, viewmodel != null ? viewmodel.getDictionaryString("close") : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observeLoading()
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
