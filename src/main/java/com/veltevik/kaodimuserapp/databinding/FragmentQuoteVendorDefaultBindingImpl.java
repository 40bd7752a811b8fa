/*
 * Binds the default vendor layout to a QuoteVendorDefaultModel and a QuoteRequestVendorViewModel.
 * Either setter sets its flag bit and requests a rebind; executeBindings then sets both titles
 * through the view model's dictionary strings, shows or hides the booked and quoted sections from
 * model booleans, and pushes both variables into the two included bindings before executing them.
 * invalidateAll, setLifecycleOwner and hasPendingBindings cover the included bindings as well as
 * this one. Nothing is observed, so only the setters and invalidateAll lead to a new pass.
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

public class FragmentQuoteVendorDefaultBindingImpl extends FragmentQuoteVendorDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, 0 to 9, matching the mapBindings count below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both included layouts sit inside the view at slot 1, llContent, and take slots 4 and 5.
        sIncludes.setIncludes(1,
            new String[] {"item_layout_other_quotes", "item_layout_request_more"},
            new int[] {4, 5},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_layout_other_quotes, com.veltevik.kaodimuserapp.R.layout.item_layout_request_more});
        // Slots 6 to 9 are views found by id; slots 2 and 3 are the two titles.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.srlQuoteVendorRefresh, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llRoot, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvBookedQuotes, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvQuotes, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQuoteVendorDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the ten-slot array the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuoteVendorDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 and 5 the includes, 1 llContent, 7 llRoot, 8 and 9 the two lists, 6 the
        // refresh layout, 2 and 3 the booked and quoted titles.
        super(bindingComponent, root, 0
            , (com.veltevik.kaodimuserapp.databinding.ItemLayoutOtherQuotesBinding) bindings[4]
            , (com.veltevik.kaodimuserapp.databinding.ItemLayoutRequestMoreBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate these views, freeing them for other use.
        this.llContent.setTag(null);
        this.tvBookedTitle.setTag(null);
        this.tvQuotedTitle.setTag(null);
        // Registers both includes as children of this binding.
        setContainedBinding(this.layoutOtherQuotes);
        setContainedBinding(this.layoutRequestMore);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; the model and view model bits are 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        layoutOtherQuotes.invalidateAll();
        layoutRequestMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for this binding.
        if (layoutOtherQuotes.hasPendingBindings()) {
            return true;
        }
        if (layoutRequestMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles the two ids model and viewmodel; any other returns false.
        if (BR.model == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets 0x1 and schedules a pass; executeBindings does not test which bit is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets 0x2 and schedules a pass like setModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layouts receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutOtherQuotes.setLifecycleOwner(lifecycleOwner);
        layoutRequestMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so nothing is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel model = mModel;
        com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel viewmodel = mViewmodel;
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookedTitle, viewmodel != null && model != null ? viewmodel.getDictionaryString(model.getBookedLabel()) : null);
        // getShowBookedVendorList drives both the booked title and the booked list, so they are
        // always shown or hidden together.
        this.tvBookedTitle.setVisibility((model != null && model.getShowBookedVendorList()) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.rvBookedQuotes.setVisibility((model != null && model.getShowBookedVendorList()) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The quoted label is a pair of a dictionary key and an optional second argument.
        kotlin.Pair<java.lang.String, java.lang.String> quotedLabel = model != null ? model.getQuotedLabel() : null;
        // Example: a pair ("key", "x") calls the two-argument getDictionaryString("key", "x"),
        // while ("key", null) calls getDictionaryString("key"); a null pair or a null view model
        // clears the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuotedTitle, viewmodel != null && quotedLabel != null ? (quotedLabel.getSecond() != null ? viewmodel.getDictionaryString(quotedLabel.getFirst(), quotedLabel.getSecond()) : viewmodel.getDictionaryString(quotedLabel.getFirst())) : null);
        this.tvQuotedTitle.setVisibility((model != null && model.getShowQuotedVendorList()) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.rvQuotes.setVisibility((model != null && model.getShowQuotedVendorList()) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The other quotes include is hidden when the model is null or getShowOtherQuotes is
        // false.
        this.layoutOtherQuotes.getRoot().setVisibility(model != null && model.getShowOtherQuotes() ? android.view.View.VISIBLE : android.view.View.GONE);
        // Both variables are pushed into the includes on every pass, so they always match this
        // binding's current values, null included.
        this.layoutOtherQuotes.setModel(model);
        this.layoutOtherQuotes.setViewmodel(viewmodel);
        this.layoutRequestMore.setModel(model);
        this.layoutRequestMore.setViewmodel(viewmodel);
        // Executes the child bindings now, so their views reflect the variables just set before
        // this pass returns.
        executeBindingsOn(layoutOtherQuotes);
        executeBindingsOn(layoutRequestMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
