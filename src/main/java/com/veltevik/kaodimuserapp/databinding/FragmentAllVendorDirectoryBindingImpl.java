/*
 * Binds the all-vendor directory layout to an AllVendorDirectoryViewModel. setViewmodel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later reads and
 * clears those bits to decide which views to refresh. The reset-filter LiveData is observed as
 * local field 0, so its changes arrive through onFieldChange and refresh only the visibility of
 * btnResetFilter. A click on the inner LinearLayout goes through mCallback27 to
 * _internalCallbackOnClick, which forwards it to the view model.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAllVendorDirectoryBindingImpl extends FragmentAllVendorDirectoryBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps two view ids to slots 4 and 5 of the six-entry bindings array that mapBindings
        // fills; the views in slots 0 to 3 are located without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363528, 4);
        sViewsWithIds.put(2131364347, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAllVendorDirectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAllVendorDirectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which executeBindings uses
        // for the reset-filter LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Tags are cleared once mapBindings has placed each view in the array, so the views keep
        // no leftover tag values.
        this.btnResetFilter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Starting from a full invalidation means the first executeBindings also attaches the
        // click listener, which happens only under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it replaces any pending bits, and 0x4 passes
                // all three checks (0x7, 0x6 and 0x4), so every view is refreshed on the next
                // pass.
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
        // Id 67 is the same id that setViewmodel passes to notifyPropertyChanged; any other id is
        // rejected and reported as false.
        if (67 == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 and 0x6 checks, so visibility and text are refreshed, but 0x2
            // & 0x4 is 0, so the click listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObserveShowResetFilter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObserveShowResetFilter(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelObserveShowResetFilter, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1, which is inside mask 0x7 but not 0x6, so
        // only the reset-filter visibility is recomputed and the message text is left alone.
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
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelObserveShowResetFilter = null;
        java.lang.String viewmodelGetDictionaryStringResetFilter = null;
        int viewmodelObserveShowResetFilterViewVISIBLEViewGONE = 0;
        boolean viewmodelObserveShowResetFilterGetValue = false;
        com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelObserveShowResetFilterValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.observeShowResetFilter
                    ViewmodelObserveShowResetFilter = viewmodel.observeShowResetFilter();
                }
                // Registration runs even when viewmodel is null; passing null then stops observing
                // any earlier LiveData, so a replaced view model no longer triggers rebinds.
                updateLiveDataRegistration(0, ViewmodelObserveShowResetFilter);


                // A null LiveData or a null value becomes false after safeUnbox, so btnResetFilter
                // is GONE unless the value is true, which gives VISIBLE.
                if (ViewmodelObserveShowResetFilter != null) {
                    // read viewmodel.observeShowResetFilter.value
                    viewmodelObserveShowResetFilterValue = ViewmodelObserveShowResetFilter.getValue();
                }


                // read viewmodel.observeShowResetFilter.getValue()
                viewmodelObserveShowResetFilterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObserveShowResetFilterValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelObserveShowResetFilterGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewmodel.observeShowResetFilter.getValue() ? View.VISIBLE : View.GONE
                viewmodelObserveShowResetFilterViewVISIBLEViewGONE = ((viewmodelObserveShowResetFilterGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The text is looked up only when the view model changed or everything was
                // invalidated; with a null view model tvMessage is set to null.
                if (viewmodel != null) {
                    // read viewmodel.getDictionaryString(reset_filter)
                    viewmodelGetDictionaryStringResetFilter = viewmodel.getDictionaryString("reset_filter");
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnResetFilter.setVisibility(viewmodelObserveShowResetFilterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached once per full invalidation and stays in place across later
            // partial rebinds.
            this.mboundView2.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewmodelGetDictionaryStringResetFilter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is read once into a local, so the null check and the call use the same
        // reference. With no view model a click does nothing, and sourceId is not inspected
        // because only callback id 1 exists.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onResetFilterClicked();
        }
    }
}
