/*
 * Holds one promotion card. Six variables are stored either by their setters or through
 * setVariable: title, subtitle, the online-pay flag, date, the card click listener and the redeem
 * listener. Each setter sets one bit in mDirtyFlags and asks for a rebind, and executeBindings
 * then copies every stored value onto the views. The constructor gets seven views from
 * mapBindings, passes six of them to the ItemPromoBinding constructor and finishes with
 * invalidateAll, so a first pass is scheduled even if no variable is ever set. Reads and writes of
 * mDirtyFlags are guarded by synchronizing on the binding itself.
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

public class ItemPromoBindingImpl extends ItemPromoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvPromoTerm is the only view located by its id, and it fills slot 6. It has no binding
        // expression, so it is handed to the base class but never updated in executeBindings.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvPromoTerm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array that mapBindings fills and the private constructor unpacks.
        // It must exceed the highest index read, 6, or bindings[6] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags of the bound views releases the markers mapBindings used to find them.
        // tvPromoTerm, found by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.tvPromoTitle.setTag(null);
        this.tvPromoSubtitle.setTag(null);
        this.tvPromoApplicable.setTag(null);
        this.tvPromoDate.setTag(null);
        this.btnRedeem.setTag(null);
        setRootTag(root);
        // This call comes after every view field is assigned, so the pass it schedules finds all
        // views in place.
        invalidateAll();
    }

    /**
     * This replaces the whole mask with 0x40, the bit tied to no variable, instead of OR-ing into
     * it. Any nonzero mask is enough to make a pass due, and the pass rewrites all six values
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. For example, after setTitle and setDate the mask is 0x1 |
     * 0x8 = 0x9, which stays nonzero until executeBindings resets it to 0.
     */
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
        // Each BR id is sent to its typed setter. Ids outside these six return false and store
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.isOnlinePay == variableId) {
            // The Boolean is unboxed into the primitive parameter of setIsOnlinePay, so passing
            // null here throws NullPointerException.
            setIsOnlinePay((java.lang.Boolean) variable);
        }
        else if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.redeemListener == variableId) {
            setRedeemListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify the
     * BR property, then request a rebind. The bit is set before the request so the scheduled pass
     * sees pending work.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    /**
     * The parameter is a primitive boolean, so unlike the other five variables this one can never
     * carry null.
     */
    @Override
    public void setIsOnlinePay(boolean IsOnlinePay) {
        this.mIsOnlinePay = IsOnlinePay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOnlinePay);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setRedeemListener(@Nullable android.view.View.OnClickListener RedeemListener) {
        this.mRedeemListener = RedeemListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.redeemListener);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observed field exists and a field change never triggers a
     * rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and zeroed under one lock. A setter that runs during the pass sets
            // a fresh bit and gets a later pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        boolean isOnlinePay = mIsOnlinePay;
        java.lang.String date = mDate;
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener redeemListener = mRedeemListener;
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoTitle, title);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoSubtitle, subtitle);
        // GONE rather than INVISIBLE, so the label takes no space when isOnlinePay is false.
        this.tvPromoApplicable.setVisibility((isOnlinePay) ? android.view.View.VISIBLE : android.view.View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoDate, date);
        // The card click goes to the root view and the redeem click goes to btnRedeem. A null
        // listener removes the handler from that view.
        this.getRoot().setOnClickListener(listener);
        this.btnRedeem.setOnClickListener(redeemListener);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): isOnlinePay
        flag 3 (0x8L): date
        flag 4 (0x10L): listener
        flag 5 (0x20L): redeemListener
        flag 6 (0x40L): null
    flag mapping end*/
}
