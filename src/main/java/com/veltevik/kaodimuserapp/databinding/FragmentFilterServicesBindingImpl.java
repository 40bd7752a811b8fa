/*
 * Binds the service filter sheet to a FilterViewModel. The view model supplies dictionary texts
 * and three LiveData: the filter state, whether reset is enabled and whether apply is enabled.
 * executeBindings turns these into header texts, button states and the choice of which loading,
 * default, selected, filtered-list or empty-result view is visible. Setters and LiveData callbacks
 * only set bits in mDirtyFlags under the object lock and call requestRebind; executeBindings later
 * takes and clears those bits in one locked step. The included sheet header is a child binding
 * that is invalidated, given the lifecycle owner and executed together with this one, and apply
 * clicks go through mCallback1 to _internalCallbackOnClick.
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
 * Implements the OnClickListener.Listener callback so the single listener object mCallback1 can
 * route clicks back here by its source id.
 */
public class FragmentFilterServicesBindingImpl extends FragmentFilterServicesBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 binding slots; the call below records that the view in slot 0 contains
        // the item_bottom_sheet_header include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"item_bottom_sheet_header"},
            new int[] {2},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_bottom_sheet_header});
        // Maps each view id to a fixed slot, 3 to 12, so mapBindings can place those views in the
        // bindings array; the casts in the private constructor must use the same slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.vSearchBar, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.etSearchBar, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llFilterLocationDefault, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvFilterServicesPopular, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvFilterServicesPopular, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvFilterLocationSelected, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvFilterServicesMain, 9);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvSearchEmptyResult, 10);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llFilterServicesBottomBar, 11);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.btnApply, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * The LiveData last read from the view model for slot 0; it is replaced only when the view
     * model changes or on a full invalidate, and otherwise only its current value is read again on
     * each pass.
     */
    @Nullable
    private androidx.lifecycle.LiveData<com.veltevik.kaodimuserapp.v2.data.model.FilterState> mViewmodelState;
    /**
     * Slot 1; when this is null or holds null, setShowLeftButton receives false.
     */
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewmodelResetButtonEnabled;
    /**
     * Slot 2; a null LiveData or a null value disables the apply button, because safeUnbox turns a
     * null Boolean into false.
     */
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewmodelApplyButtonEnabled;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and collects the views and the include binding into a 13-element
     * array indexed by the slots set up above, then hands it to the private constructor.
     */
    public FragmentFilterServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the number of observed local fields, matching LiveData slots 0 to 2 used by
     * onFieldChange and updateLiveDataRegistration.
     */
    private FragmentFilterServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.veltevik.design.components.searchEditText.SearchEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.veltevik.kaodimuserapp.databinding.ItemBottomSheetHeaderBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the header include as a child binding of this one.
        setContainedBinding(this.vFilterServicesHeader);
        // Stores this binding on root so a later lookup of the binding for that view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, which also installs the apply click listener because only
        // invalidateAll sets flag 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, since it lies inside the 0x18
                // mask that re-reads all three LiveData and it also reattaches the click listener.
                mDirtyFlags = 0x10L;
        }
        // The header include keeps its own flags, so it must be invalidated separately.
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
        // This binding counts as pending while its header include still has work, even if its own
        // flags are clear.
        if (vFilterServicesHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false and changes nothing.
        if (BR.viewmodel == variableId) {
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
            // Flag 0x8 lies inside the 0x18 mask, so the next pass drops the old LiveData, reads
            // the three new ones and moves the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header include works with the same lifecycle as this binding.
        vFilterServicesHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the LiveData read in executeBindings; a change of their value
        // marks that slot and schedules a rebind.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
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
            // Copies and clears the flags in one locked step; a change arriving during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.filters.FilterViewModel viewmodel = mViewmodel;
        com.veltevik.kaodimuserapp.v2.data.model.FilterState viewmodelStateValue = null;
        java.lang.Boolean viewmodelResetButtonEnabledValue = null;
        java.lang.Boolean viewmodelApplyButtonEnabledValue = null;
        // Example: setViewmodel leaves 0x8, and 0x8 & 0x18 is nonzero, so the LiveData is
        // replaced; a state change leaves 0x1, and 0x1 & 0x18 is zero, so the held LiveData is
        // kept and only its value is read below.
        if ((dirtyFlags & 0x18L) != 0) {
            // read viewmodel.getState()
            mViewmodelState = viewmodel != null ? viewmodel.getState() : null;
            // Moves observation in slot 0 to the new LiveData, or drops it when that is null, so
            // later value changes reach onFieldChange.
            updateLiveDataRegistration(0, mViewmodelState);
        }
        // Runs on every pass, not only when 0x18 is set, so a value change signalled by flag 0x1
        // is picked up here.
        if (mViewmodelState != null) {
            viewmodelStateValue = mViewmodelState.getValue();
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read viewmodel.getResetButtonEnabled()
            mViewmodelResetButtonEnabled = viewmodel != null ? viewmodel.getResetButtonEnabled() : null;
            updateLiveDataRegistration(1, mViewmodelResetButtonEnabled);
        }
        if (mViewmodelResetButtonEnabled != null) {
            viewmodelResetButtonEnabledValue = mViewmodelResetButtonEnabled.getValue();
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read viewmodel.getApplyButtonEnabled()
            mViewmodelApplyButtonEnabled = viewmodel != null ? viewmodel.getApplyButtonEnabled() : null;
            updateLiveDataRegistration(2, mViewmodelApplyButtonEnabled);
        }
        if (mViewmodelApplyButtonEnabled != null) {
            viewmodelApplyButtonEnabledValue = mViewmodelApplyButtonEnabled.getValue();
        }
        // Every pass applies all values; the flags only tell whether a pass is due.
        this.vFilterServicesHeader.setTitleText(viewmodel != null ? viewmodel.getDictionaryString("vendor_services") : null);
        this.vFilterServicesHeader.setRightButtonText(viewmodel != null ? viewmodel.getDictionaryString("close") : null);
        this.vFilterServicesHeader.setLeftButtonText(viewmodel != null ? viewmodel.getDictionaryString("reset") : null);
        // safeUnbox maps a null value to false, so until the LiveData holds true the header gets
        // false for its left button.
        this.vFilterServicesHeader.setShowLeftButton(safeUnbox(viewmodelResetButtonEnabledValue));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterServicesPopular, viewmodel != null ? viewmodel.getDictionaryString("popular_services") : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterLocationSelected, viewmodel != null ? viewmodel.getDictionaryString("services_selected") : null);
        // Each state view is VISIBLE for its own FilterState and GONE otherwise; a null state, as
        // when no view model is set, hides all of them.
        this.llFilterLocationDefault.setVisibility((viewmodelStateValue == com.veltevik.kaodimuserapp.v2.data.model.FilterState.DEFAULT) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.mboundView1.setVisibility((viewmodelStateValue == com.veltevik.kaodimuserapp.v2.data.model.FilterState.LOADING) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.tvFilterLocationSelected.setVisibility((viewmodelStateValue == com.veltevik.kaodimuserapp.v2.data.model.FilterState.SELECTED) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The main list serves two states: it is shown for FILTERED and for SELECTED, so in
        // SELECTED it appears together with tvFilterLocationSelected.
        this.rvFilterServicesMain.setVisibility((viewmodelStateValue == com.veltevik.kaodimuserapp.v2.data.model.FilterState.FILTERED || viewmodelStateValue == com.veltevik.kaodimuserapp.v2.data.model.FilterState.SELECTED) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.tvSearchEmptyResult.setVisibility((viewmodelStateValue == com.veltevik.kaodimuserapp.v2.data.model.FilterState.EMPTY_FILTER) ? android.view.View.VISIBLE : android.view.View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnApply, viewmodel != null ? viewmodel.getDictionaryString("apply") : null);
        // A null apply value becomes false through safeUnbox, so the button stays disabled until
        // the LiveData holds true.
        this.btnApply.setEnabled(safeUnbox(viewmodelApplyButtonEnabledValue));
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and after
        // later full invalidations, not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnApply.setOnClickListener(mCallback1);
        }
        // Runs the header's pending pass now, so the texts and flag set on it just above are
        // applied in this pass.
        executeBindingsOn(vFilterServicesHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veltevik.kaodimuserapp.v2.viewModels.filters.FilterViewModel viewmodel = mViewmodel;
        // Source id 1 is the id mCallback1 was created with; a click while no view model is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                if (viewmodel != null) {
                    viewmodel.onApplyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.getState()
        flag 1 (0x2L): viewmodel.getResetButtonEnabled()
        flag 2 (0x4L): viewmodel.getApplyButtonEnabled()
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
