/*
 * Binds the price breakdown bottom sheet to two variables, a job value string and a
 * DictionaryRepository. The root includes a title layout whose binding is held in
 * titleBottomSheet. This binding passes invalidation, pending checks and the lifecycle owner on to
 * that title binding, and at the end of each of its own passes it runs the title binding's passes
 * too. Each setter stores its value, sets its flag and schedules a rebind. executeBindings then
 * puts the dictionary's title and close strings into the title binding and the job value into the
 * info bar.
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

public class FragmentPriceBreakdownBottomSheetBindingImpl extends FragmentPriceBreakdownBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 4 binding slots. The root at slot 0 holds one include, tagged
        // item_layout_title_bottom_sheet, which lands in slot 1 and is inflated from that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_layout_title_bottom_sheet"},
            new int[] {1},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_layout_title_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        // The info bar and the list take slots 2 and 3, after the include at slot 1, so the array
        // has 4 entries.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ibTimePickerSurcharge, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvPriceBreakdown, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPriceBreakdownBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPriceBreakdownBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, so onFieldChange has no slot to report and returns false.
        super(bindingComponent, root, 0
            , (com.veltevik.design.components.informationBars.InfoBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.veltevik.kaodimuserapp.databinding.ItemLayoutTitleBottomSheetBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so its updates are tied to this
        // binding.
        setContainedBinding(this.titleBottomSheet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it replaces any other bits, and every pass
                // applies all values anyway.
                mDirtyFlags = 0x4L;
        }
        // The included title binding is invalidated as well, so its views are redrawn on the same
        // pass.
        titleBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (titleBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts jobValue and dictionaryRepository; any other id returns false and leaves the
        // state as it was.
        if (BR.jobValue == variableId) {
            setJobValue((java.lang.String) variable);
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
    public void setJobValue(@Nullable java.lang.String JobValue) {
        this.mJobValue = JobValue;
        synchronized(this) {
            // Bit 0x1 marks the job value and bit 0x2 the repository; both only make a pass due.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jobValue);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the sheet's lifecycle.
        titleBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobValue = mJobValue;
        com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionaryRepository = mDictionaryRepository;
        // Every pass applies all values; the flags only tell whether a pass is due.
        this.titleBottomSheet.setTitleText(dictionaryRepository != null ? dictionaryRepository.getString("price_breakdown") : null);
        this.titleBottomSheet.setRightButtonText(dictionaryRepository != null ? dictionaryRepository.getString("close") : null);
        // The job value, null or not, goes straight to the info bar's primary text.
        this.ibTimePickerSurcharge.setPrimaryText(jobValue);
        // Runs the include's bindings after its title and button text are set, so the new text
        // reaches its views in this same pass.
        executeBindingsOn(titleBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobValue
        flag 1 (0x2L): dictionaryRepository
        flag 2 (0x4L): null
    flag mapping end*/
}
