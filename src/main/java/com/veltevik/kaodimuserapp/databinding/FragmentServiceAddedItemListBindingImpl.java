/*
 * Binds the service-added item list fragment to a ServiceItemAddedListViewModel. It fills four
 * texts from the view model's dictionary strings, and it uses two LiveData<Boolean> values to
 * switch the update button, the empty-state block and the scrolling list between VISIBLE and GONE.
 * Setting the view model, or a change in either LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes a snapshot of those bits, clears them, and writes only the
 * views that the set bits cover. A click on btnUpdate goes through mCallback61 to
 * _internalCallbackOnClick, which forwards it to the view model's onUpdateClicked.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentServiceAddedItemListBindingImpl extends FragmentServiceAddedItemListBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The content view and itemlist_recyclerview are found by ID into slots 8 and 9 of the
        // bindings array. executeBindings never writes them, so they get no tag reset in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.content, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.itemlist_recyclerview, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView3 and mboundView4 are private because they have no ID. They exist only to receive
     * the no_items_added1 and no_items_added2 texts.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks root and fills an array of 10 slots (0 to 9) with the tagged and ID'd
     * views. The casts in the private constructor depend on this slot order.
     */
    public FragmentServiceAddedItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentServiceAddedItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 is isShowUpdate and slot 1 is
        // isShowAddItem, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Each view found through its layout tag has that tag reset to null once a field holds it.
        this.btnUpdate.setTag(null);
        this.buttonUpdate.setTag(null);
        this.emptyState.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nestedRecyclerView.setTag(null);
        this.tvAddItems.setTag(null);
        // setRootTag links this binding to root, so a later lookup of the binding on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback61 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback61 is created, because the first pass (flag 0x8) attaches
        // that listener to btnUpdate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, yet it lies inside every mask that executeBindings
                // tests (0xd, 0xc, 0xe). For example, 0x8 & 0xd = 0x8, so a full invalidate
                // recomputes every text, visibility and listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result stays true from any change until the next executeBindings clears the flags.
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
        // Variable id 66 is the view model. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemAddedListViewModel.ServiceItemAddedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemAddedListViewModel.ServiceItemAddedListViewModel ViewModel) {
        // The reference is stored outside the lock. Flag 0x4 falls under masks 0xd, 0xc and 0xe,
        // so a new view model re-reads all strings and re-registers both LiveData observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. A true result tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowUpdate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowAddItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowUpdate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowUpdate, int fieldId) {
        // Flag 0x1 lies only in mask 0xd, so a change in isShowUpdate redoes just buttonUpdate's
        // visibility and leaves the texts alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAddItem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowAddItem, int fieldId) {
        // Flag 0x2 lies only in mask 0xe, so a change in isShowAddItem redoes just the visibility
        // of emptyState and nestedRecyclerView.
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
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowUpdateViewVISIBLEViewGONE = 0;
        boolean safeUnboxViewModelIsShowUpdateGet = false;
        java.lang.Boolean viewModelIsShowUpdateGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowAddItem = null;
        java.lang.String viewModelGetDictionaryStringNoItemsAdded2 = null;
        java.lang.String viewModelGetDictionaryStringAddItems = null;
        int viewModelIsShowAddItemViewGONEViewVISIBLE = 0;
        int viewModelIsShowAddItemViewGONE = 0;
        boolean safeUnboxViewModelIsShowAddItemGet = false;
        java.lang.String viewModelGetDictionaryStringUpdateCapitalU = null;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setViewModel runs at the same time.
        com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemAddedListViewModel.ServiceItemAddedListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsShowAddItemGet = null;
        java.lang.String viewModelGetDictionaryStringNoItemsAdded1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowUpdate = null;

        // 0xf covers flags 0 to 3. When none of them is set, nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers flags 0, 2 and 3: isShowUpdate changed, the view model was replaced,
            // or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowUpdate()
                        viewModelIsShowUpdate = viewModel.isShowUpdate();
                    }
                    // This moves the slot-0 observer to the current LiveData, or drops it when the
                    // value is null, so later changes reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelIsShowUpdate);


                    // safeUnbox turns a null value into false. A missing view model or an unset
                    // LiveData therefore leaves buttonUpdate GONE.
                    if (viewModelIsShowUpdate != null) {
                        // read viewModel.isShowUpdate().getValue()
                        viewModelIsShowUpdateGet = viewModelIsShowUpdate.getValue();
                    }


                    // read safeUnbox(viewModel.isShowUpdate().getValue())
                    safeUnboxViewModelIsShowUpdateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowUpdateGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxViewModelIsShowUpdateGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(viewModel.isShowUpdate().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsShowUpdateViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowUpdateGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0xc covers only flags 2 and 3, so the strings are re-read on a new view model
            // or a full invalidate, never on a LiveData change. With a null view model all four
            // stay null and the views get null text.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDictionaryString("no_items_added2")
                        viewModelGetDictionaryStringNoItemsAdded2 = viewModel.getDictionaryString("no_items_added2");
                        // read viewModel.getDictionaryString("add_items")
                        viewModelGetDictionaryStringAddItems = viewModel.getDictionaryString("add_items");
                        // read viewModel.getDictionaryString("no_items_added1")
                        viewModelGetDictionaryStringNoItemsAdded1 = viewModel.getDictionaryString("no_items_added1");
                        // read viewModel.getDictionaryString("update_capital_u")
                        viewModelGetDictionaryStringUpdateCapitalU = viewModel.getDictionaryString("update_capital_u");
                    }
            }
            // Mask 0xe covers flags 1, 2 and 3: isShowAddItem changed, the view model was
            // replaced, or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAddItem()
                        viewModelIsShowAddItem = viewModel.isShowAddItem();
                    }
                    // Slot 1 holds the observer for isShowAddItem, which onFieldChange routes to
                    // onChangeViewModelIsShowAddItem.
                    updateLiveDataRegistration(1, viewModelIsShowAddItem);


                    if (viewModelIsShowAddItem != null) {
                        // read viewModel.isShowAddItem().getValue()
                        viewModelIsShowAddItemGet = viewModelIsShowAddItem.getValue();
                    }


                    // read safeUnbox(viewModel.isShowAddItem().getValue())
                    safeUnboxViewModelIsShowAddItemGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAddItemGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(safeUnboxViewModelIsShowAddItemGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (safeUnbox(viewModel.isShowAddItem().getValue())) ? (View.GONE) : (View.VISIBLE)
                    viewModelIsShowAddItemViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAddItemGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (safeUnbox(viewModel.isShowAddItem().getValue())) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsShowAddItemViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAddItemGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback61 never changes, so it is attached only on a full invalidate (0x8) and not
            // again when the view model is replaced.
            this.btnUpdate.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // btnUpdate shows update_capital_u, while the two private TextViews show the no-items
            // messages and tvAddItems shows add_items.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdate, viewModelGetDictionaryStringUpdateCapitalU);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetDictionaryStringNoItemsAdded1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetDictionaryStringNoItemsAdded2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddItems, viewModelGetDictionaryStringAddItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, isShowUpdate true gives View.VISIBLE (0), and false or null gives
            // View.GONE (8).
            this.buttonUpdate.setVisibility(viewModelIsShowUpdateViewVISIBLEViewGONE);
        }
        // The two views always take opposite states. isShowAddItem true shows emptyState and hides
        // nestedRecyclerView, while false or null hides emptyState and shows the list.
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyState.setVisibility(viewModelIsShowAddItemViewGONEViewVISIBLE);
            this.nestedRecyclerView.setVisibility(viewModelIsShowAddItemViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemAddedListViewModel.ServiceItemAddedListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local before the null check, so the check and the
        // call use the same instance. With no view model set, a click does nothing. There is only
        // one callback, so sourceId 1 is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onUpdateClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowUpdate()
        flag 1 (0x2L): viewModel.isShowAddItem()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isShowUpdate() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isShowUpdate() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isShowAddItem() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isShowAddItem() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isShowAddItem() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isShowAddItem() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
