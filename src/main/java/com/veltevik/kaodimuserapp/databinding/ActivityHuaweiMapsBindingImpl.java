/*
 * Binding for the Huawei maps activity layout. It unpacks a 14-slot view array into the parent's
 * fields, including a MapView at slot 5, and keeps a hint TextView, a LinearLayout and an included
 * location-privacy binding as private fields. One dirty-flag word records changes: setViewModel
 * sets bit 0x1 and invalidateAll sets bit 0x2. Either bit makes executeBindings load the hint
 * string from the view model. Each pass then also runs the included binding.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Generated class from the layout family.
 */
public class ActivityHuaweiMapsBindingImpl extends ActivityHuaweiMapsBinding  {

    /**
     * Handed to mapBindings so the layout included inside slot 2 is built as its own binding at
     * slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Links each view id to its slot in the bindings array so mapBindings can place views that are
     * found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, 1 and 2 are the private views, 3 is the include, and 4 to 13
        // are the id views, with mapView at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2,
            new String[] {"item_location_privacy_with_btn"},
     new int[] {3},
     new int[] {com.veltevik.kaodimuserapp.R.layout.item_location_privacy_with_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        // The MapView takes slot 5, which pushes every later id view one slot higher than in the
        // Google layout's binding.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.mapView, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rlMap, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivMarker, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llBottomMap, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llMapsDescription, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llMapsAdditionalText, 9);
        sViewsWithIds.put(R.id.tvPrimaryAddText, 10);
        sViewsWithIds.put(R.id.tvSecondaryAddText, 11);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvMapsError, 12);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.progressBar, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final ItemLocationPrivacyWithBtnBinding mboundView21;

    public ActivityHuaweiMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHuaweiMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields, so onFieldChange never has work to
        // do; the cast order must match the superclass parameters, e.g. bindings[9] is
        // llMapsAdditionalText and bindings[5] is mapView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.huawei.hms.maps.MapView) bindings[5]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Drops the lookup tag left by mapBindings once the view has been found.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ItemLocationPrivacyWithBtnBinding) bindings[3];
        // Makes the include a child of this binding so it is tied to this binding's rebinding.
        setContainedBinding(this.mboundView21);
        this.rlMapRoot.setTag(null);
        // Puts this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Must come after all fields are assigned, since it calls into mboundView21 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x2 on its own makes the next pass refresh all of this
                // binding's views, and it replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The include holds separate flags and has to be invalidated on its own.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the id of the viewModel variable
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.maps.MapsViewModel) variable);
        }
        else {
            // Ids not declared by this layout are rejected, and false reports that nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.maps.MapsViewModel ViewModel) {
        // The field is set before the flag so the next pass sees the new view model; null is
        // accepted and gives null hint text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending invalidate bit, e.g. 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so LiveData in the include is observed with the same owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs mid-pass leaves a
            // new bit that causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDictionaryStringGoogleMapHint = null;
        com.veltevik.kaodimuserapp.v2.viewModels.maps.MapsViewModel viewModel = mViewModel;

        // Mask 0x3 catches either bit, e.g. after invalidateAll only, 0x2 & 0x3 = 2, so the hint
        // is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a view model the hint stays null and the TextView gets null text.
                if (viewModel != null) {
                    viewModelDictionaryStringGoogleMapHint = viewModel.getDictionaryString("google_map_hint");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDictionaryStringGoogleMapHint);
        }
        // Executes the include's pending bindings on every pass, even when this binding's own
        // flags were clear.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
