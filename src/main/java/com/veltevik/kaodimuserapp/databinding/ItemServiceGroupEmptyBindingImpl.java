/*
 * Builds the item_service_group_empty layout from nested bindings. Inside the inner LinearLayout
 * there is a header, three service-type item bindings and a footer, each from its own included
 * layout. mapBindings fills seven slots: slot 0 is the root, slot 1 is the inner LinearLayout, and
 * slots 2 to 6 are the included bindings. The constructor registers each included binding with
 * setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all apply to this binding and then to the five children. The single dirty bit drives the only
 * values this binding sets, which are the divider visibilities of the three items.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.veltevik.kaodimuserapp.R;

public class ItemServiceGroupEmptyBindingImpl extends ItemServiceGroupEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets aside seven slots for views and included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes live inside the view at slot 1. Their names, slots 2 to 6 and layout ids
        // are listed in parallel order, so the header takes slot 2, the three item layouts take
        // slots 3 to 5 and the footer takes slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"item_service_type_header_empty", "item_service_type_item_empty", "item_service_type_item_empty", "item_service_type_item_empty", "item_service_type_footer_empty"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.item_service_type_header_empty, R.layout.item_service_type_item_empty,
                R.layout.item_service_type_item_empty, R.layout.item_service_type_item_empty,
                R.layout.item_service_type_footer_empty});
        // Null because every view this binding uses is reached through tags or includes rather
        // than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ItemServiceTypeHeaderEmptyBinding mboundView11;
    @NonNull
    private final ItemServiceTypeItemEmptyBinding mboundView12;
    @NonNull
    private final ItemServiceTypeItemEmptyBinding mboundView13;
    @NonNull
    private final ItemServiceTypeItemEmptyBinding mboundView14;
    @NonNull
    private final ItemServiceTypeFooterEmptyBinding mboundView15;

    public ItemServiceGroupEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 matches the sizes given to IncludedLayouts and the highest slot index, 6,
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemServiceGroupEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ItemServiceTypeHeaderEmptyBinding) bindings[2];
        // Registers the child binding so that it is tied to this parent. The same call follows
        // each included binding below.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ItemServiceTypeItemEmptyBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ItemServiceTypeItemEmptyBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ItemServiceTypeItemEmptyBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (ItemServiceTypeFooterEmptyBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates every child too, so that a full rebind of this layout also refreshes the
        // included layouts.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The method reports true if this binding or any child still has work to do. It checks its
        // own flags first, then each child in order, and stops at the first one that is pending.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to each child, so that LiveData inside the included layouts follows
        // the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a full rebind, the first two items get a divider line and the third gets none. For
        // example, after invalidateAll sets 0x1, the mask test passes and the values become true,
        // true and false.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView12.setIsViewLineVisible(true);
            this.mboundView13.setIsViewLineVisible(true);
            this.mboundView14.setIsViewLineVisible(false);
        }
        // Runs each child's pending bindings in the same pass, so the visibility values set above
        // are applied before this pass returns.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
