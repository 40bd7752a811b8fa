/*
 * Fills the preferred-vendor-unavailable layout: dictionary strings for the title and link labels,
 * and model switches for the two link rows. Clicks on those rows go back to callbacks on the
 * model. The setters record a dirty bit under the object's lock and request a rebind, and
 * executeBindings then takes and clears the bits and rewrites every view from the current fields.
 * Bit 0x4 is set only by invalidateAll, and only a pass that sees it attaches the click listeners.
 * _internalCallbackOnClick then picks the callback by listener id.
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
 * Serves as the target of both OnClickListener objects, which pass ids 1 and 2 to
 * _internalCallbackOnClick.
 */
public class FragmentQuoteVendorPreferredVendorUnavailableBindingImpl extends FragmentQuoteVendorPreferredVendorUnavailableBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout is the only view located by id and lands in slot 7; the root and the
        // six bound views fill slots 0 to 6.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.srlQuoteVendorRefresh, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentQuoteVendorPreferredVendorUnavailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an eight-slot array, then passes it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQuoteVendorPreferredVendorUnavailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched. The slots map as follows: 3 and
        // 5 are the link rows, 4 and 6 their labels, 7 the refresh layout, 2 the description and 1
        // the title.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The lookup tags on the bound views are reset now that each view sits in its field.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDescription.setTag(null);
        this.llBenefits.setTag(null);
        this.tvBenefits.setTag(null);
        this.llChecklists.setTag(null);
        this.tvChecklists.setTag(null);
        // Links the binding to root so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 2);
        // Queues the first pass, the only one so far that attaches click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x4 remains. Every value is still rewritten on
                // the next pass, and the listeners are attached again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the all-ones initial one, means a pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than model and dictionaryRepository give false, telling the caller this layout
        // does not use that variable; a wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorPreferredVendorUnavailableModel) variable);
        }
        else if (BR.dictionaryRepository == variableId) {
            setDictionaryRepository((com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorPreferredVendorUnavailableModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: with flags at 0 after the first pass, this leaves 0x1. The next pass
            // refreshes texts and visibilities but leaves the listeners alone, because 0x4 is
            // clear.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks learn of BR.model before the rebind is queued.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setDictionaryRepository(@Nullable com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository DictionaryRepository) {
        this.mDictionaryRepository = DictionaryRepository;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dictionaryRepository);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field here, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a setter running mid-pass
        // sets a new bit and queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorPreferredVendorUnavailableModel model = mModel;
        com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionaryRepository = mDictionaryRepository;
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dictionaryRepository != null ? dictionaryRepository.getString("vendor_unavailable") : null);
        // The description is cleared and, because its visibility condition can never be true,
        // hidden on every pass, whatever the model holds.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, null);
        this.tvDescription.setVisibility((model != null && false) ? android.view.View.VISIBLE : android.view.View.GONE);
        // Each row is visible only when a model exists and its matching switch returns true.
        this.llBenefits.setVisibility((model != null && model.showBenefits()) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.llChecklists.setVisibility((model != null && model.showChecklists()) ? android.view.View.VISIBLE : android.view.View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBenefits, dictionaryRepository != null ? dictionaryRepository.getString("benefits_for_this_service") : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChecklists, dictionaryRepository != null ? dictionaryRepository.getString("view_full_service_checklist") : null);
        // The listeners fetch the model when clicked, so one attachment survives later model
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llBenefits.setOnClickListener(mCallback1);
            this.llChecklists.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorPreferredVendorUnavailableModel model = mModel;
        com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionaryRepository = mDictionaryRepository;
        // Id 1 belongs to the benefits row and id 2 to the checklists row. With no model or no
        // callback, the click is ignored.
        switch(sourceId) {
            case 1: {
                kotlin.jvm.functions.Function0<kotlin.Unit> callback = model != null ? model.getOnBenefitsClicked() : null;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function0<kotlin.Unit> callback = model != null ? model.getOnChecklistsClicked() : null;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): dictionaryRepository
        flag 2 (0x4L): null
    flag mapping end*/
}
