/*
 * Wires the start layout's thirteen views into the ActivityStartBinding fields and binds no
 * expressions or variables. The static table gives each id'd view a slot from 1 to 12. The public
 * constructor has mapBindings fill a 13-slot array, and the private one casts each slot into its
 * field, tags the root and schedules the first pass. executeBindings only clears the dirty flags,
 * so hasPendingBindings is true only until that first pass runs.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStartBindingImpl extends ActivityStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the array size passed to mapBindings, or a view
        // lands in the wrong field or outside the array.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its tag; the others are found by id.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivMalaysiaFlag, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivMalaysiaSelected, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivSingaporeFlag, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivSingaporeSelected, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivStartLogo, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llCountrySelector, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llMalaysia, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llSingapore, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.pbStartLoading, 9);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvMalaysia, 10);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvSelectCountry, 11);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvSingapore, 12);
    }
    // all bits set so the first pass binds everything
    private long mDirtyFlags = -1L;

    public ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13 because it holds the tagged root in slot 0 plus the twelve id'd
        // views in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the screen sets its views itself, the layout binds no expressions.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag on the root view, which is also flStartRoot; setRootTag then links the
        // root view back to this binding.
        this.flStartRoot.setTag(null);
        setRootTag(root);
        // Must run last, after every field is set, because it can lead to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever used here. Any nonzero value means a pass is pending, and
                // this replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings on a later frame instead of at once.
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
        // Reports every variable id as set but stores nothing, because no field here holds a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can call in here; returning false never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
