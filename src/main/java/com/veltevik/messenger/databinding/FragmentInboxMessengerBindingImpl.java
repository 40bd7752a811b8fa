/*
 * Binds the inflated inbox layout. mapBindings walks the tree once into a sixteen-slot array, the
 * private constructor casts each slot into the base-class field for that id, and the root is kept
 * privately as mboundView0. No variables exist, so invalidateAll only raises bit 0x1,
 * hasPendingBindings reports it, and executeBindings lowers it without updating any view.
 */
package com.veltevik.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.messenger.R;

/**
 * The layout has no variables: binding only finds the id'd views and clears the dirty flag.
 */
public class FragmentInboxMessengerBindingImpl extends FragmentInboxMessengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its tag; slots 1 to 15 follow the layout's order.
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.llShowAllChatsParent, 3);
        sViewsWithIds.put(R.id.llShowAllChats, 4);
        sViewsWithIds.put(R.id.tvChatFilter, 5);
        sViewsWithIds.put(R.id.swipeRefreshlayout, 6);
        sViewsWithIds.put(R.id.rvInbox, 7);
        sViewsWithIds.put(R.id.llLoading, 8);
        sViewsWithIds.put(R.id.tvLoading, 9);
        sViewsWithIds.put(R.id.llNoMessages, 10);
        sViewsWithIds.put(R.id.tvNoMessages, 11);
        sViewsWithIds.put(R.id.llNoFilteredMessages, 12);
        sViewsWithIds.put(R.id.tvNoFilteredMessages, 13);
        sViewsWithIds.put(R.id.tvForceUpdateTitle, 14);
        sViewsWithIds.put(R.id.btnUpdateNow, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentInboxMessengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one past the highest slot, 15 for btnUpdateNow; adding an id means raising this
        // count and the cast list together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentInboxMessengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, not slot order:
        // btnUpdateNow comes first from slot 15, and tvTitle comes last from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root pointing at this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; on construction this replaces the
                // initial -1 with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked so that a flag set on another thread is seen; the result stays true
        // until the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here; no view is written.
            mDirtyFlags = 0;
        }
    }
}
