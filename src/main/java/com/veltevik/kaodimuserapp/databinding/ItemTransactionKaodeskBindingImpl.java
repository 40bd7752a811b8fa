/*
 * Fills the transaction row's five text views from a TransactionKaodesk and turns a tap on the row
 * into a call on the bound DoubleStringParamOnClickAdapter. Each setter stores its value, sets a
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later copies and
 * clears those bits under the same lock, then writes every text. The row's click listener is
 * attached only in a pass that follows invalidateAll, and the click handler reads the current
 * viewmodel and adapter at tap time, so changing either later needs no new listener.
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

public class ItemTransactionKaodeskBindingImpl extends ItemTransactionKaodeskBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every view comes from the binding slots of
        // the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ItemTransactionKaodeskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout plus the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTransactionKaodeskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's order: slot 1 is the business name, 2 the
        // amount, 3 the reference, 4 the status and 5 the time, so swapping any cast here would
        // put a value in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to find the views; clearing them leaves each view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.tvTransactionBusinessName.setTag(null);
        this.tvTransactionAmount.setTag(null);
        this.tvTransactionRefNo.setTag(null);
        this.tvTransactionStatus.setTag(null);
        this.tvTransactionAt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Marks the binding fully dirty so the first pass both writes the texts and attaches the
        // row's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits 0x3 become 0x4, which loses nothing
                // because every pass rewrites all values.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, for example 0x1 right after setViewmodel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.data.model.TransactionKaodesk) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.veltevik.kaodimuserapp.v2.ui.adapters.DoubleStringParamOnClickAdapter) variable);
        }
        else {
            // An id this layout does not use stores nothing and reports false; a value of the
            // wrong type fails the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.TransactionKaodesk Viewmodel) {
        // Bits accumulate until the next pass: setViewmodel then setAdapter before a frame leaves
        // 0x1 | 0x2 = 0x3.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the viewmodel property changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.veltevik.kaodimuserapp.v2.ui.adapters.DoubleStringParamOnClickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during the pass sets a fresh
        // bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null viewmodel every text view is given null.
        com.veltevik.kaodimuserapp.v2.data.model.TransactionKaodesk viewmodel = mViewmodel;
        com.veltevik.kaodimuserapp.v2.ui.adapters.DoubleStringParamOnClickAdapter adapter = mAdapter;
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionBusinessName, viewmodel != null ? viewmodel.getBusiness_name() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionAmount, viewmodel != null ? viewmodel.getAmount_text() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionRefNo, viewmodel != null ? viewmodel.getRef_no() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionStatus, viewmodel != null ? viewmodel.getPayment_status_text() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionAt, viewmodel != null ? viewmodel.getTransaction_at() : null);
        // Only the 0x4 bit from invalidateAll attaches the listener, so a pass caused by
        // setViewmodel alone (0x1) leaves it as it was.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veltevik.kaodimuserapp.v2.data.model.TransactionKaodesk viewmodel = mViewmodel;
        com.veltevik.kaodimuserapp.v2.ui.adapters.DoubleStringParamOnClickAdapter adapter = mAdapter;
        // Only sourceId 1, the row click, is handled; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // A tap before both the adapter and the viewmodel are set is ignored.
                if (adapter != null && viewmodel != null) {
                    // Passes the transaction's reference number and the viewmodel's
                    // KAODESK_SELECT_TRANSACTION value as the two strings, plus the tapped view.
                    adapter.onClick(viewmodel.getRef_no(), viewmodel.getKAODESK_SELECT_TRANSACTION(), callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
