/*
 * Binds a SavedLocationViewModel into a 21-view address form. Three LiveData values are registered
 * as local fields 0 to 2: property type, elevator and primary flag. A change in any of them, like
 * a setViewmodel call, sets the single dirty bit and requests a rebind. Each pass fills empty text
 * fields from the view model's address values, shows either the high-rise or the landed set of
 * fields, loads labels from the view model's dictionary and brings both switches into line.
 * Address values read through getValue are not observed, so a change to them alone never triggers
 * a pass.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

/**
 * Binds item_location_details_meta: the address fields for a high-rise or a landed property, the label choice and the elevator and primary switches.
 */
public class ItemLocationDetailsMetaBindingImpl extends ItemLocationDetailsMetaBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout takes slot 0 and these twenty ids take slots 1 to 20. The constructor
        // casts each slot to a fixed widget type, so the numbers and the cast order must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etBuildingName, 1);
        sViewsWithIds.put(R.id.etLocationName, 2);
        sViewsWithIds.put(R.id.etStreetName, 3);
        sViewsWithIds.put(R.id.etUnitFloor, 4);
        sViewsWithIds.put(R.id.etUnitNo, 5);
        sViewsWithIds.put(R.id.rbHome, 6);
        sViewsWithIds.put(R.id.rbOther, 7);
        sViewsWithIds.put(R.id.rbWork, 8);
        sViewsWithIds.put(R.id.rlElevator, 9);
        sViewsWithIds.put(R.id.rlPrimary, 10);
        sViewsWithIds.put(R.id.switchPrimary, 11);
        sViewsWithIds.put(R.id.switchelevator, 12);
        sViewsWithIds.put(R.id.tilBuildingName, 13);
        sViewsWithIds.put(R.id.tilLocationName, 14);
        sViewsWithIds.put(R.id.tilStreetName, 15);
        sViewsWithIds.put(R.id.tilUnitFloor, 16);
        sViewsWithIds.put(R.id.tilUnitNo, 17);
        sViewsWithIds.put(R.id.tvElevator, 18);
        sViewsWithIds.put(R.id.tvLocationNote, 19);
        sViewsWithIds.put(R.id.tvSwitchPrimary, 20);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLocationDetailsMetaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemLocationDetailsMetaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of LiveData slots that updateLiveDataRegistration uses:
        // ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit serves every cause of rebind, because a pass never checks which cause set
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value that is not a SavedLocationViewModel fails the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /** Any observed LiveData that changes rebinds the views. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means a LiveData change that arrives while the pass runs sets the bit
        // again and schedules a new pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        final com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<String> propertyType = viewmodel == null ? null : viewmodel.observePropertyType();
        androidx.lifecycle.LiveData<Boolean> hasElevator = viewmodel == null ? null : viewmodel.observeHasElevator();
        androidx.lifecycle.LiveData<Boolean> isPrimary = viewmodel == null ? null : viewmodel.observeIsPrimaryLocation();
        // Registration runs before the null check. Replacing the view model with null then drops
        // the observers on the old LiveData instead of leaving them attached.
        updateLiveDataRegistration(0, propertyType);
        updateLiveDataRegistration(1, hasElevator);
        updateLiveDataRegistration(2, isPrimary);
        // With no view model the pass stops here, and every view keeps what the last full pass
        // wrote.
        if (viewmodel == null) return;
        // the address so far goes into the fields once; typing then flows back through the fragment's watchers
        setOnce(this.etBuildingName, viewmodel.observeBuildingName().getValue());
        setOnce(this.etUnitFloor, viewmodel.observeBlockNumber().getValue());
        setOnce(this.etStreetName, viewmodel.observeStreetName().getValue());
        setOnce(this.etUnitNo, viewmodel.observeUnitNo().getValue());
        // A stored label other than exactly "Home" or "Work" is a custom name and goes into the
        // name field. The comparison is case-sensitive: "Gym" and "home" are copied, "Work" is
        // not.
        String label = viewmodel.observeLabelName().getValue();
        if (label != null && !label.equals("Home") && !label.equals("Work")) setOnce(this.etLocationName, label);
        // Only the exact value "landed" selects the landed set. A null LiveData, a null value or
        // any other string, such as "condo", counts as high-rise.
        boolean highrise = !"landed".equals(propertyType == null ? null : propertyType.getValue());
        // For high-rise, building name, unit floor and the elevator row are VISIBLE while street
        // name and unit number are GONE. Landed swaps them, so only one set takes space in the
        // layout.
        int highriseVisibility = highrise ? android.view.View.VISIBLE : android.view.View.GONE;
        int landedVisibility = highrise ? android.view.View.GONE : android.view.View.VISIBLE;
        this.tilBuildingName.setVisibility(highriseVisibility);
        this.tilUnitFloor.setVisibility(highriseVisibility);
        this.tilStreetName.setVisibility(landedVisibility);
        this.tilUnitNo.setVisibility(landedVisibility);
        this.rlElevator.setVisibility(highriseVisibility);
        // Hints and radio texts are looked up again on every pass, so a dictionary change appears
        // at the next rebind.
        this.tilBuildingName.setHint(viewmodel.getDictionaryString("location_details_building_name"));
        this.tilUnitFloor.setHint(viewmodel.getDictionaryString("location_details_block_number"));
        this.tilStreetName.setHint(viewmodel.getDictionaryString("location_details_street_name"));
        this.tilUnitNo.setHint(viewmodel.getDictionaryString("location_details_unit_number"));
        this.tilLocationName.setHint(viewmodel.getDictionaryString("location_details_label_name"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbHome, viewmodel.getDictionaryString("home"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbWork, viewmodel.getDictionaryString("work"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbOther, viewmodel.getDictionaryString("other"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvElevator, viewmodel.getDictionaryString("location_details_has_elevator"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchPrimary, viewmodel.getDictionaryString("location_details_set_primary"));
        // A null LiveData or a null value counts as off, because safeUnbox turns a null Boolean
        // into false. The switch is set only when its state differs from that result.
        boolean elevator = hasElevator != null && safeUnbox(hasElevator.getValue());
        if (this.switchelevator.isChecked() != elevator) this.switchelevator.setChecked(elevator);
        boolean primary = isPrimary != null && safeUnbox(isPrimary.getValue());
        if (this.switchPrimary.isChecked() != primary) this.switchPrimary.setChecked(primary);
    }

    /**
     * Writes only into an empty field, so a rebind caused by a switch or property-type change
     * never overwrites typed text. A field the user has emptied is refilled from the view model on
     * the next pass. A null value leaves the field as it is.
     */
    private static void setOnce(android.widget.EditText view, String text) {
        if (text != null && view.getText().length() == 0) view.setText(text);
    }

    /**
     * Starts at 1, the same single bit that invalidateAll sets.
     */
    private long mDirtyFlags = 1L;
}
