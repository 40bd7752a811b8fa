/*
 * Fills the title and description of the pending-payment screen with two strings fetched by key
 * from a DictionaryRepository. setDictionaryRepository records the repository, sets bit 0x1 of
 * mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2 for the first bind.
 * executeBindings takes and clears both bits under the lock and refreshes the texts when either
 * one is set. No click listener is created, so this class implements no callback interface.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.R;

public class FragmentQuoteVendorOptionalUpfrontPendingBindingImpl extends FragmentQuoteVendorOptionalUpfrontPendingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // With no button in this layout, the id-only views take slots 3 and 4, and slots 0 to 2
        // are the root, title and description.
        sViewsWithIds.put(R.id.llRoot, 3);
        sViewsWithIds.put(R.id.ivEmptyIcon, 4);
    }

    public FragmentQuoteVendorOptionalUpfrontPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are allocated: three bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentQuoteVendorOptionalUpfrontPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the three bound views have their tags cleared. The id-only views were found by id,
        // not by tag.
        this.srlQuoteVendorRefresh.setTag(null);
        this.tvDescriptionEmptyList.setTag(null);
        this.tvTitleOfEmptyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-bind bit 0x2 falls inside the 0x3 mask, so the first pass sets both
                // texts even if no repository has been given yet.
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
        // The only variable this binding accepts, matching the id used by notifyPropertyChanged in
        // setDictionaryRepository. Any other id returns false.
        if (11 == variableId) {
            setDictionaryRepository((com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDictionaryRepository(@Nullable com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository DictionaryRepository) {
        this.mDictionaryRepository = DictionaryRepository;
        synchronized(this) {
            // OR keeps a pending initial-bind bit. Either bit alone, 0x1 or 0x2, is enough to pass
            // the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a repository set during this pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionaryRepository = mDictionaryRepository;
        java.lang.String dictionaryRepositoryGetStringKeyPaymentProcessing = null;
        java.lang.String dictionaryRepositoryGetStringKeyOptionalUpfrontPaymentPending = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null repository leaves both strings null, so the title and description are set
                // to null text.
                if (dictionaryRepository != null) {
                    // read dictionaryRepository.getString("payment_processing")
                    dictionaryRepositoryGetStringKeyPaymentProcessing = dictionaryRepository.getString("payment_processing");
                    // read dictionaryRepository.getString("optional_upfront_payment_pending")
                    dictionaryRepositoryGetStringKeyOptionalUpfrontPaymentPending = dictionaryRepository.getString("optional_upfront_payment_pending");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionEmptyList, dictionaryRepositoryGetStringKeyOptionalUpfrontPaymentPending);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleOfEmptyList, dictionaryRepositoryGetStringKeyPaymentProcessing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dictionaryRepository
        flag 1 (0x2L): initial bind
    flag mapping end*/
}
