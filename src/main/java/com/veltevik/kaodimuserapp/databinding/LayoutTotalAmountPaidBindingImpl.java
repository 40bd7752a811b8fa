/*
 * Binds the total-paid section to five LiveData taken from a QuoteRequestPaymentViewModel. Setting
 * the view model sets bit 0x20 and schedules a rebind. That pass fetches each LiveData, registers
 * it in observed slots 0 to 4 and caches it in a field. When one of those values changes,
 * onFieldChange sets that slot's bit, and the next pass re-reads all cached values. Texts and
 * visibilities then come from those values, and a null Boolean counts as false, which hides its
 * views.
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

public class LayoutTotalAmountPaidBindingImpl extends LayoutTotalAmountPaidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has no expressions of its own, so it is found by id; it lands in slot 4.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llFinalPaymentContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The cached LiveData objects, in slot order 0 to 4. Passes that don't change the view model
     * read their values without asking it for the LiveData again.
     */
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewmodelFinalPaymentsTitle;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewmodelShowTotalPaymentsPaid;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewmodelStaggeredDescription;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewmodelShowStaggered;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewmodelShowTransaction;

    public LayoutTotalAmountPaidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the title at 1, the description at 2, the list at 3 and the
        // id-mapped container at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTotalAmountPaidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, matching the five LiveData registrations in executeBindings; their bits
        // are 0x1 to 0x10.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFinalPaymentsTitle.setTag(null);
        this.tvStaggeredDescription.setTag(null);
        this.rvTransactionHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside the 0x60 mask in executeBindings, so a full invalidation also
                // fetches the LiveData again from the view model.
                mDirtyFlags = 0x40L;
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestPaymentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 marks a new view model, so the next pass swaps every cached LiveData and its
            // observation.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are the LiveData read in executeBindings; a change of their value
        // marks that slot and schedules a rebind.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == BR._all) {
            synchronized(this) {
                // Bit n stands for slot n. For example, a new showStaggered value (slot 3) sets
                // 0x8, which is outside 0x60. The next pass then keeps the cached LiveData and
                // only reads their current values.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestPaymentViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelFinalPaymentsTitleValue = null;
        java.lang.Boolean viewmodelShowTotalPaymentsPaidValue = null;
        java.lang.String viewmodelStaggeredDescriptionValue = null;
        java.lang.Boolean viewmodelShowStaggeredValue = null;
        java.lang.Boolean viewmodelShowTransactionValue = null;
        // 0x60 is the view model bit (0x20) or the full-invalidate bit (0x40). With a null view
        // model, each cached field becomes null, and its values stay null.
        if ((dirtyFlags & 0x60L) != 0) {
            // read viewmodel.observeFinalPaymentsTitle()
            mViewmodelFinalPaymentsTitle = viewmodel != null ? viewmodel.observeFinalPaymentsTitle() : null;
            // updateLiveDataRegistration moves slot 0's observation to the new LiveData, or drops
            // it on null. Value changes reach onFieldChange only while a lifecycle owner is set on
            // the binding.
            updateLiveDataRegistration(0, mViewmodelFinalPaymentsTitle);
        }
        if (mViewmodelFinalPaymentsTitle != null) {
            // The value is read on every pass, not only when the LiveData was fetched again, so a
            // slot-bit rebind still picks up new data.
            viewmodelFinalPaymentsTitleValue = mViewmodelFinalPaymentsTitle.getValue();
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // read viewmodel.observeShowTotalPaymentsPaid()
            mViewmodelShowTotalPaymentsPaid = viewmodel != null ? viewmodel.observeShowTotalPaymentsPaid() : null;
            updateLiveDataRegistration(1, mViewmodelShowTotalPaymentsPaid);
        }
        if (mViewmodelShowTotalPaymentsPaid != null) {
            viewmodelShowTotalPaymentsPaidValue = mViewmodelShowTotalPaymentsPaid.getValue();
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // read viewmodel.observeStaggeredDescription()
            mViewmodelStaggeredDescription = viewmodel != null ? viewmodel.observeStaggeredDescription() : null;
            updateLiveDataRegistration(2, mViewmodelStaggeredDescription);
        }
        if (mViewmodelStaggeredDescription != null) {
            viewmodelStaggeredDescriptionValue = mViewmodelStaggeredDescription.getValue();
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // read viewmodel.observeShowStaggered()
            mViewmodelShowStaggered = viewmodel != null ? viewmodel.observeShowStaggered() : null;
            updateLiveDataRegistration(3, mViewmodelShowStaggered);
        }
        if (mViewmodelShowStaggered != null) {
            viewmodelShowStaggeredValue = mViewmodelShowStaggered.getValue();
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // read viewmodel.observeShowTransaction()
            mViewmodelShowTransaction = viewmodel != null ? viewmodel.observeShowTransaction() : null;
            updateLiveDataRegistration(4, mViewmodelShowTransaction);
        }
        if (mViewmodelShowTransaction != null) {
            viewmodelShowTransactionValue = mViewmodelShowTransaction.getValue();
        }
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinalPaymentsTitle, viewmodelFinalPaymentsTitleValue);
        // safeUnbox turns a null Boolean into false, so an unset or missing flag hides the title.
        this.tvFinalPaymentsTitle.setVisibility((safeUnbox(viewmodelShowTotalPaymentsPaidValue)) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The title and the container share the showTotalPaymentsPaid flag, so they always show or
        // hide together.
        this.llFinalPaymentContainer.setVisibility((safeUnbox(viewmodelShowTotalPaymentsPaidValue)) ? android.view.View.VISIBLE : android.view.View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaggeredDescription, viewmodelStaggeredDescriptionValue);
        // Only the visibility of the staggered text depends on showStaggered; its text is set
        // either way.
        this.tvStaggeredDescription.setVisibility((safeUnbox(viewmodelShowStaggeredValue)) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The transaction list shows only when showTransaction holds true; null or false sets it
        // to GONE.
        this.rvTransactionHistory.setVisibility((safeUnbox(viewmodelShowTransactionValue)) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observeFinalPaymentsTitle()
        flag 1 (0x2L): viewmodel.observeShowTotalPaymentsPaid()
        flag 2 (0x4L): viewmodel.observeStaggeredDescription()
        flag 3 (0x8L): viewmodel.observeShowStaggered()
        flag 4 (0x10L): viewmodel.observeShowTransaction()
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
