/*
 * Implements the discontinued-service binding with two dirty bits: 0x1 for model and 0x2 for a
 * full invalidation. setModel and setVariable feed the model in. The bindings pass writes it to
 * tvRebookDisableReason whenever either bit is set. mapBindings places the root LinearLayout at
 * slot 0, the tagged TextView at slot 1 and the CardView, found through sViewsWithIds, at slot 2.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltevik.kaodimuserapp.R;

public class ItemServiceHasBeenDiscontinuedBindingImpl extends ItemServiceHasBeenDiscontinuedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the CardView is looked up by id. The TextView at slot 1 is reached through its tag,
        // so it does not appear in this map.
        sViewsWithIds.put(R.id.rlServiceDiscontinued, 2);
    }

    public ItemServiceHasBeenDiscontinuedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2, which are the root, the TextView and the CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServiceHasBeenDiscontinuedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CardView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the lookup tags of the two tagged views. The CardView was found by id and carries
        // no such tag.
        this.discontinuedBar.setTag(null);
        this.tvRebookDisableReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask, so a full pass
                // always rewrites the text.
                mDirtyFlags = 0x2L;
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
        // 35 is the variable id of "model"
        if (35 == variableId) {
            setModel((java.lang.String) variable);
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
            // ORs in the model bit instead of assigning it, so a pending 0x2 full-rebind request
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 35, the model, changed. Then it
        // schedules the pass.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock. A setModel call that
            // arrives during the pass therefore sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String model = mModel;
        // Sets the text when either the model bit or the invalidate-all bit is set. For example,
        // setModel("x") leaves 0x1, and 0x1 & 0x3 is not zero, so the TextView receives "x". A
        // null model is passed through to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvRebookDisableReason, model);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
