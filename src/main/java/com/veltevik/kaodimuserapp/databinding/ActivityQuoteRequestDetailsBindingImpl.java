/*
 * Binds the quote request details activity layout to a QuoteRequestViewModel, keeping one text
 * view in sync with the viewmodel's service request name LiveData. Setting the viewmodel, or a
 * change in that LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those flags under a lock, registers the current LiveData as local field 0, and
 * copies its value into the text view. The flag bits are listed in the mapping comment at the end
 * of the class.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel;

import veltevik.com.kaodesk.R;

public class ActivityQuoteRequestDetailsBindingImpl extends ActivityQuoteRequestDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: slots 2 to 4 hold the app bar, toolbar and
        // container passed to the base class. Slots 0 and 1 are the root layout and the bound text
        // view, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_tab_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.flContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityQuoteRequestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 5-slot array from the root's hierarchy, matching indices 0 to 4 read
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQuoteRequestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData registered
        // as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clearing the tags on the root and the text view removes the binding markers once the
        // views have been mapped.
        this.llRequestDetailsRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes the text even before any
        // viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 is the catch-all flag; executeBindings tests
                // the 0x7 mask, so any single bit causes a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is unprocessed; no included child bindings need checking
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the id routed to setViewmodel; any other id returns false, telling the caller this
        // layout has no such variable.
        if (67 == variableId) {
            setViewmodel((QuoteRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable QuoteRequestViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x2 marks the viewmodel as changed; notifyPropertyChanged then informs
            // observers of the bindable property, and a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObserveServiceRequestName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObserveServiceRequestName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelObserveServiceRequestName, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true, which makes the base class schedule a
        // rebind; other ids leave the flags untouched.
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
            // Taking and clearing the flags under the lock means a change arriving mid-binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewmodelObserveServiceRequestName = null;
        com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelObserveServiceRequestNameGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.observeServiceRequestName()
                    viewmodelObserveServiceRequestName = viewmodel.observeServiceRequestName();
                }
                // Registering even when the value is null drops the observer on a previous
                // viewmodel's LiveData, so a replaced viewmodel stops driving this view.
                updateLiveDataRegistration(0, viewmodelObserveServiceRequestName);


                // With a null viewmodel or LiveData the value stays null, so the text view is
                // given null text.
                if (viewmodelObserveServiceRequestName != null) {
                    // read viewmodel.observeServiceRequestName().getValue()
                    viewmodelObserveServiceRequestNameGetValue = viewmodelObserveServiceRequestName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewmodel leaves dirtyFlags at 0x2, and 0x2 & 0x7 is non-zero, so the
            // name is read and written; a later LiveData change sets 0x1 and repeats this.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelObserveServiceRequestNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observeServiceRequestName()
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
