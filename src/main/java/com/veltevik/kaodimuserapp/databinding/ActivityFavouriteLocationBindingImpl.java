/*
 * Fills the saved-locations screen's title, add button label and empty-state message from the view
 * model's dictionary lookups. This binding has no click callbacks and no observed LiveData.
 * mDirtyFlags carries bit 0x1 for a replaced view model and bit 0x2 for a full invalidate.
 * executeBindings snapshots and clears those bits under the lock, and either bit causes all three
 * texts to be re-read.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ActivityFavouriteLocationBindingImpl extends ActivityFavouriteLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 come from view ids. Slots 0 to 3 (the root, the title, the empty-state text
        // and the add button) are found by their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.llHeader, 4);
        sViewsWithIds.put(R.id.ivFinish, 5);
        sViewsWithIds.put(R.id.llFavouriteErrorMessage, 6);
        sViewsWithIds.put(R.id.llEmptyFavouriteLocations, 7);
        sViewsWithIds.put(R.id.rvFavouriteLocations, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityFavouriteLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slots 0 to 8 across both lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFavouriteLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observer slots, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.btnAddLocation.setTag(null);
        this.llFavouriteLocationRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLocationPickerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no listener to attach, the full-invalidate bit only serves to force the
                // text pass.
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
        // Variable id 66 is the only id routed to setViewModel. Any other id returns false.
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.favouriteLocation.FavouriteLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.favouriteLocation.FavouriteLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // notifyPropertyChanged(66) informs observers of the bindable property, and
            // requestRebind schedules executeBindings for bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock means a setViewModel call during the text pass
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDictionaryStringYouHaveNoLocations = null;
        java.lang.String viewModelDictionaryStringBtnAddNewLocation = null;
        com.veltevik.kaodimuserapp.v2.viewModels.favouriteLocation.FavouriteLocationViewModel viewModel = mViewModel;
        java.lang.String viewModelDictionaryStringSavedLocations = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, all three strings stay null and the views receive null
                // text.
                if (viewModel != null) {
                    // read viewModel.getDictionaryString("btn_add_new_location")
                    viewModelDictionaryStringBtnAddNewLocation = viewModel.getDictionaryString("btn_add_new_location");
                    // read viewModel.getDictionaryString("saved_locations")
                    viewModelDictionaryStringSavedLocations = viewModel.getDictionaryString("saved_locations");
                    // read viewModel.getDictionaryString("you_have_no_locations")
                    viewModelDictionaryStringYouHaveNoLocations = viewModel.getDictionaryString("you_have_no_locations");
                }
        }
        // Both 0x1 (from setViewModel) and 0x2 (from invalidateAll) pass the 0x3 mask, so either
        // one rewrites the button label, the empty-state message and the title together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddLocation, viewModelDictionaryStringBtnAddNewLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDictionaryStringYouHaveNoLocations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationPickerTitle, viewModelDictionaryStringSavedLocations);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
