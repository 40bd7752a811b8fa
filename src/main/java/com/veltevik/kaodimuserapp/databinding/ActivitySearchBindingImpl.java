/*
 * Observes three LiveData from SearchViewModel in observer slots 0 to 2: input emptiness, result
 * emptiness and loading. It turns their values into the visibility of four views. setViewModel,
 * invalidateAll and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * takes those bits under the lock and refetches the LiveData objects only for a new model or a
 * full rebind; otherwise it reads current values through the cached references. The back image's
 * click listener is rebuilt on each pass from the model present at that time.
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
 * Binds the search screen to SearchViewModel: an empty box shows popular and recent services, a query shows its results, or the empty state when nothing matches.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Null because this binding maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 1 to 5. Slot 0 is the root, and slots 6 to 8 are the back image, the block
        // shown while input is empty, and the progress bar, as the casts below show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearchSearch, 1);
        sViewsWithIds.put(R.id.flSearchRecentRequest, 2);
        sViewsWithIds.put(R.id.rvSearchPopularServices, 3);
        sViewsWithIds.put(R.id.rvSearchSearchResults, 4);
        sViewsWithIds.put(R.id.tvSearchEmptyResult, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    /**
     * Cached so that a pass triggered only by a value change reads the same object without asking
     * the model again. Null while no model is set.
     */
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsInputTextEmpty;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsSearchResultEmpty;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsLoading;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexed 0 to 8, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 covers observer slots 0 to 2, which executeBindings registers.
        super(bindingComponent, root, 3
            , (com.veltevik.kaodimuserapp.v2.ui.component.SearchEditText) bindings[1]
            , (com.veltevik.kaodimuserapp.views.FlowLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // These views receive bound values, so the tags mapBindings used to find them are cleared.
        this.llSearchRoot.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Comes last so the first pass sees every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches the 0x18 masks, so the first pass fetches all three LiveData from
                // the model.
                mDirtyFlags = 0x10L;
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.search.SearchViewModel ViewModel) {
        // Written before bit 0x8 is set, so the next pass refetches from this model. With null,
        // every slot is unregistered, the values read as null, and the empty-input block shows
        // while the other three views are hidden.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        // Copies and clears the flags together, so a change arriving mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.search.SearchViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsInputTextEmptyValue = null;
        // The LiveData is read again only when viewModel changes, so one object stays observed.
        if ((dirtyFlags & 0x18L) != 0) {
            // read viewModel.getIsInputTextEmpty()
            mViewModelIsInputTextEmpty = viewModel != null ? viewModel.getIsInputTextEmpty() : null;
            updateLiveDataRegistration(0, mViewModelIsInputTextEmpty);
        }
        if (mViewModelIsInputTextEmpty != null) {
            viewModelIsInputTextEmptyValue = mViewModelIsInputTextEmpty.getValue();
        }
        java.lang.Boolean viewModelIsSearchResultEmptyValue = null;
        // The LiveData is read again only when viewModel changes, so one object stays observed.
        if ((dirtyFlags & 0x18L) != 0) {
            // read viewModel.getIsSearchResultEmpty()
            mViewModelIsSearchResultEmpty = viewModel != null ? viewModel.getIsSearchResultEmpty() : null;
            updateLiveDataRegistration(1, mViewModelIsSearchResultEmpty);
        }
        if (mViewModelIsSearchResultEmpty != null) {
            viewModelIsSearchResultEmptyValue = mViewModelIsSearchResultEmpty.getValue();
        }
        java.lang.Boolean viewModelIsLoadingValue = null;
        // The LiveData is read again only when viewModel changes, so one object stays observed.
        if ((dirtyFlags & 0x18L) != 0) {
            // read viewModel.getIsLoading()
            mViewModelIsLoading = viewModel != null ? viewModel.getIsLoading() : null;
            updateLiveDataRegistration(2, mViewModelIsLoading);
        }
        if (mViewModelIsLoading != null) {
            viewModelIsLoadingValue = mViewModelIsLoading.getValue();
        }
        // Every pass applies all values; the flags only tell whether a pass is due.
        boolean inputEmpty = viewModelIsInputTextEmptyValue == null || viewModelIsInputTextEmptyValue;
        // inputEmpty treats a null value as empty, while safeUnbox turns a null result flag into
        // false. Before any value arrives, the empty-input block therefore shows; once input
        // exists with an unknown result state, the list shows.
        boolean noResult = safeUnbox(viewModelIsSearchResultEmptyValue);
        // Example: input not empty, result empty and loading true give the block GONE, the list
        // GONE, the empty text VISIBLE and the progress bar VISIBLE. The progress bar depends only
        // on input and loading.
        mboundView7.setVisibility(inputEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
        this.rvSearchSearchResults.setVisibility(!inputEmpty && !noResult ? android.view.View.VISIBLE : android.view.View.GONE);
        this.tvSearchEmptyResult.setVisibility(!inputEmpty && noResult ? android.view.View.VISIBLE : android.view.View.GONE);
        mboundView8.setVisibility(!inputEmpty && safeUnbox(viewModelIsLoadingValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        // Copied into a final local so the lambda can capture it. Clicks call onBackClicked on the
        // model from this pass, and a null model removes the listener.
        final com.veltevik.kaodimuserapp.v2.viewModels.search.SearchViewModel model = viewModel;
        mboundView6.setOnClickListener(model == null ? null : v -> model.onBackClicked());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getIsInputTextEmpty()
        flag 1 (0x2L): viewModel.getIsSearchResultEmpty()
        flag 2 (0x4L): viewModel.getIsLoading()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
