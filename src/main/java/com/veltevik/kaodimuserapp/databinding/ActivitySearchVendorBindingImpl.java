/*
 * Binds the vendor search screen's views to a VendorSearchViewModel. The constructor maps the
 * inflated view tree into an array of views, passes them to the parent class and schedules a full
 * rebind. Setting the view model, or a change in its show-default-screen LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views they affect. The LiveData's Boolean picks whether the
 * default-screen container or the vendor list is visible, and the view model's dictionary strings
 * supply the search bar's cancel text and hint.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ActivitySearchVendorBindingImpl extends ActivitySearchVendorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 of the bindings array hold the views that take bound values: the root, the
        // search bar, the default-screen container and the vendor list. The views listed here
        // carry no expressions and are placed after them, at slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 4);
        sViewsWithIds.put(R.id.llSearchBarRoot, 5);
        sViewsWithIds.put(R.id.rvHistoryList, 6);
        sViewsWithIds.put(R.id.vDividerSearch, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivitySearchVendorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering indices 0 to 7, so it must be one more
        // than the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchVendorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the show-default-screen LiveData,
        // which executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.veltevik.design.components.searchEditText.SearchEditText) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlSearchRoot.setTag(null);
        this.rvVendorList.setTag(null);
        this.setSearchBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-rebind bit and
        // asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because bit 0x4 lies inside both masks that
                // executeBindings tests (0x7 and 0x6), so every view is recomputed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending until executeBindings snapshots the flags and
            // zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is accepted, and every other id returns false. A value that is not a
        // VendorSearchViewModel fails the cast with ClassCastException, while null passes and
        // clears the view model.
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.vendorSearch.VendorSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.vendorSearch.VendorSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0x7 and 0x6, so a new view model redoes both the visibility and
            // the search bar texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserveShowDefaultScreen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserveShowDefaultScreen(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelObserveShowDefaultScreen, int fieldId) {
        // Returning true reports a real change, so the base class schedules a rebind that will see
        // bit 0x1.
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
            // The flags are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelObserveShowDefaultScreenGetValue = null;
        int viewModelObserveShowDefaultScreenViewVISIBLEViewGONE = 0;
        int viewModelObserveShowDefaultScreenViewVISIBLEViewGONE1 = 0;
        com.veltevik.kaodimuserapp.v2.viewModels.vendorSearch.VendorSearchViewModel viewModel = mViewModel;
        java.lang.String dictionaryRepositoryGetDictionaryStringCancel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelObserveShowDefaultScreen = null;
        boolean viewModelObserveShowDefaultScreenBoolean = false;
        java.lang.String dictionaryRepositoryGetDictionaryStringSearchByVendorName = null;
        boolean viewModelObserveShowDefaultScreenViewVISIBLEViewGONEViewModelObserveShowDefaultScreenBoolean1 = false;

        // Mask 0x7 combines a LiveData change (0x1), a new view model (0x2) and a full rebind
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observeShowDefaultScreen()
                    viewModelObserveShowDefaultScreen = viewModel.observeShowDefaultScreen();
                }
                // Registering again on each pass moves the observer to the current view model's
                // LiveData, or drops it when that LiveData is null.
                updateLiveDataRegistration(0, viewModelObserveShowDefaultScreen);


                if (viewModelObserveShowDefaultScreen != null) {
                    // read viewModel.observeShowDefaultScreen().getValue()
                    viewModelObserveShowDefaultScreenGetValue = viewModelObserveShowDefaultScreen.getValue();
                }


                // read safeUnbox(viewModel.observeShowDefaultScreen().getValue())
                viewModelObserveShowDefaultScreenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObserveShowDefaultScreenGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelObserveShowDefaultScreenBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read !safeUnbox(viewModel.observeShowDefaultScreen().getValue())
                viewModelObserveShowDefaultScreenViewVISIBLEViewGONEViewModelObserveShowDefaultScreenBoolean1 = !viewModelObserveShowDefaultScreenBoolean;
                // read safeUnbox(viewModel.observeShowDefaultScreen().getValue()) ? View.VISIBLE : View.GONE
                viewModelObserveShowDefaultScreenViewVISIBLEViewGONE = ((viewModelObserveShowDefaultScreenBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !safeUnbox(viewModel.observeShowDefaultScreen().getValue()) ? View.VISIBLE : View.GONE
                viewModelObserveShowDefaultScreenViewVISIBLEViewGONE1 = ((viewModelObserveShowDefaultScreenViewVISIBLEViewGONEViewModelObserveShowDefaultScreenBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 leaves out 0x1: the texts depend only on the view model reference, so a
        // LiveData-only change skips these lookups.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the view model is null, both strings stay null and are passed to the search
                // bar as null.
                if (viewModel != null) {
                    // read viewModel.getDictionaryString("cancel")
                    dictionaryRepositoryGetDictionaryStringCancel = viewModel.getDictionaryString("cancel");
                }
                if (viewModel != null) {
                    // read viewModel.getDictionaryString("search_by_vendor_name")
                    dictionaryRepositoryGetDictionaryStringSearchByVendorName = viewModel.getDictionaryString("search_by_vendor_name");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The container and the vendor list always get opposite values, both taken from the
            // same unboxed Boolean.
            this.mboundView2.setVisibility(viewModelObserveShowDefaultScreenViewVISIBLEViewGONE);
            this.rvVendorList.setVisibility(viewModelObserveShowDefaultScreenViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cancel text and the hint are set together under one mask, so both always come
            // from the same view model.
            this.setSearchBar.setCancelText(dictionaryRepositoryGetDictionaryStringCancel);
            this.setSearchBar.setHint(dictionaryRepositoryGetDictionaryStringSearchByVendorName);
        }
    }
    // dirty flag: 0x1L viewModel.observeShowDefaultScreen(), 0x2L viewModel, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
