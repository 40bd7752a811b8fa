/*
 * Binds the mini job details layout, whose root hosts a bottom-sheet header include, to a title
 * string and a dictionary repository. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then copies the title into the header and uses the repository
 * to look up the "close" string for the header's right button. Invalidation, pending-binding
 * checks and the lifecycle owner are forwarded to the included header binding, whose bindings run
 * at the end of each pass.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentMiniJobDetailsBindingImpl extends FragmentMiniJobDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root layout, 1 is the included header binding, and 2 to 7 are the
        // views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly under the root (slot 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_bottom_sheet_header"},
            new int[] {1},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_bottom_sheet_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llPaymentSummaryServiceRequest, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvServiceType, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvServiceMatchId, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvRequestedDate, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvLocation, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvCustomer, 7);
    }
    // views
    @NonNull
    private final com.veltevik.kaodimuserapp.databinding.ItemBottomSheetHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentMiniJobDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMiniJobDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the superclass takes the payment summary
        // layout, then customer, location, date, match id and service type, which are slots 2, 7,
        // 6, 5, 4 and 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.veltevik.kaodimuserapp.databinding.ItemBottomSheetHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass updates both the title and the button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is the title, 0x2 the dictionary repository, and 0x4 a full
                // invalidation.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setDictionaryRepository((com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Only the title is marked dirty: flags of 0x1 fail the 0x6 test and pass the 0x5
            // test, so only setTitleText runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setDictionaryRepository(@Nullable com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository DictionaryRepository) {
        this.mDictionaryRepository = DictionaryRepository;
        synchronized(this) {
            // A new repository passes the 0x6 test, so the "close" label is looked up again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionaryRepository = mDictionaryRepository;
        java.lang.String dictionaryRepositoryGetStringClose = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With no repository, the label stays null and the header's right button text is
                // set to null.
                if (dictionaryRepository != null) {
                    // read dictionaryRepository.getString("close")
                    dictionaryRepositoryGetStringClose = dictionaryRepository.getString("close");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setRightButtonText(dictionaryRepositoryGetStringClose);
        }
        // Mask 0x5 combines the title bit with the full-invalidation bit.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTitleText(title);
        }
        // Runs after both header variables are set, so the include renders them in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
