/*
 * Concrete binding for the date-time picker dialog. mapBindings fills a one-slot array with the
 * root LinearLayout, and because the id table is empty no other view is captured. mDirtyFlags
 * starts at 1, so the first pass is due. invalidateAll and onFieldChange set the flag again,
 * executeBindings clears it without touching any view, and setVariable rejects every id.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.fragment_date_time_picker_dialog: the sheet whose container holds the date picker, then the time picker.
 */
public class FragmentDateTimePickerDialogBindingImpl extends FragmentDateTimePickerDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDateTimePickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the array size, which holds the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentDateTimePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass runs, because the field starts at 1L.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists for this layout, so every id is reported as unknown.
        return false;
    }

    /** Any observed LiveData that changes rebinds the views. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression is bound, so a pass only resets the flag under the lock.
            mDirtyFlags = 0;
        }

    }

    private long mDirtyFlags = 1L;
}
