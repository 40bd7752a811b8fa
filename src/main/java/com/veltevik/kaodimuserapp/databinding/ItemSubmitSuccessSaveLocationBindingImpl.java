/*
 * Implements the saved-location row binding, which shows a view model's location name and address,
 * each exposed as LiveData<String>. Setting the view model marks bit 0x4 and requests a rebind.
 * executeBindings then fetches both LiveData objects, registers them in observer slots 0 and 1,
 * and writes their current values to two TextViews. Later LiveData emissions come back through
 * onFieldChange, which sets bit 0x1 or 0x2 so the next pass refreshes only the affected text. The
 * location name view is hidden when its value is null or empty.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ItemSubmitSuccessSaveLocationBindingImpl extends ItemSubmitSuccessSaveLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the label view is found by id, at slot 3. Slots 0–2 hold the root container and the
        // two bound text views.
        sViewsWithIds.put(R.id.tvSavedLocationLabelName, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSubmitSuccessSaveLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: 0–2 from tagged views plus the id-mapped slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSubmitSuccessSaveLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve observer slots 0 and 1 for the location name and address
        // LiveData registrations.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for everything dirty, so it replaces the per-source bits instead of
                // being OR-ed with them.
                mDirtyFlags = 0x8L;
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
        // 66 is the id that setViewModel notifies. A wrong type throws ClassCastException at the
        // cast, and any other id returns false.
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the location name and
        // 1 the address. A true return tells ViewDataBinding to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserveLocationName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObserveAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserveLocationName(androidx.lifecycle.LiveData<java.lang.String> ViewModelObserveLocationName, int fieldId) {
        // Only field id 0 sets the location name bit. Any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserveAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelObserveAddress, int fieldId) {
        // Same rule as the location name handler, but it sets the address bit 0x2.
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
            // Snapshot and clear under the lock, so a change that arrives during this pass marks
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel viewModel = mViewModel;
        java.lang.String viewModelObserveAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelObserveLocationName = null;
        boolean viewModelObserveLocationNameJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelObserveAddress = null;
        java.lang.String viewModelObserveLocationNameGetValue = null;

        // 0xf means any of the four sources is pending; the inner tests narrow it down per view.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines 0x1, 0x4 and 0x8: the name changed, the view model changed, or a full
            // rebind is due. An address-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeLocationName()
                        viewModelObserveLocationName = viewModel.observeLocationName();
                    }
                    // Called even with null, so a replaced or cleared view model drops the old
                    // LiveData from slot 0 and it stops triggering rebinds. LiveData is only
                    // observed once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelObserveLocationName);


                    // getValue returns the current value; a LiveData that was never set yields
                    // null, which counts as empty below.
                    if (viewModelObserveLocationName != null) {
                        // read viewModel.observeLocationName().getValue()
                        viewModelObserveLocationNameGetValue = viewModelObserveLocationName.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.observeLocationName().getValue())
                    viewModelObserveLocationNameJavaLangObjectNull = TextUtils.isEmpty(viewModelObserveLocationNameGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelObserveLocationNameJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0xe combines 0x2, 0x4 and 0x8; this is the address counterpart of the block above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeAddress()
                        viewModelObserveAddress = viewModel.observeAddress();
                    }
                    // Slot 1 is replaced the same way as slot 0, including with null.
                    updateLiveDataRegistration(1, viewModelObserveAddress);


                    if (viewModelObserveAddress != null) {
                        // read viewModel.observeAddress().getValue()
                        viewModelObserveAddressGetValue = viewModelObserveAddress.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null or empty name hides the view with GONE so it takes no space: for example, ""
            // gives GONE and "Home" gives VISIBLE. The text is still written, so an empty value
            // also clears the old text.
            this.mboundView1.setVisibility(((viewModelObserveLocationNameJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelObserveLocationNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The address view's visibility is never changed here, so a null address leaves it
            // visible but empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelObserveAddressGetValue);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll assigns 0x8. The map below names the
     * source of each bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observeLocationName()
        flag 1 (0x2L): viewModel.observeAddress()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
