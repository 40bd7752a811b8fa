/*
 * Connects a FilterViewModel to the location filter layout. Three LiveData values of the viewmodel
 * (reset-button enabled, filter state, apply-button enabled) are watched through local field slots
 * 0, 1 and 3. Each change sets a bit in mDirtyFlags and requests a rebind; executeBindings then
 * recomputes and pushes only the groups whose bits are set. Dictionary strings fill texts and
 * hints, the state picks which sections are visible, and the included header binding is updated
 * and then flushed at the end of each pass. A click on the apply button travels through
 * mCallback49 to _internalCallbackOnClick and then to viewmodel.onApplyClicked.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.R;

/**
 * Implements the Listener so that mCallback49 can call back into _internalCallbackOnClick.
 */
public class FragmentFilterLocationBindingImpl extends FragmentFilterLocationBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots in total; the root at slot 0 includes item_bottom_sheet_header,
        // whose binding is placed in slot 10 and reaches the superclass as vFilterServicesHeader.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"item_bottom_sheet_header"}
            , new int[] {10}
            , new int[] {R.layout.item_bottom_sheet_header});
        // Views with ids but no bound expressions take slots 11 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vSearchBar, 11);
        sViewsWithIds.put(R.id.rvFilterLocationMain, 12);
        sViewsWithIds.put(R.id.llFilterLocationBottomBar, 13);
    }
    /**
     * The root and the views in slots 3, 4, 5 and 7 carry bound values but have no public field;
     * they are kept here so executeBindings can set their text or visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Created once in the constructor with source id 1; it is attached to btnApply only in a pass
     * where bit 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public FragmentFilterLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFilterLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves slots 0 to 3 for the observed values dispatched by
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.veltevik.design.components.searchEditText.SearchEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.veltevik.kaodimuserapp.databinding.ItemBottomSheetHeaderBinding) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Clears the tag on each bound view after mapBindings has used it to find that view.
        this.btnApply.setTag(null);
        this.etSearchBar.setTag(null);
        this.llFilterLocationDefault.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFilterLocationSelected.setTag(null);
        this.tvSearchEmptyResult.setTag(null);
        // Registers the header as a child binding; setLifecycleOwner, invalidateAll and
        // hasPendingBindings also forward to it.
        setContainedBinding(this.vFilterServicesHeader);
        setRootTag(root);
        // Must exist before invalidateAll, because the first pass it triggers attaches this
        // listener to btnApply.
        mCallback49 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Called last, so the first pass sees every field and view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask tested by executeBindings, so the next pass
                // refreshes all groups, including the click listener.
                mDirtyFlags = 0x20L;
        }
        // The header keeps its own dirty flags, so it is invalidated separately.
        vFilterServicesHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding too.
        if (vFilterServicesHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setViewmodel also passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (67 == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.filters.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.filters.FilterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of every group mask, so a new viewmodel, even null, makes the next
            // pass re-read all its LiveData, strings and state and re-register the observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the header so its LiveData observers get the same lifecycle owner; LiveData
        // changes reach a binding only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        vFilterServicesHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed slot to the handler that sets its dirty bit; slots 0, 1
        // and 3 match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelResetButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelState((androidx.lifecycle.MutableLiveData<com.veltevik.kaodimuserapp.v2.data.model.FilterState>) object, fieldId);
            case 2 :
                return onChangeVFilterServicesHeader((com.veltevik.kaodimuserapp.databinding.ItemBottomSheetHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelApplyButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelResetButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelResetButtonEnabled, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; returning true signals that
        // a rebind is needed, while false leaves the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelState(androidx.lifecycle.MutableLiveData<com.veltevik.kaodimuserapp.v2.data.model.FilterState> ViewmodelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVFilterServicesHeader(com.veltevik.kaodimuserapp.databinding.ItemBottomSheetHeaderBinding VFilterServicesHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in none of the masks tested by executeBindings; the header's own
                    // updates are run by executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelApplyButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelApplyButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: changes that arrive during the pass set fresh bits in
        // mDirtyFlags and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDictionaryStringLocationsSelected = null;
        java.lang.Boolean viewmodelResetButtonEnabledGetValue = null;
        java.lang.Boolean viewmodelApplyButtonEnabledGetValue = null;
        com.veltevik.kaodimuserapp.v2.data.model.FilterState viewmodelStateGetValue = null;
        java.lang.String viewmodelDictionaryStringSearchServiceAreas = null;
        androidx.lifecycle.MutableLiveData<com.veltevik.kaodimuserapp.v2.data.model.FilterState> viewmodelState = null;
        java.lang.String viewmodelDictionaryStringLocations = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelApplyButtonEnabled = null;
        com.veltevik.kaodimuserapp.v2.viewModels.filters.FilterViewModel viewmodel = mViewmodel;
        boolean viewmodelStateFILTERED = false;
        java.lang.String viewmodelDictionaryStringSearchLocationToViewVendors = null;
        java.lang.String viewmodelDictionaryStringClose = null;
        java.lang.String viewmodelDictionaryStringReset = null;
        boolean viewmodelStateFILTEREDViewmodelStateSELECTED = false;
        java.lang.String viewmodelDictionaryStringApply = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelResetButtonEnabled = null;
        boolean viewmodelResetButtonEnabledGetValueUnboxed = false;
        boolean viewmodelStateSELECTED = false;
        boolean applyEnabledUnboxed = false;
        boolean viewmodelStateDEFAULT = false;
        boolean viewmodelStateLOADING = false;
        int viewmodelStateDEFAULTViewVISIBLEViewGONE = 0;
        int viewmodelStateLOADINGViewVISIBLEViewGONE = 0;
        int viewmodelStateSELECTEDViewVISIBLEViewGONE1 = 0;
        boolean viewmodelStateEMPTYFILTER = false;
        int viewmodelStateEMPTYFILTERViewVISIBLEViewGONE = 0;
        int viewmodelStateFILTEREDViewVISIBLEViewGONEViewmodelStateSELECTEDViewVISIBLEViewGONE = 0;

        // 0x3b is the union of the four group masks below: 0x31 reset-enabled, 0x30 strings, 0x32
        // state and 0x38 apply-enabled, each including bits 0x10 (new viewmodel) and 0x20
        // (invalidate all).
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.resetButtonEnabled
                        viewmodelResetButtonEnabled = viewmodel.getResetButtonEnabled();
                    }
                    // Moves the observer in slot 0 to the current LiveData, clearing it when the
                    // viewmodel is null; later value changes arrive at onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewmodelResetButtonEnabled);


                    if (viewmodelResetButtonEnabled != null) {
                        // read viewmodel.resetButtonEnabled.getValue()
                        viewmodelResetButtonEnabledGetValue = viewmodelResetButtonEnabled.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing viewmodel, LiveData
                    // or value hides the header's left button.
                    viewmodelResetButtonEnabledGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelResetButtonEnabledGetValue);
            }
            // The strings are plain method results, not LiveData, so they are re-read only when
            // bit 0x10 or 0x20 is set; a different result from getDictionaryString shows only
            // after setViewmodel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {


                // With a null viewmodel every string stays null and is pushed as null to the views
                // and the header.
                if (viewmodel != null) {
                    // read viewmodel.getDictionaryString("locations_selected")
                    viewmodelDictionaryStringLocationsSelected = viewmodel.getDictionaryString("locations_selected");
                    // read viewmodel.getDictionaryString("search_service_areas")
                    viewmodelDictionaryStringSearchServiceAreas = viewmodel.getDictionaryString("search_service_areas");
                    // read viewmodel.getDictionaryString("locations")
                    viewmodelDictionaryStringLocations = viewmodel.getDictionaryString("locations");
                    // read viewmodel.getDictionaryString("search_location_to_view_vendors")
                    viewmodelDictionaryStringSearchLocationToViewVendors = viewmodel.getDictionaryString("search_location_to_view_vendors");
                    // read viewmodel.getDictionaryString("close")
                    viewmodelDictionaryStringClose = viewmodel.getDictionaryString("close");
                    // read viewmodel.getDictionaryString("reset")
                    viewmodelDictionaryStringReset = viewmodel.getDictionaryString("reset");
                    // read viewmodel.getDictionaryString("apply")
                    viewmodelDictionaryStringApply = viewmodel.getDictionaryString("apply");
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.state
                        viewmodelState = viewmodel.getState();
                    }
                    // Same registration step as slot 0, here for the state LiveData in slot 1.
                    updateLiveDataRegistration(1, viewmodelState);


                    if (viewmodelState != null) {
                        // read viewmodel.state.getValue()
                        viewmodelStateGetValue = viewmodelState.getValue();
                    }


                    // A null viewmodel, state LiveData or state value leaves all five comparisons
                    // false, so every state-driven section below is set to GONE.
                    if (viewmodelStateGetValue != null) {
                        // read viewmodel.state.getValue() == FilterState.FILTERED
                        viewmodelStateFILTERED = viewmodelStateGetValue.equals(com.veltevik.kaodimuserapp.v2.data.model.FilterState.FILTERED);
                        // read viewmodel.state.getValue() == FilterState.SELECTED
                        viewmodelStateSELECTED = viewmodelStateGetValue.equals(com.veltevik.kaodimuserapp.v2.data.model.FilterState.SELECTED);
                        // read viewmodel.state.getValue() == FilterState.DEFAULT
                        viewmodelStateDEFAULT = viewmodelStateGetValue.equals(com.veltevik.kaodimuserapp.v2.data.model.FilterState.DEFAULT);
                        // read viewmodel.state.getValue() == FilterState.LOADING
                        viewmodelStateLOADING = viewmodelStateGetValue.equals(com.veltevik.kaodimuserapp.v2.data.model.FilterState.LOADING);
                        // read viewmodel.state.getValue() == FilterState.EMPTY_FILTER
                        viewmodelStateEMPTYFILTER = viewmodelStateGetValue.equals(com.veltevik.kaodimuserapp.v2.data.model.FilterState.EMPTY_FILTER);
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelStateFILTERED) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelStateSELECTED) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelStateDEFAULT) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelStateLOADING) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelStateEMPTYFILTER) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewmodel.state.getValue() == FilterState.SELECTED ? View.VISIBLE : View.GONE
                    viewmodelStateSELECTEDViewVISIBLEViewGONE1 = ((viewmodelStateSELECTED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.state.getValue() == FilterState.DEFAULT ? View.VISIBLE : View.GONE
                    viewmodelStateDEFAULTViewVISIBLEViewGONE = ((viewmodelStateDEFAULT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.state.getValue() == FilterState.LOADING ? View.VISIBLE : View.GONE
                    viewmodelStateLOADINGViewVISIBLEViewGONE = ((viewmodelStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.state.getValue() == FilterState.EMPTY_FILTER ? View.VISIBLE : View.GONE
                    viewmodelStateEMPTYFILTERViewVISIBLEViewGONE = ((viewmodelStateEMPTYFILTER) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.applyButtonEnabled
                        viewmodelApplyButtonEnabled = viewmodel.getApplyButtonEnabled();
                    }
                    // Same registration step, here for the apply-enabled LiveData in slot 3.
                    updateLiveDataRegistration(3, viewmodelApplyButtonEnabled);


                    if (viewmodelApplyButtonEnabled != null) {
                        // read viewmodel.applyButtonEnabled.getValue()
                        viewmodelApplyButtonEnabledGetValue = viewmodelApplyButtonEnabled.getValue();
                    }


                    // Same null-to-false rule: the apply button stays disabled until
                    // applyButtonEnabled holds true.
                    applyEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelApplyButtonEnabledGetValue);
            }
        }

        // Uses the comparisons made in the state block under the same mask. FILTERED and SELECTED
        // both show mboundView5; for FILTERED, mboundView7 and tvFilterLocationSelected stay GONE.
        if ((dirtyFlags & 0x32L) != 0) {

            // read viewmodel.state.getValue() == FilterState.FILTERED || viewmodel.state.getValue() == FilterState.SELECTED
            viewmodelStateFILTEREDViewmodelStateSELECTED = viewmodelStateFILTERED || viewmodelStateSELECTED;
            if((dirtyFlags & 0x32L) != 0) {
                if(viewmodelStateFILTEREDViewmodelStateSELECTED) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            viewmodelStateFILTEREDViewVISIBLEViewGONEViewmodelStateSELECTEDViewVISIBLEViewGONE = ((viewmodelStateFILTEREDViewmodelStateSELECTED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a pass after invalidateAll, including the constructor's call, sets bit 0x20;
        // setViewmodel alone never reattaches the listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnApply.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Enabled state depends only on the apply LiveData; a disabled button does not deliver
            // clicks to mCallback49.
            this.btnApply.setEnabled(applyEnabledUnboxed);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnApply, viewmodelDictionaryStringApply);
            this.etSearchBar.setHint(viewmodelDictionaryStringSearchServiceAreas);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelDictionaryStringSearchLocationToViewVendors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterLocationSelected, viewmodelDictionaryStringLocationsSelected);
            // The reset and close texts go to the header's left and right buttons, and the
            // locations text goes to its title.
            this.vFilterServicesHeader.setLeftButtonText(viewmodelDictionaryStringReset);
            this.vFilterServicesHeader.setRightButtonText(viewmodelDictionaryStringClose);
            this.vFilterServicesHeader.setTitleText(viewmodelDictionaryStringLocations);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.llFilterLocationDefault.setVisibility(viewmodelStateDEFAULTViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewmodelStateLOADINGViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewmodelStateFILTEREDViewVISIBLEViewGONEViewmodelStateSELECTEDViewVISIBLEViewGONE);
            // mboundView7 and tvFilterLocationSelected share the SELECTED visibility.
            this.mboundView7.setVisibility(viewmodelStateSELECTEDViewVISIBLEViewGONE1);
            this.tvFilterLocationSelected.setVisibility(viewmodelStateSELECTEDViewVISIBLEViewGONE1);
            this.tvSearchEmptyResult.setVisibility(viewmodelStateEMPTYFILTERViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The header's left button is shown only when the reset LiveData holds true.
            this.vFilterServicesHeader.setShowLeftButton(viewmodelResetButtonEnabledGetValueUnboxed);
        }
        // Runs the header's pending bindings after the setters above, so the values pushed to it
        // are applied in this same pass.
        executeBindingsOn(vFilterServicesHeader);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veltevik.kaodimuserapp.v2.viewModels.filters.FilterViewModel viewmodel = mViewmodel;
        // viewmodel.onApplyClicked()
        boolean viewmodelJavaLangObjectNull = false;

        // A null viewmodel makes the click do nothing; sourceId is not checked because
        // mCallback49, with id 1, is the only callback.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onApplyClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.resetButtonEnabled
        flag 1 (0x2L): viewmodel.state
        flag 2 (0x4L): vFilterServicesHeader
        flag 3 (0x8L): viewmodel.applyButtonEnabled
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.state.getValue() == FilterState.LOADING ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.state.getValue() == FilterState.LOADING ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.state.getValue() == FilterState.DEFAULT ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.state.getValue() == FilterState.DEFAULT ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.state.getValue() == FilterState.SELECTED ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.state.getValue() == FilterState.SELECTED ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewmodel.state.getValue() == FilterState.EMPTY_FILTER ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewmodel.state.getValue() == FilterState.EMPTY_FILTER ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewmodel.state.getValue() == FilterState.FILTERED ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewmodel.state.getValue() == FilterState.FILTERED ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewmodel.state.getValue() == FilterState.FILTERED || viewmodel.state.getValue() == FilterState.SELECTED ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewmodel.state.getValue() == FilterState.FILTERED || viewmodel.state.getValue() == FilterState.SELECTED ? View.VISIBLE : View.GONE
    flag mapping end*/
}
