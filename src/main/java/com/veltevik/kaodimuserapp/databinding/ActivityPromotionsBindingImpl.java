/*
 * Keeps the promotions layout's progress bar in step with the view model's loading LiveData.
 * setViewModel and invalidateAll set bits in mDirtyFlags and schedule a rebind. onFieldChange sets
 * bit 0 when the observed LiveData emits. executeBindings takes and clears the bits under the
 * lock, fetches the LiveData again only when the model changed or a full refresh is due, and shows
 * the bar while its value is true.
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

public class ActivityPromotionsBindingImpl extends ActivityPromotionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list is looked up by its id and stored at index 1 of the array that mapBindings
        // fills; indices 0 and 2 hold the root and the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPromotionsPromotions, 1);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsLoading;

    public ActivityPromotionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of that array: root, list and progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rlPromotionsRoot.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned so the first pass has its targets; it replaces the
        // all-ones start value with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-refresh bit; it also passes the 0x6 test in
                // executeBindings, so the LiveData is fetched again.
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
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.promotions.PromotionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.promotions.PromotionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1: the next pass fetches getIsLoading() from the new model, or drops the
            // observed LiveData when the model is null.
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.promotions.PromotionsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingValue = null;
        // The LiveData is read again only when viewModel changes, so one object stays observed.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.getIsLoading()
            mViewModelIsLoading = viewModel != null ? viewModel.getIsLoading() : null;
            // Slot 0 moves the observer from the old LiveData to the new one, or removes it when
            // the reference is null.
            updateLiveDataRegistration(0, mViewModelIsLoading);
        }
        if (mViewModelIsLoading != null) {
            // A null model, LiveData or value leaves this null, and safeUnbox turns null into
            // false, so the bar is then GONE.
            viewModelIsLoadingValue = mViewModelIsLoading.getValue();
        }
        // Every pass applies all values; the flags only tell whether a pass is due.
        mboundView2.setVisibility(safeUnbox(viewModelIsLoadingValue) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getIsLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
