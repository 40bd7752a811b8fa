/*
 * Service group screen binding that shows a progress bar while the view model's loading LiveData
 * holds true, and hides the coordinator content meanwhile. It also forwards clicks on the search
 * row to the view model. A new view model, or a change in the loading LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings reads and clears the flags under the lock and
 * updates only the affected views. The click listener is created once in the constructor and
 * attached on a full rebind, and each click reads whichever view model is current when it fires.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import veltevik.com.kaodesk.R;

/**
 * The listener with source id 1 calls back into _internalCallbackOnClick, which is why this
 * interface is implemented.
 */
public class ActivityServiceGroupBindingImpl extends ActivityServiceGroupBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 hold the bound views: the root, the coordinator, the search row and the
        // progress bar. The unbound views listed here take slots 4 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivHomeSearchImage, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvHomeSearchHint, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tlServiceGroupTab, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.vpServiceGroup, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityServiceGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size for slots 0 to 8, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityServiceGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the loading LiveData, registered as index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pbSearchProgress.setTag(null);
        this.rlHomeSearchService.setTag(null);
        this.rlServiceGroupRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Only the full-rebind bit 0x8 is left set. It lies in both masks 0xb and 0x8, so the
        // first pass sets both visibilities and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Id 66 sets the view model and id 23 sets isLoading, while other ids return false.
        // Casting to boolean unboxes, so a null passed for id 23 throws NullPointerException.
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.serviceGroup.ServiceGroupViewModel) variable);
        }
        else if (23 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.serviceGroup.ServiceGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside 0xb, so the new view model's LiveData is observed and both
            // visibilities are redone. It is outside 0x8, so the listener is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData from executeBindings, and other ids cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetIsLoading, int fieldId) {
        // Returning true tells the base class the field changed, so it schedules a pass that will
        // see bit 0x1.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock lets changes made during this pass set
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelGetIsLoadingGetValue = null;
        int viewModelGetIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelGetIsLoadingViewVISIBLEViewGONE1 = 0;
        com.veltevik.kaodimuserapp.v2.viewModels.serviceGroup.ServiceGroupViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetIsLoading = null;
        boolean viewModelGetIsLoadingBoolean = false;

        // 0xb is 0x1, 0x2 and 0x8 combined: a loading change, a new view model or a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getIsLoading()
                    viewModelGetIsLoading = viewModel.getIsLoading();
                }
                // Registering on each pass moves the observer to the current view model's
                // LiveData, or removes it when that LiveData is null.
                updateLiveDataRegistration(0, viewModelGetIsLoading);


                if (viewModelGetIsLoading != null) {
                    // read viewModel.getIsLoading().getValue()
                    viewModelGetIsLoadingGetValue = viewModelGetIsLoading.getValue();
                }


                // read safeUnbox(viewModel.getIsLoading().getValue())
                viewModelGetIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetIsLoadingGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelGetIsLoadingBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(viewModel.getIsLoading().getValue()) ? View.GONE : View.VISIBLE
                viewModelGetIsLoadingViewVISIBLEViewGONE = ((viewModelGetIsLoadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.getIsLoading().getValue()) ? View.VISIBLE : View.GONE
                viewModelGetIsLoadingViewVISIBLEViewGONE1 = ((viewModelGetIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Both views are set from the same Boolean, so they always hold opposite visibilities.
            this.mboundView1.setVisibility(viewModelGetIsLoadingViewVISIBLEViewGONE);
            this.pbSearchProgress.setVisibility(viewModelGetIsLoadingViewVISIBLEViewGONE1);
        }
        // mCallback1 is final and reads mViewModel only when clicked, so attaching it on a full
        // rebind is enough and a new view model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlHomeSearchService.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veltevik.kaodimuserapp.v2.viewModels.serviceGroup.ServiceGroupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is not checked because mCallback1 is the only callback. With no view model set,
        // a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSearchButtonClicked();
        }
    }
    // dirty flag: 0x1L viewModel.getIsLoading(), 0x2L viewModel, 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
