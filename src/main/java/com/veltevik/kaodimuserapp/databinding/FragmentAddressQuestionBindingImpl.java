/*
 * Keeps an address-details form in step with an AddressQuestionViewModel in both directions. A new
 * view model, or a change to any of its seven observed LiveData values, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose masks they hit. Five inverse listeners copy text typed into the edit fields back
 * into the matching LiveData, which marks the same bits again. The constructor must end with
 * invalidateAll so that the first pass fills every view and attaches the text watchers.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Concrete binding for the address form: 22 view slots mapped from the layout, 7 observed LiveData
 * slots, and one bindable variable, the view model, whose field mViewModel is declared in the base
 * class and read by every listener and by executeBindings.
 */
public class FragmentAddressQuestionBindingImpl extends FragmentAddressQuestionBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 20 and 21 of the bindings array. The constructor reads those
     * slots as the two RadioGroups, which have ids but no bound expression, so executeBindings
     * never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // views that have ids but no bound expressions
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363310, 20);
        sViewsWithIds.put(2131363309, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * TextView from slot 19, filled with the "location_privacy" dictionary string under mask
     * 0x180.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * TextView from slot 2, filled with the "select_your_property_type" dictionary string under
     * mask 0x180.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private InverseBindingListener etBuildingNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.buildingName.getValue()
            //         is viewModel.buildingName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBuildingName);
            // localize variables for thread safety
            // viewModel.buildingName != null
            boolean viewModelBuildingNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.buildingName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuildingName = null;
            // viewModel
            com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion.AddressQuestionViewModel viewModel = mViewModel;



            // Without a view model, or without its LiveData, the typed text is dropped: the field
            // still shows it, but nothing stores it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is looked up on every change rather than kept, so a view model
                // swapped in by setViewModel is written to straight away without reattaching the
                // listener.
                viewModelBuildingName = viewModel.getBuildingName();

                viewModelBuildingNameJavaLangObjectNull = (viewModelBuildingName) != (null);
                if (viewModelBuildingNameJavaLangObjectNull) {




                    // setValue notifies the observer that executeBindings registered in slot 1.
                    // That sets bit 0x2 through onFieldChange and schedules a pass that hands the
                    // same value back to etBuildingName. LiveData requires setValue on the main
                    // thread, where text watcher callbacks arrive.
                    viewModelBuildingName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etLocationName, which writes to viewModel.labelName. The resulting LiveData
     * change comes back as bit 0x20 in slot 5.
     */
    private InverseBindingListener etLocationNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.labelName.getValue()
            //         is viewModel.labelName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLocationName);
            // localize variables for thread safety
            // viewModel.labelName != null
            boolean viewModelLabelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.labelName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabelName = null;
            // viewModel
            com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion.AddressQuestionViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLabelName = viewModel.getLabelName();

                viewModelLabelNameJavaLangObjectNull = (viewModelLabelName) != (null);
                if (viewModelLabelNameJavaLangObjectNull) {




                    // The observer in slot 5 turns this into bit 0x20, and the next pass rewrites
                    // etLocationName under mask 0x1a0.
                    viewModelLabelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etStreetName, which writes to viewModel.streetName. The change comes back
     * as bit 0x40 in slot 6 and is drawn again under mask 0x1c0.
     */
    private InverseBindingListener etStreetNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.streetName.getValue()
            //         is viewModel.streetName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStreetName);
            // localize variables for thread safety
            // viewModel.streetName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreetName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.streetName != null
            boolean viewModelStreetNameJavaLangObjectNull = false;
            // viewModel
            com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion.AddressQuestionViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStreetName = viewModel.getStreetName();

                viewModelStreetNameJavaLangObjectNull = (viewModelStreetName) != (null);
                if (viewModelStreetNameJavaLangObjectNull) {




                    // Triggers bit 0x40, so only the street name field and nothing else is
                    // refreshed on the next pass.
                    viewModelStreetName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etUnitFloor, which is paired with viewModel.blockNumber. The change comes
     * back as bit 0x4 in slot 2 and is drawn again under mask 0x184.
     */
    private InverseBindingListener etUnitFloorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.blockNumber.getValue()
            //         is viewModel.blockNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUnitFloor);
            // localize variables for thread safety
            // viewModel.blockNumber != null
            boolean viewModelBlockNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.blockNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBlockNumber = null;
            // viewModel
            com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion.AddressQuestionViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBlockNumber = viewModel.getBlockNumber();

                viewModelBlockNumberJavaLangObjectNull = (viewModelBlockNumber) != (null);
                if (viewModelBlockNumberJavaLangObjectNull) {




                    // Triggers bit 0x4, read back under mask 0x184 to refresh etUnitFloor.
                    viewModelBlockNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etUnitNo, which writes to viewModel.unitNumber. The change comes back as
     * bit 0x10 in slot 4 and is drawn again under mask 0x190.
     */
    private InverseBindingListener etUnitNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unitNumber.getValue()
            //         is viewModel.unitNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUnitNo);
            // localize variables for thread safety
            // viewModel.unitNumber != null
            boolean viewModelUnitNumberJavaLangObjectNull = false;
            // viewModel
            com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion.AddressQuestionViewModel viewModel = mViewModel;
            // viewModel.unitNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnitNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The locals are declared in a different order from the other listeners, but the
            // checks are the same: both the view model and its LiveData must be non-null before
            // setValue runs.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUnitNumber = viewModel.getUnitNumber();

                viewModelUnitNumberJavaLangObjectNull = (viewModelUnitNumber) != (null);
                if (viewModelUnitNumberJavaLangObjectNull) {




                    viewModelUnitNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits, one per source, as set out in the flag mapping at the end of the class.
     * The field starts with all bits set, and the constructor's invalidateAll replaces that with
     * 0x100. Every read and write of it is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point. It collects the 22 views under root into an array, using sViewsWithIds
     * for views that are found only by id, and passes that array to the private constructor.
     */
    public FragmentAddressQuestionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAddressQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observed LiveData slots, matching local field ids 0
        // to 6 used by updateLiveDataRegistration and onFieldChange. Slot 0 of the array is the
        // ScrollView root.
        super(bindingComponent, root, 7
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once its reference has been taken from the array.
        this.MDQScrollView.setTag(null);
        this.etBuildingName.setTag(null);
        this.etLocationName.setTag(null);
        this.etStreetName.setTag(null);
        this.etUnitFloor.setTag(null);
        this.etUnitNo.setTag(null);
        // These three TextViews have bound text but no field in the base class, so this class
        // holds them itself.
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rbHome.setTag(null);
        this.rbLocationHighRise.setTag(null);
        this.rbLocationLanded.setTag(null);
        this.rbOther.setTag(null);
        this.rbWork.setTag(null);
        this.tilBuildingName.setTag(null);
        this.tilLocationName.setTag(null);
        this.tilStreetName.setTag(null);
        this.tilUnitFloor.setTag(null);
        this.tilUnitNo.setTag(null);
        this.tvQuestion.setTag(null);
        // Tags the root view with this binding so that the binding can later be found from the
        // view.
        setRootTag(root);
        // Must come last. It sets bit 0x100, which every mask in executeBindings includes, so the
        // first pass fills all views and attaches the five text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 alone makes every block run, so any earlier
                // bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        // Schedules a pass rather than running one now, so the views stay stale until
        // executeBindings runs.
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
        // 66: viewModel
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion.AddressQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion.AddressQuestionViewModel ViewModel) {
        // Only the flag update is synchronized; the field itself is assigned before the lock is
        // taken.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property callbacks registered on this binding that id 66 changed, before the
        // rebind is requested.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCustomLabelNameSection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBuildingName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBlockNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPropertyType((androidx.lifecycle.MutableLiveData<com.veltevik.kaodimuserapp.v2.data.model.PropertyType>) object, fieldId);
            case 4 :
                return onChangeViewModelUnitNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLabelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStreetName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0. Returning true signals that a rebind is needed; any
     * other fieldId leaves the flags untouched and returns false. The six handlers below follow
     * the same rule, each with its own bit.
     */
    private boolean onChangeViewModelShowCustomLabelNameSection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCustomLabelNameSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read back under mask 0x182 to refresh etBuildingName.
     */
    private boolean onChangeViewModelBuildingName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBuildingName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlockNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBlockNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x188, which recomputes the visibility of the four property-dependent
     * input layouts.
     */
    private boolean onChangeViewModelPropertyType(androidx.lifecycle.MutableLiveData<com.veltevik.kaodimuserapp.v2.data.model.PropertyType> ViewModelPropertyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnitNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x1a0, which rewrites etLocationName.
     */
    private boolean onChangeViewModelLabelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreetName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStreetName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset under the lock, so a change that arrives while views are
        // being written sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBuildingNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowCustomLabelNameSectionGetValue = false;
        boolean viewModelPropertyTypeGetValueEqualsPropertyTypeHIGHRISE = false;
        java.lang.String viewModelDictionaryStringLocationLabelHome = null;
        java.lang.String viewModelLabelNameGetValue = null;
        java.lang.String viewModelDictionaryStringLocationDetailsUnitFloor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCustomLabelNameSection = null;
        java.lang.Boolean viewModelShowCustomLabelNameSectionGetValue = null;
        java.lang.String viewModelDictionaryStringLabel = null;
        java.lang.String viewModelDictionaryStringHighrise = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBlockNumber = null;
        java.lang.String viewModelBlockNumberGetValue = null;
        boolean viewModelPropertyTypeGetValueEqualsPropertyTypeLANDED = false;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // during it.
        com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion.AddressQuestionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreetName = null;
        java.lang.String viewModelStreetNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuildingName = null;
        java.lang.String viewModelDictionaryStringBuilding = null;
        androidx.lifecycle.MutableLiveData<com.veltevik.kaodimuserapp.v2.data.model.PropertyType> viewModelPropertyType = null;
        com.veltevik.kaodimuserapp.v2.data.model.PropertyType viewModelPropertyTypeGetValue = null;
        java.lang.String viewModelDictionaryStringSelectALabel = null;
        int viewModelShowCustomLabelNameSectionViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDictionaryStringOther = null;
        java.lang.String viewModelDictionaryStringLanded = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabelName = null;
        java.lang.String viewModelDictionaryStringLocationPrivacy = null;
        int viewModelPropertyTypeGetValueEqualsPropertyTypeHIGHRISEViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDictionaryStringAddMoreDetailsOfYourLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnitNumber = null;
        java.lang.String viewModelUnitNumberGetValue = null;
        java.lang.String viewModelDictionaryStringSelectYourPropertyType = null;
        int viewModelPropertyTypeGetValueEqualsPropertyTypeLANDEDViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDictionaryStringLocationLabelWork = null;
        java.lang.String viewModelDictionaryStringLocationDetails = null;
        java.lang.String viewModelDictionaryStringLocationDetailsStreetName = null;

        // 0x1ff covers bits 0 to 8. When none of them is set, nothing is read, and every write
        // below is skipped too, since each write mask lies within 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {



                // Example: after setValue(true) on showCustomLabelNameSection, bit 0x1 is set and
                // 0x181 & 0x1 is nonzero, so tilLocationName becomes VISIBLE. Because 0x180 & 0x1
                // is zero, the dictionary strings are not re-read in that pass.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showCustomLabelNameSection
                            viewModelShowCustomLabelNameSection = viewModel.getShowCustomLabelNameSection();
                        }
                        // Runs even when the LiveData is null, so that slot 0 always follows
                        // whatever the current view model returns. A later value change comes back
                        // through onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelShowCustomLabelNameSection);


                        // A null LiveData and a null value both reach safeUnbox as null and become
                        // false, which hides tilLocationName.
                        if (viewModelShowCustomLabelNameSection != null) {
                            // read viewModel.showCustomLabelNameSection.getValue()
                            viewModelShowCustomLabelNameSectionGetValue = viewModelShowCustomLabelNameSection.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCustomLabelNameSection.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowCustomLabelNameSectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCustomLabelNameSectionGetValue);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowCustomLabelNameSectionGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCustomLabelNameSection.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowCustomLabelNameSectionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowCustomLabelNameSectionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Dictionary strings are not LiveData, so they are re-read only when the view
                // model is replaced or on a full refresh. A change inside the dictionary appears
                // only after setViewModel or invalidateAll. With a null view model every string
                // stays null, and the views get null text and hints.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dictionaryString("location_label_home")
                            viewModelDictionaryStringLocationLabelHome = viewModel.getDictionaryString("location_label_home");
                            // read viewModel.dictionaryString("location_details_unit_floor")
                            viewModelDictionaryStringLocationDetailsUnitFloor = viewModel.getDictionaryString("location_details_unit_floor");
                            // read viewModel.dictionaryString("select_your_property_type")
                            viewModelDictionaryStringSelectYourPropertyType = viewModel.getDictionaryString("select_your_property_type");
                            // read viewModel.dictionaryString("location_label_work")
                            viewModelDictionaryStringLocationLabelWork = viewModel.getDictionaryString("location_label_work");
                            // read viewModel.dictionaryString("location_details_street_name")
                            viewModelDictionaryStringLocationDetailsStreetName = viewModel.getDictionaryString("location_details_street_name");
                            // read viewModel.dictionaryString("label")
                            viewModelDictionaryStringLabel = viewModel.getDictionaryString("label");
                            // read viewModel.dictionaryString("highrise")
                            viewModelDictionaryStringHighrise = viewModel.getDictionaryString("highrise");
                            // read viewModel.dictionaryString("building")
                            viewModelDictionaryStringBuilding = viewModel.getDictionaryString("building");
                            // read viewModel.dictionaryString("select_a_label")
                            viewModelDictionaryStringSelectALabel = viewModel.getDictionaryString("select_a_label");
                            // read viewModel.dictionaryString("other")
                            viewModelDictionaryStringOther = viewModel.getDictionaryString("other");
                            // read viewModel.dictionaryString("landed")
                            viewModelDictionaryStringLanded = viewModel.getDictionaryString("landed");
                            // read viewModel.dictionaryString("location_privacy")
                            viewModelDictionaryStringLocationPrivacy = viewModel.getDictionaryString("location_privacy");
                            // read viewModel.dictionaryString("add_more_details_of_your_location")
                            viewModelDictionaryStringAddMoreDetailsOfYourLocation = viewModel.getDictionaryString("add_more_details_of_your_location");
                            // read viewModel.dictionaryString("location_details_house_number")
                            viewModelDictionaryStringLocationDetails = viewModel.getDictionaryString("location_details_house_number");
                        }
                }
                // Reading here and writing below both use mask 0x182, so the value fetched here is
                // exactly what etBuildingName receives.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buildingName
                            viewModelBuildingName = viewModel.getBuildingName();
                        }
                        // Slot 1 now observes the current buildingName LiveData, which the
                        // etBuildingName inverse listener also writes to.
                        updateLiveDataRegistration(1, viewModelBuildingName);


                        if (viewModelBuildingName != null) {
                            // read viewModel.buildingName.getValue()
                            viewModelBuildingNameGetValue = viewModelBuildingName.getValue();
                        }
                }
                // Mask 0x184 pairs blockNumber with etUnitFloor, the same pairing the etUnitFloor
                // inverse listener uses.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.blockNumber
                            viewModelBlockNumber = viewModel.getBlockNumber();
                        }
                        updateLiveDataRegistration(2, viewModelBlockNumber);


                        if (viewModelBlockNumber != null) {
                            // read viewModel.blockNumber.getValue()
                            viewModelBlockNumberGetValue = viewModelBlockNumber.getValue();
                        }
                }
                // Both comparisons use == on enum constants. A null value, or any constant other
                // than these two, makes both false, so all four property-dependent input layouts
                // go GONE. Since a value cannot equal both constants, at most one pair is visible.
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.propertyType
                            viewModelPropertyType = viewModel.getPropertyType();
                        }
                        updateLiveDataRegistration(3, viewModelPropertyType);


                        if (viewModelPropertyType != null) {
                            // read viewModel.propertyType.getValue()
                            viewModelPropertyTypeGetValue = viewModelPropertyType.getValue();
                        }


                        // read viewModel.propertyType.getValue() == PropertyType.HIGHRISE
                        viewModelPropertyTypeGetValueEqualsPropertyTypeHIGHRISE = (viewModelPropertyTypeGetValue) == (com.veltevik.kaodimuserapp.v2.data.model.PropertyType.HIGHRISE);
                        // read viewModel.propertyType.getValue() == PropertyType.LANDED
                        viewModelPropertyTypeGetValueEqualsPropertyTypeLANDED = (viewModelPropertyTypeGetValue) == (com.veltevik.kaodimuserapp.v2.data.model.PropertyType.LANDED);
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelPropertyTypeGetValueEqualsPropertyTypeHIGHRISE) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelPropertyTypeGetValueEqualsPropertyTypeLANDED) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read viewModel.propertyType.getValue() == PropertyType.HIGHRISE ? View.VISIBLE : View.GONE
                        viewModelPropertyTypeGetValueEqualsPropertyTypeHIGHRISEViewVISIBLEViewGONE = ((viewModelPropertyTypeGetValueEqualsPropertyTypeHIGHRISE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.propertyType.getValue() == PropertyType.LANDED ? View.VISIBLE : View.GONE
                        viewModelPropertyTypeGetValueEqualsPropertyTypeLANDEDViewVISIBLEViewGONE = ((viewModelPropertyTypeGetValueEqualsPropertyTypeLANDED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x190 pairs unitNumber with etUnitNo.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.unitNumber
                            viewModelUnitNumber = viewModel.getUnitNumber();
                        }
                        updateLiveDataRegistration(4, viewModelUnitNumber);


                        if (viewModelUnitNumber != null) {
                            // read viewModel.unitNumber.getValue()
                            viewModelUnitNumberGetValue = viewModelUnitNumber.getValue();
                        }
                }
                // Mask 0x1a0 pairs labelName with etLocationName. The field shows labelName, and
                // its visibility comes separately from showCustomLabelNameSection.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.labelName
                            viewModelLabelName = viewModel.getLabelName();
                        }
                        updateLiveDataRegistration(5, viewModelLabelName);


                        if (viewModelLabelName != null) {
                            // read viewModel.labelName.getValue()
                            viewModelLabelNameGetValue = viewModelLabelName.getValue();
                        }
                }
                // Mask 0x1c0 pairs streetName with etStreetName.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.streetName
                            viewModelStreetName = viewModel.getStreetName();
                        }
                        updateLiveDataRegistration(6, viewModelStreetName);


                        if (viewModelStreetName != null) {
                            // read viewModel.streetName.getValue()
                            viewModelStreetNameGetValue = viewModelStreetName.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            // Text from viewModel.buildingName; a null value is passed on to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBuildingName, viewModelBuildingNameGetValue);
        }
        // Bit 0x100 only, so the five watchers are attached on full refreshes and not on view
        // model swaps. The listeners read mViewModel each time they fire, so a swap needs no
        // reattachment. Each call passes null for the before, on and after callbacks and supplies
        // only the inverse listener.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBuildingName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBuildingNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLocationName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLocationNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStreetName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStreetNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUnitFloor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUnitFloorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUnitNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUnitNoandroidTextAttrChanged);
        }
        // etLocationName shows labelName, matching the inverse listener that writes back to
        // labelName.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocationName, viewModelLabelNameGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStreetName, viewModelStreetNameGetValue);
        }
        // etUnitFloor shows blockNumber, so the value typed there and the value drawn there use
        // the same LiveData.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUnitFloor, viewModelBlockNumberGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUnitNo, viewModelUnitNumberGetValue);
        }
        // Every text and hint taken from dictionary strings is written together under 0x180.
        // setHint is called on the TextInputLayout, not on the edit text inside it.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelDictionaryStringSelectALabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelDictionaryStringLocationPrivacy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDictionaryStringSelectYourPropertyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbHome, viewModelDictionaryStringLocationLabelHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbLocationHighRise, viewModelDictionaryStringHighrise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbLocationLanded, viewModelDictionaryStringLanded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbOther, viewModelDictionaryStringOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbWork, viewModelDictionaryStringLocationLabelWork);
            this.tilBuildingName.setHint(viewModelDictionaryStringBuilding);
            this.tilLocationName.setHint(viewModelDictionaryStringLabel);
            this.tilStreetName.setHint(viewModelDictionaryStringLocationDetailsStreetName);
            this.tilUnitFloor.setHint(viewModelDictionaryStringLocationDetailsUnitFloor);
            this.tilUnitNo.setHint(viewModelDictionaryStringLocationDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, viewModelDictionaryStringAddMoreDetailsOfYourLocation);
        }
        // Example: propertyType moves from LANDED to HIGHRISE, bit 0x8 is set and 0x188 matches.
        // tilBuildingName and tilUnitFloor become VISIBLE, while tilStreetName and tilUnitNo
        // become GONE. Both pairs are always written together, so switching the type swaps them in
        // one pass.
        if ((dirtyFlags & 0x188L) != 0) {

            this.tilBuildingName.setVisibility(viewModelPropertyTypeGetValueEqualsPropertyTypeHIGHRISEViewVISIBLEViewGONE);
            this.tilStreetName.setVisibility(viewModelPropertyTypeGetValueEqualsPropertyTypeLANDEDViewVISIBLEViewGONE);
            this.tilUnitFloor.setVisibility(viewModelPropertyTypeGetValueEqualsPropertyTypeHIGHRISEViewVISIBLEViewGONE);
            this.tilUnitNo.setVisibility(viewModelPropertyTypeGetValueEqualsPropertyTypeLANDEDViewVISIBLEViewGONE);
        }
        // Only tilLocationName depends on showCustomLabelNameSection; its edit text keeps
        // labelName even while the layout is hidden.
        if ((dirtyFlags & 0x181L) != 0) {

            this.tilLocationName.setVisibility(viewModelShowCustomLabelNameSectionViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showCustomLabelNameSection
        flag 1 (0x2L): viewModel.buildingName
        flag 2 (0x4L): viewModel.blockNumber
        flag 3 (0x8L): viewModel.propertyType
        flag 4 (0x10L): viewModel.unitNumber
        flag 5 (0x20L): viewModel.labelName
        flag 6 (0x40L): viewModel.streetName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.propertyType.getValue() == PropertyType.HIGHRISE ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.propertyType.getValue() == PropertyType.HIGHRISE ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCustomLabelNameSection.getValue()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCustomLabelNameSection.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.propertyType.getValue() == PropertyType.LANDED ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.propertyType.getValue() == PropertyType.LANDED ? View.VISIBLE : View.GONE
    flag mapping end*/
}
