/*
 * Shows the staff document text of a StaffDetailsViewModel as the document list title.
 * setViewModel raises bit 1. When bit 1 or bit 2 is set, executeBindings fetches the LiveData from
 * the view model and registers it in observable slot 0, so later value changes come back through
 * onFieldChange as bit 0 and trigger another pass. Every pass reads the LiveData's current value,
 * or null when there is no view model or no LiveData, and writes it to tvTitle. Observing the
 * LiveData needs a lifecycle owner set on the binding.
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

public class FragmentDocumentListBindingImpl extends FragmentDocumentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle is absent from this table but is still cast from slot 1 and has its tag cleared
        // in the constructor; slot 0 is the root.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvLeftButton, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvRightButton, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvDocumentList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelStaffDocumentText;

    public FragmentDocumentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the staff document text
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 forces a pass, and because it lies inside the 0x6 mask tested in
                // executeBindings, the pass also refetches the LiveData.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 also falls in the 0x6 mask, so the next pass swaps the observed LiveData for
            // the new view model's.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelStaffDocumentTextValue = null;
        // Mask 0x6 covers bits 1 and 2, set when the view model changes or everything is
        // invalidated. A value change alone skips the refetch: flags 0x1 & 0x6 is 0, so only
        // getValue runs on the stored LiveData.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.getStaffDocumentText()
            mViewModelStaffDocumentText = viewModel != null ? viewModel.getStaffDocumentText() : null;
            // Registering in slot 0 replaces any earlier LiveData there, so the old view model's
            // text stops driving the title; a null value just drops the old registration.
            updateLiveDataRegistration(0, mViewModelStaffDocumentText);
        }
        // Kept outside the mask check, so a pass triggered only by a value change still reads the
        // new value.
        if (mViewModelStaffDocumentText != null) {
            viewModelStaffDocumentTextValue = mViewModelStaffDocumentText.getValue();
        }
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelStaffDocumentTextValue);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getStaffDocumentText()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
