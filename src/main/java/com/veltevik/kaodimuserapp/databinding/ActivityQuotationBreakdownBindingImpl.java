/*
 * Renders a QuotationBreakdownViewModel into the quotation breakdown layout. Seven LiveData
 * strings fill seven text views, a LiveData flag shows or hides the PDF row, and a tap on that row
 * calls onClickViewPDF. setViewModel and invalidateAll mark bits in mDirtyFlags and schedule a
 * rebind, onFieldChange marks the bit of whichever observed LiveData emitted, and executeBindings
 * consumes the bits under the lock. The eight LiveData references are cached and fetched again
 * only when the model changes or a full refresh runs; between those, an emission only causes the
 * current values to be read again.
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

public class ActivityQuotationBreakdownBindingImpl extends ActivityQuotationBreakdownBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views carry no binding expressions and are found by id at indices 9 to 13;
        // indices 1 to 8 are the bound text views and the PDF row, and 0 is the root.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.breakdownToolbar, 9);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvOfficial, 10);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvViewPDF, 11);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvServiceItems, 12);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.vErrorBannerBreakdown, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each cached LiveData below matches one observer slot, 0 to 7 in field order, and flag bit 1L
     * << slot; they stay null until the first pass, and while the model is null.
     */
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelServiceTypeName;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelRequestId;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelServiceBy;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelScheduledAt;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelLocalizedGeneratedAt;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelPriceStringLabel;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelPriceString;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelShowViewPDF;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityQuotationBreakdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots: the root, eight bound views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityQuotationBreakdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots that onFieldChange accepts and
        // updateLiveDataRegistration fills.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBreakdownServiceTypeName.setTag(null);
        this.tvBreakdownRequestId.setTag(null);
        this.tvBreakdownServiceBy.setTag(null);
        this.tvBreakdownScheduledAt.setTag(null);
        this.tvBreakdownLocalizedGeneratedAt.setTag(null);
        this.tvBreakdownPriceStringLabel.setTag(null);
        this.tvBreakdownPriceString.setTag(null);
        this.llViewPDF.setTag(null);
        // After the root is tagged, the click callback is created with id 1, which
        // _internalCallbackOnClick receives back as sourceId; invalidateAll then forces the first
        // full pass.
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, the full-refresh bit: it makes executeBindings fetch every
                // LiveData again through the 0x300 test, and it is the only bit that sets the PDF
                // row's click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before invalidateAll has run, since the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; any other id returns false so the caller knows the variable
        // belongs elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.quotationBreakdown.QuotationBreakdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.quotationBreakdown.QuotationBreakdownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8: a new model, or null, makes the next pass fetch and register all eight
            // LiveData again; without it the old model's data would stay observed.
            mDirtyFlags |= 0x100L;
        }
        // Observers of the binding's own viewModel property hear of the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 7 are the LiveData read in executeBindings; a change of their value
        // marks that slot and schedules a rebind.
        if (localFieldId >= 0 && localFieldId < 8 && fieldId == BR._all) {
            synchronized(this) {
                // Example: an emission from the getScheduledAt() LiveData arrives on slot 3 and
                // sets 1L << 3 = 0x8; that bit fails the 0x300 tests, so the next pass keeps the
                // cached references and only reads each current value.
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
        com.veltevik.kaodimuserapp.v2.viewModels.quotationBreakdown.QuotationBreakdownViewModel viewModel = mViewModel;
        java.lang.String viewModelServiceTypeNameValue = null;
        java.lang.String viewModelRequestIdValue = null;
        java.lang.String viewModelServiceByValue = null;
        java.lang.String viewModelScheduledAtValue = null;
        java.lang.String viewModelLocalizedGeneratedAtValue = null;
        java.lang.String viewModelPriceStringLabelValue = null;
        java.lang.String viewModelPriceStringValue = null;
        java.lang.Boolean viewModelShowViewPDFValue = null;
        // 0x300 joins flag 8 (new model) and flag 9 (full refresh); either one means the cached
        // LiveData may belong to an old model.
        if ((dirtyFlags & 0x300L) != 0) {
            // read viewModel.getServiceTypeName()
            mViewModelServiceTypeName = viewModel != null ? viewModel.getServiceTypeName() : null;
            // Moves the slot 0 observer onto the new LiveData, or drops it when the model or its
            // getter yields null.
            updateLiveDataRegistration(0, mViewModelServiceTypeName);
        }
        // Runs on every pass, so a LiveData emission alone refreshes its text; a null reference
        // leaves the value null, and the text view then shows no text.
        if (mViewModelServiceTypeName != null) {
            viewModelServiceTypeNameValue = mViewModelServiceTypeName.getValue();
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // read viewModel.getRequestId()
            mViewModelRequestId = viewModel != null ? viewModel.getRequestId() : null;
            updateLiveDataRegistration(1, mViewModelRequestId);
        }
        if (mViewModelRequestId != null) {
            viewModelRequestIdValue = mViewModelRequestId.getValue();
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // read viewModel.getServiceBy()
            mViewModelServiceBy = viewModel != null ? viewModel.getServiceBy() : null;
            updateLiveDataRegistration(2, mViewModelServiceBy);
        }
        if (mViewModelServiceBy != null) {
            viewModelServiceByValue = mViewModelServiceBy.getValue();
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // read viewModel.getScheduledAt()
            mViewModelScheduledAt = viewModel != null ? viewModel.getScheduledAt() : null;
            updateLiveDataRegistration(3, mViewModelScheduledAt);
        }
        if (mViewModelScheduledAt != null) {
            viewModelScheduledAtValue = mViewModelScheduledAt.getValue();
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // read viewModel.getLocalizedGeneratedAt()
            mViewModelLocalizedGeneratedAt = viewModel != null ? viewModel.getLocalizedGeneratedAt() : null;
            updateLiveDataRegistration(4, mViewModelLocalizedGeneratedAt);
        }
        if (mViewModelLocalizedGeneratedAt != null) {
            viewModelLocalizedGeneratedAtValue = mViewModelLocalizedGeneratedAt.getValue();
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // read viewModel.getPriceStringLabel()
            mViewModelPriceStringLabel = viewModel != null ? viewModel.getPriceStringLabel() : null;
            updateLiveDataRegistration(5, mViewModelPriceStringLabel);
        }
        if (mViewModelPriceStringLabel != null) {
            viewModelPriceStringLabelValue = mViewModelPriceStringLabel.getValue();
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // read viewModel.getPriceString()
            mViewModelPriceString = viewModel != null ? viewModel.getPriceString() : null;
            updateLiveDataRegistration(6, mViewModelPriceString);
        }
        if (mViewModelPriceString != null) {
            viewModelPriceStringValue = mViewModelPriceString.getValue();
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // read viewModel.observeShowViewPDFLayout()
            mViewModelShowViewPDF = viewModel != null ? viewModel.observeShowViewPDFLayout() : null;
            // Slot 7 holds the Boolean that decides the PDF row's visibility.
            updateLiveDataRegistration(7, mViewModelShowViewPDF);
        }
        if (mViewModelShowViewPDF != null) {
            viewModelShowViewPDFValue = mViewModelShowViewPDF.getValue();
        }
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakdownServiceTypeName, viewModelServiceTypeNameValue);
        // The TextView adapter returns early when the text is unchanged, so applying unchanged
        // values on each pass costs little.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakdownRequestId, viewModelRequestIdValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakdownServiceBy, viewModelServiceByValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakdownScheduledAt, viewModelScheduledAtValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakdownLocalizedGeneratedAt, viewModelLocalizedGeneratedAtValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakdownPriceStringLabel, viewModelPriceStringLabelValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakdownPriceString, viewModelPriceStringValue);
        // An absent model, LiveData or value unboxes to false, so the row stays GONE until the
        // flag turns true.
        this.llViewPDF.setVisibility((safeUnbox(viewModelShowViewPDFValue)) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The listener is set only on full-refresh passes because mCallback1 never changes; it
        // reads mViewModel at click time, so a later model still receives the tap.
        if ((dirtyFlags & 0x200L) != 0) {
            this.llViewPDF.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veltevik.kaodimuserapp.v2.viewModels.quotationBreakdown.QuotationBreakdownViewModel viewModel = mViewModel;
        // Only source 1, the PDF row's callback, is handled; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // A tap while no model is set is ignored.
                if (viewModel != null) {
                    viewModel.onClickViewPDF();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getServiceTypeName()
        flag 1 (0x2L): viewModel.getRequestId()
        flag 2 (0x4L): viewModel.getServiceBy()
        flag 3 (0x8L): viewModel.getScheduledAt()
        flag 4 (0x10L): viewModel.getLocalizedGeneratedAt()
        flag 5 (0x20L): viewModel.getPriceStringLabel()
        flag 6 (0x40L): viewModel.getPriceString()
        flag 7 (0x80L): viewModel.observeShowViewPDFLayout()
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
