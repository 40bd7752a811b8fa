/*
 * Binds the amount payment screen's views to an AmountPaymentViewModel and a currency string. Six
 * LiveData values from the view model drive the payable label, the amount field, the warning note,
 * and whether the request and continue buttons are enabled, while five click targets call view
 * model handlers. Setters and LiveData changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings then takes and clears the flags, re-fetches the LiveData when the view model
 * changed, and writes every value to its view. The included promo layout is bound alongside
 * through mboundView6, and text typed in etAmount flows back into the view model's amount
 * LiveData.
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

/**
 * Serves as the single receiver for all five click listeners, each of which passes back its own
 * numeric id to _internalCallbackOnClick.
 */
public class ActivityAmountPaymentBindingImpl extends ActivityAmountPaymentBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 27 slots, one for each view position from 0 (the root) to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The layout_promo include sits inside the view in slot 3, and its binding takes slot 6.
        sIncludes.setIncludes(3,
            new String[] {"layout_promo"},
            new int[] {6},
            new int[] {com.veltevik.kaodimuserapp.R.layout.layout_promo});
        // Views that have ids but no expressions take slots 7 to 25, which the base class exposes
        // as named fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llTopErrorBar, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.vRedBackdrop, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.cvPaymentRequestedMain, 9);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivIcon, 10);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rlPriceContainer, 11);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llPriceBox, 12);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llPriceInput, 13);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rlPriceInput, 14);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvCurrency, 15);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.etAmount, 16);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivEditIcon, 17);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.textSwitcher, 18);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llPriceBreakdown, 19);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llPaymentContainer, 20);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llButtons, 21);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.btnRequestNow, 22);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llCancelContinue, 23);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.vSummaryOverlay, 24);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.vTopBarOverlay, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.veltevik.kaodimuserapp.databinding.LayoutPromoBinding mboundView6;
    /**
     * mboundView4 is the cancel button and mboundView5 the continue button, and mboundView26 is
     * the view-details text. Their labels and clicks are set in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * These fields hold the LiveData last registered in slots 0 to 5. They are kept so that passes
     * where the view model did not change can still read current values without fetching the
     * LiveData again.
     */
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelAmountString;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelPayableAmountLabel;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelWarningNoteText;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelShowWarningNoteText;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelSubmitEnabled;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelContinueEnabled;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback is bound to an id from 1 to 5, and _internalCallbackOnClick matches that id to
     * a view model handler.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public ActivityAmountPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 27 slots using the include
        // table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAmountPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local field slots, which matches the six LiveData
        // slots used in onFieldChange and executeBindings.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextSwitcher) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        // Tags were only needed to locate views during mapping, so they are cleared afterwards.
        this.rlPaymentRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.veltevik.kaodimuserapp.databinding.LayoutPromoBinding) bindings[6];
        // Registers the promo binding as a child so that it takes part in this binding's rebinds.
        setContainedBinding(this.mboundView6);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        // Tags the root so the root view can be mapped back to this binding object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 5);
        // Sets the setup flag so the first pass attaches the text watcher and click listeners and
        // fetches the LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone also passes the 0x140 test in executeBindings, so a full
                // invalidation re-fetches and re-registers all six LiveData.
                mDirtyFlags = 0x100L;
        }
        // The promo binding is invalidated too, so that it fully rebinds along with this one.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding has pending changes when its own flags are set or when the included promo
            // binding has pending changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, and any value given with them is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.payAnyAmount.AmountPaymentViewModel) variable);
        }
        else if (BR.currency == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.payAnyAmount.AmountPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 makes the next pass fetch all six LiveData from the new view model and move
            // the observers over to them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            // Currency is read directly on every pass, so bit 7 only serves to trigger a pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The promo binding gets the same lifecycle owner, so LiveData inside the included layout
        // are observed too.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    // Writes what is typed in etAmount back to viewModel.amountString.
    private final androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            com.veltevik.kaodimuserapp.v2.viewModels.payAnyAmount.AmountPaymentViewModel viewModel = mViewModel;
            // The edit is dropped when there is no view model or no amount LiveData. Otherwise the
            // new value comes back through slot 0, and the next pass writes it to etAmount again.
            if (viewModel != null && viewModel.getAmountString() != null) {
                viewModel.getAmountString().setValue(text);
            }
        }
    };

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5 are the LiveData read in executeBindings; a change of their value
        // marks that slot and schedules a rebind.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
            // For example, a new value from the continue-enabled LiveData in slot 5 sets 0x20.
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
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.payAnyAmount.AmountPaymentViewModel viewModel = mViewModel;
        java.lang.String currency = mCurrency;
        java.lang.String viewModelAmountStringValue = null;
        java.lang.String viewModelPayableAmountLabelValue = null;
        java.lang.String viewModelWarningNoteTextValue = null;
        java.lang.Boolean viewModelShowWarningNoteTextValue = null;
        java.lang.Boolean viewModelSubmitEnabledValue = null;
        java.lang.Boolean viewModelContinueEnabledValue = null;
        // 0x140 means bit 6 (a view model was set) or bit 8 (the setup pass). Only in those cases
        // are the LiveData fetched again; otherwise the last registered object is reused.
        if ((dirtyFlags & 0x140L) != 0) {
            // read viewModel.getAmountString()
            mViewModelAmountString = viewModel != null ? viewModel.getAmountString() : null;
            // Replaces whatever slot 0 observed before with the new LiveData, and a null clears
            // the slot.
            updateLiveDataRegistration(0, mViewModelAmountString);
        }
        if (mViewModelAmountString != null) {
            viewModelAmountStringValue = mViewModelAmountString.getValue();
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // read viewModel.observePayableAmountLabel()
            mViewModelPayableAmountLabel = viewModel != null ? viewModel.observePayableAmountLabel() : null;
            updateLiveDataRegistration(1, mViewModelPayableAmountLabel);
        }
        if (mViewModelPayableAmountLabel != null) {
            viewModelPayableAmountLabelValue = mViewModelPayableAmountLabel.getValue();
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // read viewModel.getWarningNoteText()
            mViewModelWarningNoteText = viewModel != null ? viewModel.getWarningNoteText() : null;
            updateLiveDataRegistration(2, mViewModelWarningNoteText);
        }
        if (mViewModelWarningNoteText != null) {
            viewModelWarningNoteTextValue = mViewModelWarningNoteText.getValue();
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // read viewModel.getShowWarningNoteText()
            mViewModelShowWarningNoteText = viewModel != null ? viewModel.getShowWarningNoteText() : null;
            updateLiveDataRegistration(3, mViewModelShowWarningNoteText);
        }
        if (mViewModelShowWarningNoteText != null) {
            viewModelShowWarningNoteTextValue = mViewModelShowWarningNoteText.getValue();
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // read viewModel.observeSubmitRequestButtonEnabled()
            mViewModelSubmitEnabled = viewModel != null ? viewModel.observeSubmitRequestButtonEnabled() : null;
            updateLiveDataRegistration(4, mViewModelSubmitEnabled);
        }
        if (mViewModelSubmitEnabled != null) {
            viewModelSubmitEnabledValue = mViewModelSubmitEnabled.getValue();
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // read viewModel.observeContinueButtonEnabled()
            mViewModelContinueEnabled = viewModel != null ? viewModel.observeContinueButtonEnabled() : null;
            updateLiveDataRegistration(5, mViewModelContinueEnabled);
        }
        if (mViewModelContinueEnabled != null) {
            viewModelContinueEnabledValue = mViewModelContinueEnabled.getValue();
        }
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, currency);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelAmountStringValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPayableAmountLabelValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWarningNoteTextValue);
        // safeUnbox turns a null Boolean into false. So a LiveData with no value yet hides the
        // warning note and leaves the buttons disabled.
        this.mboundView2.setVisibility((safeUnbox(viewModelShowWarningNoteTextValue)) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.btnRequestNow.setEnabled(safeUnbox(viewModelSubmitEnabledValue));
        this.mboundView5.setEnabled(safeUnbox(viewModelContinueEnabledValue));
        // Labels come from view model lookups by key, and with no view model they are set to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel != null ? viewModel.getDictionaryString("cancel") : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModel != null ? viewModel.getDictionaryString("continue_text") : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModel != null ? viewModel.getDictionaryString("view_details") : null);
        if ((dirtyFlags & 0x100L) != 0) {
            // Only an after-change watcher is added, and it calls the inverse listener that writes
            // to amountString.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, null, null, null, etAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // These listeners read mViewModel when the click happens, so setting a later view
            // model needs no reattaching.
            this.btnRequestNow.setOnClickListener(mCallback1);
            this.ivEditIcon.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView26.setOnClickListener(mCallback5);
        }
        // The promo binding applies its own pending changes in the same pass.
        executeBindingsOn(mboundView6);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veltevik.kaodimuserapp.v2.viewModels.payAnyAmount.AmountPaymentViewModel viewModel = mViewModel;
        java.lang.String currency = mCurrency;
        // Ids follow the order in which mCallback1 to mCallback5 were made: 1 is btnRequestNow, 2
        // is ivEditIcon, 3 is cancel, 4 is continue and 5 is view details. A click with no view
        // model set does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onRequestNowClicked();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onEditButtonClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onCancelButtonClicked();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onContinueButtonClicked();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onViewJobDetailsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getAmountString()
        flag 1 (0x2L): viewModel.observePayableAmountLabel()
        flag 2 (0x4L): viewModel.getWarningNoteText()
        flag 3 (0x8L): viewModel.getShowWarningNoteText()
        flag 4 (0x10L): viewModel.observeSubmitRequestButtonEnabled()
        flag 5 (0x20L): viewModel.observeContinueButtonEnabled()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): currency
        flag 8 (0x100L): null
    flag mapping end*/
}
