/*
 * Locates the twelve views with ids under the request summary layout's LinearLayout root and hands
 * them to the abstract base. The static id table assigns slots 1 to 12, mapBindings fills an array
 * of 13 from the root, and the private constructor casts each slot to the type the base expects.
 * With no variables declared, setVariable refuses every id and executeBindings only resets the
 * flags, so a pass changes no view.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ItemRequestSummaryTimeSurchargeBindingImpl extends ItemRequestSummaryTimeSurchargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // The slot order here must match the cast order in the constructor; if two slots held
        // different view types, the swapped casts would throw ClassCastException during
        // construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvTimeSurchargeTime, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvTimeSurchargeSurcharge, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivTimeSurchargeIcon, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llTimeSurchargeSurcharge, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llDateContainer, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvRequestDetailsBenefit, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvSessions, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llSessionsRow, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvSessionPrice, 9);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvUpcomingSessionDetails, 10);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llRequestDetailsBenefit, 11);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.svRequestDetails, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRequestSummaryTimeSurchargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemRequestSummaryTimeSurchargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is a bound view, so its lookup tag is cleared; setRootTag then stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here because the layout has a single flag.
                mDirtyFlags = 0x1L;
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
        // Any variable id is refused with false.
        variableSet = false;
            return variableSet;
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
            // Reading and zeroing happen together under the lock, so a request that arrives during
            // a pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
