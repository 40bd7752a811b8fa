/*
 * Keeps the merge-email screen in step with a MergeEmailViewModel: it shows the old and new
 * addresses, a prompt, and a continue button. Two LiveData sources are watched, one for whether
 * continue is enabled and one for which email is selected. onFieldChange turns each emission into
 * a dirty bit, and executeBindings redraws only the views whose mask includes a set bit. The two
 * rows, the two radio buttons and the continue button share five click listeners that route by
 * source id into _internalCallbackOnClick. That method forwards each click to the model's
 * new-email, old-email or continue handler.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltevik.kaodimuserapp.R;

public class ActivityMergeEmailBindingImpl extends ActivityMergeEmailBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing extra to inflate.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to slots 9 to 14; slots 0 to 8 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.appBarLayout, 9);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.toolbar, 10);
        sViewsWithIds.put(R.id.llCheckBoxContainer, 11);
        sViewsWithIds.put(R.id.llCheckBoxContainer2, 12);
        sViewsWithIds.put(R.id.rlBottomBar, 13);
        sViewsWithIds.put(R.id.viewShadow, 14);
    }
    /**
     * This text view is not a base-class field, so the subclass keeps it and fills it with the
     * prompt text.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Each listener carries a source id from 1 to 5 that _internalCallbackOnClick switches on. The
     * field suffixes do not match those ids; for example, mCallback11 carries 4.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Bit 0x1 is set when continue-enabled changes, 0x2 when the selected email changes, 0x4 when
     * the model is replaced, and 0x8 on full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ActivityMergeEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, 0 to 14, cover the nine tagged views and the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMergeEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1 for the two LiveData sources registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            );
        this.btnContinue.setTag(null);
        // Assigned here because the base constructor has no parameter for this view.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rbNewEmail.setTag(null);
        this.rbOldEmail.setTag(null);
        this.rlMergeEmailRoot.setTag(null);
        this.rlNewEmail.setTag(null);
        this.rlOldEmail.setTag(null);
        this.tvNewEmail.setTag(null);
        this.tvOldEmail.setTag(null);
        setRootTag(root);
        // Source ids by view are 1 for rlNewEmail, 2 for rbNewEmail, 3 for rlOldEmail, 4 for
        // rbOldEmail and 5 for btnContinue. The listeners are built before invalidateAll, so the
        // first pass can attach them.
        mCallback11 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask in executeBindings (0xc, 0xd, 0xe and 0x8), so a full
                // pass also reattaches the click listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 66 is the only one accepted; it routes to setViewModel.
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 falls inside 0xc, 0xd and 0xe but not 0x8. A new model therefore refreshes the
            // texts, the button state and the radio buttons, but does not reattach listeners,
            // which read mViewModel only when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetIsContinueButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGetSelectedEmail((androidx.lifecycle.LiveData<com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel.SelectedEmail>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a change in the LiveData's value. Setting 0x1 and returning true makes the base
     * class schedule a rebind.
     */
    private boolean onChangeViewModelGetIsContinueButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetIsContinueButtonEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as for continue-enabled, but it raises 0x2 for the selected-email source.
     */
    private boolean onChangeViewModelGetSelectedEmail(androidx.lifecycle.LiveData<com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel.SelectedEmail> ViewModelGetSelectedEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps bits that arrive during this pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGetIsContinueButtonEnabledGetValue = false;
        java.lang.String viewModelGetOldEmail = null;
        androidx.lifecycle.LiveData<com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel.SelectedEmail> viewModelGetSelectedEmail = null;
        com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel.SelectedEmail viewModelGetSelectedEmailGetValue = null;
        java.lang.String viewModelGetDictionaryStringContinue = null;
        boolean viewModelGetSelectedEmailGetValueNEW = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetIsContinueButtonEnabled = null;
        java.lang.String viewModelGetNewEmail = null;
        boolean viewModelGetSelectedEmailGetValueOLD = false;
        com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel viewModel = mViewModel;
        java.lang.String viewModelGetDictionaryStringDoYouWantToUpdateYourEmailViewModelGetDictionaryStringAppNameLocalizedViewModelGetDictionaryStringContinue = null;
        java.lang.String viewModelGetDictionaryStringAppNameLocalized = null;

        // 0xf is any bit, so the read steps are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is a new model or full invalidation; only these change the texts, which have no
            // LiveData behind them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOldEmail()
                        viewModelGetOldEmail = viewModel.getOldEmail();
                        // read viewModel.getDictionaryString("_continue")
                        viewModelGetDictionaryStringContinue = viewModel.getDictionaryString("_continue");
                        // read viewModel.getDictionaryString("app_name_localized")
                        viewModelGetDictionaryStringAppNameLocalized = viewModel.getDictionaryString("app_name_localized");
                        // read viewModel.getNewEmail()
                        viewModelGetNewEmail = viewModel.getNewEmail();
                    }


                    // The prompt is a template filled with the localized app name read just above,
                    // so that read must come first.
                    if (viewModel != null) {
                        // read viewModel.getDictionaryString("do_you_want_to_update_your_email", viewModel.getDictionaryString("app_name_localized"))
                        viewModelGetDictionaryStringDoYouWantToUpdateYourEmailViewModelGetDictionaryStringAppNameLocalizedViewModelGetDictionaryStringContinue = viewModel.getDictionaryString("do_you_want_to_update_your_email", viewModelGetDictionaryStringAppNameLocalized);
                    }
            }
            // 0xd means continue-enabled emitted, the model changed, or everything is invalid.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getIsContinueButtonEnabled()
                        viewModelGetIsContinueButtonEnabled = viewModel.getIsContinueButtonEnabled();
                    }
                    // Moves observable slot 0 to the current LiveData. Passing null, as when the
                    // model is null, leaves nothing observed in that slot.
                    updateLiveDataRegistration(0, viewModelGetIsContinueButtonEnabled);


                    if (viewModelGetIsContinueButtonEnabled != null) {
                        // read viewModel.getIsContinueButtonEnabled().getValue(), null counts as false
                        viewModelGetIsContinueButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelGetIsContinueButtonEnabled.getValue());
                    }
            }
            // 0xe means the selected email emitted, the model changed, or everything is invalid.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getSelectedEmail()
                        viewModelGetSelectedEmail = viewModel.getSelectedEmail();
                    }
                    // Moves observable slot 1 to the current selected-email LiveData.
                    updateLiveDataRegistration(1, viewModelGetSelectedEmail);


                    // If the LiveData or its value is null, both comparisons below are false and
                    // neither radio button ends up checked.
                    if (viewModelGetSelectedEmail != null) {
                        // read viewModel.getSelectedEmail().getValue()
                        viewModelGetSelectedEmailGetValue = viewModelGetSelectedEmail.getValue();
                    }


                    // read viewModel.getSelectedEmail().getValue() == com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel.SelectedEmail.NEW
                    viewModelGetSelectedEmailGetValueNEW = (viewModelGetSelectedEmailGetValue) == (com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel.SelectedEmail.NEW);
                    // read viewModel.getSelectedEmail().getValue() == com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel.SelectedEmail.OLD
                    viewModelGetSelectedEmailGetValueOLD = (viewModelGetSelectedEmailGetValue) == (com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel.SelectedEmail.OLD);
            }
        }
        // Only full invalidation (0x8) attaches the listeners, so this runs on the first pass and
        // after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback14);
            this.rbNewEmail.setOnClickListener(mCallback15);
            this.rbOldEmail.setOnClickListener(mCallback11);
            this.rlNewEmail.setOnClickListener(mCallback13);
            this.rlOldEmail.setOnClickListener(mCallback12);
        }
        // For example, if continue-enabled emits true, mDirtyFlags becomes 0x1. Since 0x1 & 0xd is
        // nonzero, the button is enabled; since 0x1 & 0xc is zero, the texts are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnContinue.setEnabled(viewModelGetIsContinueButtonEnabledGetValue);
        }
        // Texts are rewritten only for a new model or full invalidation; LiveData emissions never
        // reach this block.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.btnContinue, viewModelGetDictionaryStringContinue);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGetDictionaryStringDoYouWantToUpdateYourEmailViewModelGetDictionaryStringAppNameLocalizedViewModelGetDictionaryStringContinue);
            TextViewBindingAdapter.setText(this.tvNewEmail, viewModelGetNewEmail);
            TextViewBindingAdapter.setText(this.tvOldEmail, viewModelGetOldEmail);
        }
        // If selected email emits NEW, mDirtyFlags becomes 0x2 and 0x2 & 0xe is nonzero.
        // rbNewEmail is then checked and rbOldEmail unchecked.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNewEmail, viewModelGetSelectedEmailGetValueNEW);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOldEmail, viewModelGetSelectedEmailGetValueOLD);
        }
    }
    /**
     * Each click reads mViewModel once into a local, so the null check and the call use the same
     * reference. A click with no model set does nothing. Both the row and the radio button for an
     * address call the same handler.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is rlNewEmail.
            case 1: {
                // localize variables for thread safety
                com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNewEmailClicked();
                }
                break;
            }
            // Source 4 is rbOldEmail.
            case 4: {
                // localize variables for thread safety
                com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOldEmailClicked();
                }
                break;
            }
            // Source 3 is rlOldEmail, which shares its handler with rbOldEmail.
            case 3: {
                // localize variables for thread safety
                com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOldEmailClicked();
                }
                break;
            }
            // Source 5 is btnContinue. Its enabled state is driven by the continue-enabled
            // LiveData, so this call follows that value.
            case 5: {
                // localize variables for thread safety
                com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClicked();
                }
                break;
            }
            // Source 2 is rbNewEmail, which shares its handler with rlNewEmail.
            case 2: {
                // localize variables for thread safety
                com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNewEmailClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isContinueButtonEnabled
        flag 1 (0x2L): viewModel.selectedEmail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
