/*
 * Connects the quote payment layout to QuoteRequestPaymentViewModel, showing or hiding three views
 * from three LiveData booleans and setting one dictionary string. Setting the view model, a
 * LiveData change, or invalidateAll sets bits in mDirtyFlags and requests a rebind; the later
 * executeBindings pass takes and clears those bits under a lock, re-fetches and re-registers the
 * LiveData only when the view model bit or the full-invalidate bit is set, then applies every
 * value. Two included layouts, promo and total amount paid, are child bindings that get
 * invalidated, given the lifecycle owner and executed together with this one.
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

public class FragmentQuotePaymentBindingImpl extends FragmentQuotePaymentBinding {

    /**
     * Describes which child layouts are included and at which binding slots, for mapBindings to
     * build them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has nine binding slots, numbered 0 to 8, matching the mapBindings count in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside the view at slot 1 and occupy slots 4 and 5, so mboundView4 and
        // mboundView5 are bindings rather than views.
        sIncludes.setIncludes(1,
            new String[] {"layout_promo", "layout_total_amount_paid"},
            new int[] {4, 5},
            new int[] {com.veltevik.kaodimuserapp.R.layout.layout_promo, com.veltevik.kaodimuserapp.R.layout.layout_total_amount_paid});
        // Maps view ids to slots for views found by id rather than by binding tag: slots 6, 7 and
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.srlQuotePaymentRefresh, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvQuotePaymentHassle, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvQuotations, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Parent container of the two included layouts; kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding for the promo layout; its root view's visibility is driven by observeShowPromo
     * in executeBindings.
     */
    @NonNull
    private final com.veltevik.kaodimuserapp.databinding.LayoutPromoBinding mboundView4;
    @NonNull
    private final com.veltevik.kaodimuserapp.databinding.LayoutTotalAmountPaidBinding mboundView5;
    /**
     * The three LiveData fields cache what the view model returned, so a pass that doesn't
     * re-fetch can still read their current values.
     */
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewmodelShowVeltevikPayInfo;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewmodelShowPromo;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewmodelShowPaymentContainer;

    public FragmentQuotePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a nine-element array, indexed by slot,
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuotePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 to 2 for the LiveData; slots 8, 6, 3, 7 and 2 become
        // rvQuotations, srlQuotePaymentRefresh, tvPayAnyAmountNow, tvQuotePaymentHassle and
        // tvVeltevikPayDescription.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to place this view, leaving the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.veltevik.kaodimuserapp.databinding.LayoutPromoBinding) bindings[4];
        // Registers the child binding so the base class treats it as part of this binding.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.veltevik.kaodimuserapp.databinding.LayoutTotalAmountPaidBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.tvVeltevikPayDescription.setTag(null);
        this.tvPayAnyAmountNow.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Schedules the first binding pass; without it the views would keep their layout defaults
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the 0x10 full-invalidate bit, which makes the next pass
                // re-fetch all three LiveData.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the child bindings too, so their views are rebound in the same pass.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in a child counts as pending for this binding.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, telling the caller this layout has no such variable.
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
            // Sets bit 0x8; with 0x10 this is the mask 0x18 that executeBindings tests before
            // re-fetching the LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the viewmodel property before the rebind is requested.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the child bindings, so LiveData they observe follow the same
        // lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the LiveData read in executeBindings; a change of their value
        // marks that slot and schedules a rebind.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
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
        java.lang.Boolean viewmodelShowVeltevikPayInfoValue = null;
        java.lang.Boolean viewmodelShowPromoValue = null;
        java.lang.Boolean viewmodelShowPaymentContainerValue = null;
        // Example: after setViewmodel the flags are 0x8, and 0x8 & 0x18 is nonzero, so the
        // LiveData are fetched again; after only slot 1 changed the flags are 0x2, and 0x2 & 0x18
        // is 0, so the cached LiveData are kept and only their values are read.
        if ((dirtyFlags & 0x18L) != 0) {
            // read viewmodel.observeShowVeltevikPayInfo()
            mViewmodelShowVeltevikPayInfo = viewmodel != null ? viewmodel.observeShowVeltevikPayInfo() : null;
            // Swaps the observer in slot 0 from the old LiveData to the new one, or removes it
            // when null, so onFieldChange fires for the right object.
            updateLiveDataRegistration(0, mViewmodelShowVeltevikPayInfo);
        }
        // Reads the value on every pass, so a LiveData change that skipped the block above still
        // reaches the views.
        if (mViewmodelShowVeltevikPayInfo != null) {
            viewmodelShowVeltevikPayInfoValue = mViewmodelShowVeltevikPayInfo.getValue();
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read viewmodel.observeShowPromo()
            mViewmodelShowPromo = viewmodel != null ? viewmodel.observeShowPromo() : null;
            updateLiveDataRegistration(1, mViewmodelShowPromo);
        }
        if (mViewmodelShowPromo != null) {
            viewmodelShowPromoValue = mViewmodelShowPromo.getValue();
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read viewmodel.observeShowPaymentContainer()
            mViewmodelShowPaymentContainer = viewmodel != null ? viewmodel.observeShowPaymentContainer() : null;
            updateLiveDataRegistration(2, mViewmodelShowPaymentContainer);
        }
        if (mViewmodelShowPaymentContainer != null) {
            viewmodelShowPaymentContainerValue = mViewmodelShowPaymentContainer.getValue();
        }
        // Every pass applies all values; the flags only tell whether a pass is due.
        this.tvVeltevikPayDescription.setVisibility((safeUnbox(viewmodelShowVeltevikPayInfoValue)) ? android.view.View.VISIBLE : android.view.View.GONE);
        // safeUnbox turns a null Boolean into false, so a missing view model or an unset LiveData
        // hides the promo section.
        this.mboundView4.getRoot().setVisibility(safeUnbox(viewmodelShowPromoValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        // With no view model the text is set to null, which empties the view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAnyAmountNow, viewmodel != null ? viewmodel.getDictionaryString("pay_any_amount") : null);
        this.tvPayAnyAmountNow.setVisibility((safeUnbox(viewmodelShowPaymentContainerValue)) ? android.view.View.VISIBLE : android.view.View.GONE);
        // Runs the child bindings right away so the whole layout is consistent when this pass
        // returns.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observeShowVeltevikPayInfo()
        flag 1 (0x2L): viewmodel.observeShowPromo()
        flag 2 (0x4L): viewmodel.observeShowPaymentContainer()
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
