/*
 * Binding for the Google maps activity layout. It unpacks a 13-slot view array into the parent's
 * fields and keeps a hint TextView, a LinearLayout and an included location-privacy binding as
 * private fields. Changes are recorded in one dirty-flag word: setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2. Either bit makes executeBindings read the hint text from the view
 * model. Each pass then also runs the included binding, so the child stays in step with this one.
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
public class ActivityGoogleMapsBindingImpl extends ActivityGoogleMapsBinding  {

    /**
     * Passed to mapBindings so the layout included inside slot 2 becomes its own binding object at
     * slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can place views that are
     * reached by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root, 1 and 2 are the views kept as private fields, 3 is the included
        // binding, and 4 to 12 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2,
            new String[] {"item_location_privacy_with_btn"},
     new int[] {3},
     new int[] {com.veltevik.kaodimuserapp.R.layout.item_location_privacy_with_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rlMap, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivMarker, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llBottomMap, 6);
        sViewsWithIds.put(com.veltevik.messenger.R.id.llMapsDescription, 7);
        sViewsWithIds.put(com.veltevik.messenger.R.id.llMapsAdditionalText, 8);
        sViewsWithIds.put(R.id.tvPrimaryAddText, 9);
        sViewsWithIds.put(R.id.tvSecondaryAddText, 10);
        sViewsWithIds.put(com.veltevik.messenger.R.id.tvMapsError, 11);
        sViewsWithIds.put(com.veltevik.messenger.R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final ItemLocationPrivacyWithBtnBinding mboundView21;

    /**
     * mapBindings walks the inflated tree once and fills a 13-element array, which the private
     * constructor then unpacks by index.
     */
    public ActivityGoogleMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGoogleMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false; the casts must follow the superclass parameter
        // order, e.g. bindings[8] goes to llMapsAdditionalText and bindings[7] to
        // llMapsDescription.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // code.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ItemLocationPrivacyWithBtnBinding) bindings[3];
        // Registers the include as a child of this binding so it is tied to this binding's
        // rebinding.
        setContainedBinding(this.mboundView21);
        this.rlMapRoot.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on the root finds
        // this object.
        setRootTag(root);
        // Runs last, after every field is set, because it touches mboundView21 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x2 alone makes executeBindings refresh everything
                // it owns, and it replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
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
        // Work still pending in the include counts as pending here too.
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
            // Any other id is not a variable of this layout, so false tells the caller that
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.maps.MapsViewModel ViewModel) {
        // The field is assigned before the flag so the next pass reads the new value; null is
        // allowed and later yields null hint text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending invalidate bit, e.g. flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes LiveData with the same owner.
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
            // Read and clear in one locked step: a setter that runs during this pass sets a fresh
            // bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDictionaryStringGoogleMapHint = null;
        com.veltevik.kaodimuserapp.v2.viewModels.maps.MapsViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits, e.g. after only setViewModel the flags are 0x1, 0x1 & 0x3 =
        // 1, so the hint is looked up.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model the hint stays null and the TextView is given null text.
                if (viewModel != null) {
                    viewModelDictionaryStringGoogleMapHint = viewModel.getDictionaryString("google_map_hint");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDictionaryStringGoogleMapHint);
        }
        // Runs the include's pending bindings on every pass, whether or not this binding's own
        // flags were set.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
