/*
 * Concrete binding for the action row. Each setter stores its variable, raises its own dirty bit
 * and requests a rebind, and executeBindings later pushes only the dirty values into the views.
 * The bits live in mDirtyFlags under the instance lock, and executeBindings takes and clears them
 * in one step, so a setter that lands during a pass is applied by the next one. The views are
 * found once, at construction, through the static id table.
 */
package com.veltevik.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltevik.messenger.BR;
import com.veltevik.messenger.R;

public class ItemDialogActionBindingImpl extends ItemDialogActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the bindings[] indexes the private constructor casts, so the
        // table and the constructor must change together; the root has slot 0.
        sViewsWithIds.put(R.id.ivActionIcon, 1);
        sViewsWithIds.put(R.id.tvActionText, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemDialogActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDialogActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The full-pass bit alone is enough because both masks in
                // executeBindings include it, so one pass rewrites both the text and the listener.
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
        // Any id other than model or listener returns false, so the caller learns this layout has
        // no such variable; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable java.lang.String Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and nothing here reacts to
        // one.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x4 is the full pass after invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is the model bit 0x1 plus the full-pass bit 0x4; e.g. flags 0x2 from
            // setListener alone skip this line.
            TextViewBindingAdapter.setText(this.tvActionText, mModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the root LinearLayout, so the whole row is the tap target; mask
            // 0x6 is the listener bit plus the full-pass bit.
            this.mboundView0.setOnClickListener(mListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
