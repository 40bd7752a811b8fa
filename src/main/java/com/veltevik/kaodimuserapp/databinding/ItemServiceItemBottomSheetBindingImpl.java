/*
 * Binds the bottom sheet to a title, a show-search flag and a ServiceItemViewListViewModel, and
 * keeps the included title bar binding, topbar, as a child. Setters set bits 0x4, 0x8 and 0x10; a
 * change in the view model's service-item LiveData sets 0x1 through onFieldChange, and a topbar
 * change sets 0x2. executeBindings clears the bits under the lock, reads dictionary strings and
 * the current list from the view model, and updates the search bar, the no-result text and topbar
 * before running topbar's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also pass through to topbar.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemServiceItemBottomSheetBindingImpl extends ItemServiceItemBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The title bar layout included under the root (index 0) is stored in
        // slot 4 as a child binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_layout_title_bottom_sheet"},
            new int[] {4},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_layout_title_bottom_sheet});
        // Slots 5 to 8 are found by view id; slots 1 to 3 are the views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363049, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.recycler_view, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.button_update, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.btn_update, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemServiceItemBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemServiceItemBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the view model's service-item LiveData and slot 1 for
        // topbar, matching the cases in onFieldChange. The casts follow the parent constructor's
        // argument order, not slot order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.veltevik.design.components.searchEditText.SearchEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.veltevik.kaodimuserapp.databinding.ItemLayoutTitleBottomSheetBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.etSearchBar.setTag(null);
        this.llSearchBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links topbar to this binding, so a rebind the child requests is handled by this outer
        // binding.
        setContainedBinding(this.topbar);
        this.tvNoResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x24, 0x28, 0x30, 0x31),
                // so it forces all blocks.
                mDirtyFlags = 0x20L;
        }
        // topbar keeps its own dirty flags, so it has to be invalidated separately.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since executeBindings ends by
        // executing topbar.
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those passed to notifyPropertyChanged in each setter; any other id returns
        // false.
        if (53 == variableId) {
            setShouldShowSearch((Boolean) variable);
        }
        else if (64 == variableId) {
            setTitle((String) variable);
        }
        else if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemViewListViewModel.ServiceItemViewListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShouldShowSearch(@Nullable Boolean ShouldShowSearch) {
        this.mShouldShowSearch = ShouldShowSearch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemViewListViewModel.ServiceItemViewListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner for any LiveData it observes.
        this.topbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the topbar link; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserveServiceItems((androidx.lifecycle.LiveData<java.util.List<com.veltevik.kaodimuserapp.v2.data.model.ServiceItem>>) object, fieldId);
            case 1 :
                return onChangeTopbar((com.veltevik.kaodimuserapp.databinding.ItemLayoutTitleBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserveServiceItems(androidx.lifecycle.LiveData<java.util.List<com.veltevik.kaodimuserapp.v2.data.model.ServiceItem>> ViewModelObserveServiceItems, int fieldId) {
        // Only field id 0 marks the list dirty; returning true asks the base class for a rebind,
        // false does not.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeTopbar(com.veltevik.kaodimuserapp.databinding.ItemLayoutTitleBottomSheetBinding Topbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so concurrent setters mark bits for the next pass
            // rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemViewListViewModel.ServiceItemViewListViewModel viewModel = mViewModel;
        java.lang.String viewModelGetDictionaryStringSearchByItemName = null;
        java.lang.Boolean shouldShowSearch = mShouldShowSearch;
        int shouldShowSearchViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetDictionaryStringClose = null;
        java.lang.String title = mTitle;
        int viewModelObserveServiceItemsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.veltevik.kaodimuserapp.v2.data.model.ServiceItem>> viewModelObserveServiceItems = null;
        java.lang.String viewModelGetDictionaryStringYouHaveNoResults = null;
        java.lang.String viewModelGetDictionaryStringCancel = null;
        java.util.List<com.veltevik.kaodimuserapp.v2.data.model.ServiceItem> viewModelObserveServiceItemsValue = null;
        boolean viewModelObserveServiceItemsValueEmpty = false;

        // Example: shouldShowSearch true gives VISIBLE for the search bar; false or null gives
        // GONE.
        if ((dirtyFlags & 0x24L) != 0) {


            if((dirtyFlags & 0x24L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(shouldShowSearch)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(shouldShowSearch) ? View.VISIBLE : View.GONE
                shouldShowSearchViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(shouldShowSearch)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The four dictionary strings are read only when the view model changes or on full
        // invalidation; with a null view model they stay null, so the hint, cancel text, close
        // text and no-result text are set to null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDictionaryString(close)
                    viewModelGetDictionaryStringClose = viewModel.getDictionaryString("close");
                    // read viewModel.getDictionaryString(cancel)
                    viewModelGetDictionaryStringCancel = viewModel.getDictionaryString("cancel");
                    // read viewModel.getDictionaryString(search_by_item_name)
                    viewModelGetDictionaryStringSearchByItemName = viewModel.getDictionaryString("search_by_item_name");
                    // read viewModel.getDictionaryString(you_have_no_results)
                    viewModelGetDictionaryStringYouHaveNoResults = viewModel.getDictionaryString("you_have_no_results");
                }
        }
        // Mask 0x31 covers a list change, a new view model and full invalidation, so replacing the
        // view model also moves observation to its LiveData.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observeServiceItems
                    viewModelObserveServiceItems = viewModel.observeServiceItems();
                }
            // Points slot 0's observer at the current LiveData, or drops it when that is null; new
            // values then arrive through onChangeViewModelObserveServiceItems. LiveData is
            // observed only while a lifecycle owner is set.
            updateLiveDataRegistration(0, viewModelObserveServiceItems);


                if (viewModelObserveServiceItems != null) {
                    // read viewModel.observeServiceItems.getValue()
                    viewModelObserveServiceItemsValue = viewModelObserveServiceItems.getValue();
                }


                // Only a non-null, empty list sets the flag. Example: an empty list gives VISIBLE
                // for the no-result text, while a null LiveData, a null value or a list with one
                // item gives GONE.
                if (viewModelObserveServiceItemsValue != null) {
                    // read viewModel.observeServiceItems.getValue().isEmpty()
                    viewModelObserveServiceItemsValueEmpty = viewModelObserveServiceItemsValue.isEmpty();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelObserveServiceItemsValueEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.observeServiceItems.getValue().isEmpty() ? View.VISIBLE : View.GONE
                viewModelObserveServiceItemsEmptyViewVISIBLEViewGONE = ((viewModelObserveServiceItemsValueEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // These four writes share mask 0x30 because all of them come from the view model's
            // dictionary strings.
            this.etSearchBar.setCancelText(viewModelGetDictionaryStringCancel);
            this.etSearchBar.setHint(viewModelGetDictionaryStringSearchByItemName);
            this.topbar.setRightButtonText(viewModelGetDictionaryStringClose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoResult, viewModelGetDictionaryStringYouHaveNoResults);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.llSearchBar.setVisibility(shouldShowSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The title goes to topbar, which applies it when its own bindings run at the end of
            // this method.
            this.topbar.setTitleText(title);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The no-result text's visibility follows whether the current list is empty.
            this.tvNoResult.setVisibility(viewModelObserveServiceItemsEmptyViewVISIBLEViewGONE);
        }
        // Runs topbar's pending bindings after the title and close text were set above, so they
        // take effect in this same pass.
        executeBindingsOn(topbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observeServiceItems
        flag 1 (0x2L): topbar
        flag 2 (0x4L): shouldShowSearch
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(shouldShowSearch) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(shouldShowSearch) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.observeServiceItems.getValue().isEmpty() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.observeServiceItems.getValue().isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
