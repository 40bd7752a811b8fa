/*
 * Binds the location-details fragment layout, which nests a header include and a meta include, to
 * a saved-location view model. mapBindings walks the inflated tree once into a six-slot array,
 * using the static include and id tables, and the constructor pulls views and child bindings out
 * of that array. Setting the view model raises a dirty bit and requests a rebind. executeBindings
 * then hands the view model to both child bindings and runs their bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are forwarded to the two children, so they stay
 * in step with this binding.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentLocationDetailsBindingImpl extends FragmentLocationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 are the layouts that host includes, 3 and 4 are the
        // included header and meta bindings, and 5 is the scroll view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 contains the header include, whose binding lands in slot 3; the meta
        // include inside slot 2 lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_location_details_header"},
            new int[] {3},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_location_details_header});
        sIncludes.setIncludes(2, 
            new String[] {"item_location_details_meta"},
            new int[] {4},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_location_details_meta});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view is looked up by id, and it fills slot 5.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.nsvLocationInput, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.veltevik.kaodimuserapp.databinding.ItemLocationDetailsHeaderBinding mboundView11;
    @NonNull
    private final com.veltevik.kaodimuserapp.databinding.ItemLocationDetailsMetaBinding mboundView2;

    public FragmentLocationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the slot array before delegating, because the private constructor takes views
        // that are already mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLocationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked (count 0), which is why onFieldChange can return
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, so they keep no leftover
        // binding markers.
        this.llLocationMetaDetails.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.veltevik.kaodimuserapp.databinding.ItemLocationDetailsHeaderBinding) bindings[3];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.veltevik.kaodimuserapp.databinding.ItemLocationDetailsMetaBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; executeBindings tests it together with the
                // view-model bit through mask 0x6.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            // setModel only stores the value; executeBindings never reads mModel, so no rebind
            // follows.
            setModel((com.veltevik.kaodimuserapp.v2.data.model.SavedLocation) variable);
        }
        else if (67 == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.SavedLocation Model) {
        this.mModel = Model;
    }
    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks the view model dirty; 0x2 & 0x6 is nonzero, so the next pass pushes it
            // to both includes.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 67, that setVariable dispatches on.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData bound inside the includes is observed under the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock, so a setter called during this pass sets
            // bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel viewmodel = mViewmodel;
        com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel viewmodelJavaLangObjectNull = null;



        if ((dirtyFlags & 0x6L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel
                    viewmodelJavaLangObjectNull = viewmodel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model is passed through as null to both children.
                this.mboundView11.setViewmodel(viewmodelJavaLangObjectNull);
                this.mboundView2.setViewmodel(viewmodelJavaLangObjectNull);
        }
        // Runs the children after their variables are set, so they bind the fresh view model in
        // this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
