/*
 * Binds the vendor directory screen to an AllVendorDirectoryViewModel. It sets the title and two
 * quick-filter labels from the view model's dictionary strings, sets the checked state of three
 * included quick-filter chips from three LiveData<Boolean> values, and sends each chip's click
 * back to a view-model method. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and refreshes just the views whose
 * inputs changed. The three child bindings are kept in step for invalidation, pending checks,
 * lifecycle owner and execution.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so that one callback entry point receives clicks from all
 * three listener objects, which it tells apart by their source id.
 */
public class ActivityVendorDirectoryBindingImpl extends ActivityVendorDirectoryBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots are used; the layout in slot 2 holds three includes of
        // item_layout_quick_filter, whose bindings land in slots 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"item_layout_quick_filter", "item_layout_quick_filter", "item_layout_quick_filter"},
            new int[] {3, 4, 5},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_layout_quick_filter,
                com.veltevik.kaodimuserapp.R.layout.item_layout_quick_filter,
                com.veltevik.kaodimuserapp.R.layout.item_layout_quick_filter});
        // Views found by resource id take slots 6 to 10; the remaining slots 0 to 2 are found
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.appBar, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.toolbar, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.hsvPerformanceFilter, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rv_vendor_directory, 9);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.flVendorDirectoryRoot, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView tvTitle;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener servicesClickListener;
    @Nullable
    private final android.view.View.OnClickListener locationsClickListener;
    @Nullable
    private final android.view.View.OnClickListener sortByClickListener;

    /**
     * mapBindings walks the inflated root once and fills an 11-element array by slot number, which
     * the private constructor then casts to each view or binding type.
     */
    public ActivityVendorDirectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVendorDirectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches the six observed sources that onFieldChange handles,
        // ids 0 to 5.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.veltevik.kaodimuserapp.databinding.ItemLayoutQuickFilterBinding) bindings[5]
            , (com.veltevik.kaodimuserapp.databinding.ItemLayoutQuickFilterBinding) bindings[4]
            , (com.veltevik.kaodimuserapp.databinding.ItemLayoutQuickFilterBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Views located by tag have their tags cleared once they are found.
        this.llVendorDirectoryFilter.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        // Marks the three quick-filter bindings as contained in this one, so their rebind requests
        // are routed through this binding.
        setContainedBinding(this.rlQuickFilterLocations);
        setContainedBinding(this.rlQuickFilterServices);
        setContainedBinding(this.rlQuickFilterSortBy);
        this.rlVendorDirectoryRoot.setTag(null);
        setRootTag(root);
        // listeners
        servicesClickListener = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 2);
        // These ids must match the cases in _internalCallbackOnClick: 2 reaches
        // onFilterServicesClick, 3 reaches onFilterLocationsClick and 1 reaches onSortByClick.
        locationsClickListener = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 3);
        sortByClickListener = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first pass applies the icons and listeners and reads
        // every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x80 alone. Because 0x80 lies inside every mask that
        // executeBindings tests, this still refreshes everything. The children are invalidated
        // separately because they keep their own flags.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        rlQuickFilterSortBy.invalidateAll();
        rlQuickFilterServices.invalidateAll();
        rlQuickFilterLocations.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or any of the three children has unapplied changes. Only
        // the check of its own flags holds the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlQuickFilterSortBy.hasPendingBindings()) {
            return true;
        }
        if (rlQuickFilterServices.hasPendingBindings()) {
            return true;
        }
        if (rlQuickFilterLocations.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 67 is accepted, and it is cast to the view model. Any other id returns
        // false, so the caller can see the value was not applied. A value of another type fails
        // the cast.
        boolean variableSet = true;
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
            // Bit 0x40 matches the masks 0xc2, 0xc0, 0xd0 and 0xe0 in executeBindings. As a
            // result, all three LiveData are fetched and registered again and the dictionary
            // strings are re-read, but the icon and listener block, which tests 0x80 only, is
            // skipped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the children so that any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rlQuickFilterSortBy.setLifecycleOwner(lifecycleOwner);
        rlQuickFilterServices.setLifecycleOwner(lifecycleOwner);
        rlQuickFilterLocations.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to the bit for that source: 0 is the services chip, 1 the
        // locations LiveData, 2 the locations chip, 3 the sort-by chip, 4 the sort-by LiveData and
        // 5 the services LiveData. Returning true requests a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlQuickFilterServices((com.veltevik.kaodimuserapp.databinding.ItemLayoutQuickFilterBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelObserveHasFilterLocations((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRlQuickFilterLocations((com.veltevik.kaodimuserapp.databinding.ItemLayoutQuickFilterBinding) object, fieldId);
            case 3 :
                return onChangeRlQuickFilterSortBy((com.veltevik.kaodimuserapp.databinding.ItemLayoutQuickFilterBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelObserveHasSortBy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelObserveHasFilterServices((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlQuickFilterServices(com.veltevik.kaodimuserapp.databinding.ItemLayoutQuickFilterBinding RlQuickFilterServices, int fieldId) {
        // Each onChange helper reacts only to fieldId 0, the whole-object change; any other
        // property id sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelObserveHasFilterLocations(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelObserveHasFilterLocations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlQuickFilterLocations(com.veltevik.kaodimuserapp.databinding.ItemLayoutQuickFilterBinding RlQuickFilterLocations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlQuickFilterSortBy(com.veltevik.kaodimuserapp.databinding.ItemLayoutQuickFilterBinding RlQuickFilterSortBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelObserveHasSortBy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelObserveHasSortBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelObserveHasFilterServices(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelObserveHasFilterServices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the dirty bits under the lock. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelObserveHasFilterLocationsGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelObserveHasFilterLocations = null;
        java.lang.String viewmodelDictionaryStringVendorDirectoryTitle = null;
        java.lang.String viewmodelGetDictionaryStringVendorServices = null;
        com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelGetDictionaryStringVendorLocation = null;
        boolean viewmodelObserveHasSortByGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelObserveHasSortBy = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelObserveHasFilterServices = null;
        boolean viewmodelObserveHasFilterServicesGetValueBoolean = false;

        // Mask 0xf2 covers every bit that needs a view-model read (0x2, 0x10, 0x20, 0x40 and
        // 0x80). Bits 0x1, 0x4 and 0x8 from the child bindings skip these reads and are served
        // only by executeBindingsOn at the end.
        if ((dirtyFlags & 0xf2L) != 0) {


            // Example: when the locations LiveData emits, bit 0x2 is set. Since 0x2 & 0xc2 is
            // nonzero, only this block and the matching setIsChecked below do work.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewmodel != null ? viewmodel.observeHasFilterLocations() : null
                    viewmodelObserveHasFilterLocations = ((viewmodel != null) ? viewmodel.observeHasFilterLocations() : null);
                    // Registers the current LiveData under local id 1 in place of any earlier one,
                    // so its emissions arrive as onFieldChange case 1; a null view model passes
                    // null and drops the registration. safeUnbox then turns a null or unset value
                    // into false, so the chip shows as unchecked.
                    updateLiveDataRegistration(1, viewmodelObserveHasFilterLocations);


                    // read androidx.databinding.ViewDataBinding.safeUnbox((viewmodel != null ? viewmodel.observeHasFilterLocations() : null).getValue())
                    viewmodelObserveHasFilterLocationsGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObserveHasFilterLocations != null ? viewmodelObserveHasFilterLocations.getValue() : null);
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    // The strings are read only when a view model exists; otherwise they stay
                    // null, and the title and labels are set to null.
                    if (viewmodel != null) {
                        // read viewmodel.getDictionaryString("vendor_directory_title")
                        viewmodelDictionaryStringVendorDirectoryTitle = viewmodel.getDictionaryString("vendor_directory_title");
                        // read viewmodel.getDictionaryString("vendor_services")
                        viewmodelGetDictionaryStringVendorServices = viewmodel.getDictionaryString("vendor_services");
                        // read viewmodel.getDictionaryString("vendor_location")
                        viewmodelGetDictionaryStringVendorLocation = viewmodel.getDictionaryString("vendor_location");
                    }
            }
            // Uses the same pattern as locations, under local id 4 and bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewmodel != null ? viewmodel.observeHasSortBy() : null
                    viewmodelObserveHasSortBy = ((viewmodel != null) ? viewmodel.observeHasSortBy() : null);
                    updateLiveDataRegistration(4, viewmodelObserveHasSortBy);


                    // read androidx.databinding.ViewDataBinding.safeUnbox((viewmodel != null ? viewmodel.observeHasSortBy() : null).getValue())
                    viewmodelObserveHasSortByGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObserveHasSortBy != null ? viewmodelObserveHasSortBy.getValue() : null);
            }
            // Uses the same pattern for services, under local id 5 and bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewmodel != null ? viewmodel.observeHasFilterServices() : null
                    viewmodelObserveHasFilterServices = ((viewmodel != null) ? viewmodel.observeHasFilterServices() : null);
                    updateLiveDataRegistration(5, viewmodelObserveHasFilterServices);


                    // read androidx.databinding.ViewDataBinding.safeUnbox((viewmodel != null ? viewmodel.observeHasFilterServices() : null).getValue())
                    viewmodelObserveHasFilterServicesGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObserveHasFilterServices != null ? viewmodelObserveHasFilterServices.getValue() : null);
            }
        }
        // The title and the locations and services labels change only with the view model (0x40)
        // or a full refresh (0x80); the sort-by chip gets no name here.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelDictionaryStringVendorDirectoryTitle);
            this.rlQuickFilterLocations.setName(viewmodelGetDictionaryStringVendorLocation);
            this.rlQuickFilterServices.setName(viewmodelGetDictionaryStringVendorServices);
        }
        // Icons and click listeners never change, so they are set only on a full refresh; the
        // sort-by chip is the only one that also gets a left icon.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rlQuickFilterLocations.setRightIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.veltevik.kaodimuserapp.R.drawable.icon_chevron_down));
            this.rlQuickFilterLocations.setListener(locationsClickListener);
            this.rlQuickFilterServices.setRightIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.veltevik.kaodimuserapp.R.drawable.icon_chevron_down));
            this.rlQuickFilterServices.setListener(servicesClickListener);
            this.rlQuickFilterSortBy.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.veltevik.kaodimuserapp.R.drawable.icons_mini_sort));
            this.rlQuickFilterSortBy.setRightIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.veltevik.kaodimuserapp.R.drawable.icon_chevron_down));
            this.rlQuickFilterSortBy.setListener(sortByClickListener);
        }
        // Each checked state is written under the same mask that read its value, so the boolean
        // used is always the one just computed.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.rlQuickFilterLocations.setIsChecked(viewmodelObserveHasFilterLocationsGetValueBoolean);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.rlQuickFilterServices.setIsChecked(viewmodelObserveHasFilterServicesGetValueBoolean);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.rlQuickFilterSortBy.setIsChecked(viewmodelObserveHasSortByGetValueBoolean);
        }
        // Runs the children's pending bindings after their inputs were set above, so name, icons,
        // listener and checked state reach their views in this same pass.
        executeBindingsOn(rlQuickFilterSortBy);
        executeBindingsOn(rlQuickFilterServices);
        executeBindingsOn(rlQuickFilterLocations);
    }
    // callback impls
    private void onFilterLocationsClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The view model is read once into a local variable; if none is set, the click is dropped
        // without error.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




                viewmodel.onFilterLocationsClicked();
        }
    }
    private void onSortByClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Sort-by clicks follow the same rule: with no view model, nothing happens.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




                viewmodel.onSortByClicked();
        }
    }
    private void onFilterServicesClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Services clicks also do nothing when no view model is set.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




                viewmodel.onFilterServicesClicked();
        }
    }
    /**
     * Called by each listener with its fixed source id; an id other than 1, 2 or 3 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                ActivityVendorDirectoryBindingImpl.this.onFilterServicesClick(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                ActivityVendorDirectoryBindingImpl.this.onFilterLocationsClick(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                ActivityVendorDirectoryBindingImpl.this.onSortByClick(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): rlQuickFilterServices._all
//   flag 1 (0x2L): viewmodel.observeHasFilterLocations()
//   flag 2 (0x4L): rlQuickFilterLocations._all
//   flag 3 (0x8L): rlQuickFilterSortBy._all
//   flag 4 (0x10L): viewmodel.observeHasSortBy()
//   flag 5 (0x20L): viewmodel.observeHasFilterServices()
//   flag 6 (0x40L): viewmodel
//   flag 7 (0x80L): null
// flag mapping end
