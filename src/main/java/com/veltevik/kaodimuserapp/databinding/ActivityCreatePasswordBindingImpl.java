/*
 * Drives the create-password screen from its view model. The button's enabled state follows the
 * view model's validatePassword LiveData. The button label and the heading text come from
 * dictionary lookups. A click sends the current new-password input to onCreatePasswordClicked.
 * Changes are recorded as bits in mDirtyFlags: 0x1 means the LiveData changed, 0x2 means the view
 * model was replaced, and 0x4 means a full invalidate. executeBindings takes these bits and
 * updates only the views whose inputs changed. All access to the flags happens under the object's
 * lock.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ActivityCreatePasswordBindingImpl extends ActivityCreatePasswordBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 3 to 9 of the bindings array. Slots 0 to 2 (the root, the heading
        // text and the button) are found by their binding tags instead, which is why those three
        // get setTag(null) below.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.appBarLayout, 3);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.toolbar, 4);
        sViewsWithIds.put(com.veltevik.design.R.id.lvTopMessage, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
        sViewsWithIds.put(R.id.tvStrength, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rlBottomBar, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.viewShadow, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    public ActivityCreatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers slots 0 to 9. It must match the highest index used in either the
        // tags or sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for the
        // validatePassword LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.veltevik.design.components.PasswordField) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // linger on the live views.
        this.btnUpdate.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlCreatePasswordRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4. This is the only bit that makes
                // executeBindings attach the click listener, and it also passes the 0x7 and 0x6
                // masks, so every binding runs.
                mDirtyFlags = 0x4L;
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
        // Variable id 66 is the only one this binding accepts. Any other id returns false so that
        // the caller knows it was not applied.
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.password.CreatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.password.CreatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers both the LiveData section and the text section.
            // notifyPropertyChanged(66) then tells anyone observing the bindable property, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Its change is passed on so that only the
                // LiveData bit is set, not a full rebind.
                return onChangeViewModelGetValidatePassword((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetValidatePassword(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetValidatePassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 is a general value change. Returning true lets the base class
                        // schedule a rebind for bit 0x1, and any other fieldId is ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while the bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDictionaryStringCreatePassword = null;
        com.veltevik.kaodimuserapp.v2.viewModels.password.CreatePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetValidatePassword = null;
        java.lang.String viewModelDictionaryStringSetYourPassword = null;
        boolean viewModelGetValidatePasswordGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getValidatePassword()
                    viewModelGetValidatePassword = viewModel.getValidatePassword();
                }
                // Re-registers slot 0 on every pass through this branch. When the view model is
                // replaced, the observer moves to the new LiveData, and when the view model is
                // null, a null LiveData is registered.
                updateLiveDataRegistration(0, viewModelGetValidatePassword);


                if (viewModelGetValidatePassword != null) {
                    // read viewModel.getValidatePassword().getValue()
                    viewModelGetValidatePasswordGetValue = ViewDataBinding.safeUnbox(viewModelGetValidatePassword.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetValidatePasswordGetValue) {
                        // Records the branch taken with bits 0x10 and 0x8 in the local copy only;
                        // mDirtyFlags is not touched.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the LiveData emits true, dirtyFlags is 0x1. Because 0x1 & 0x7 is not zero, the
            // button is enabled here. Because 0x1 & 0x6 and 0x1 & 0x4 are both zero, the texts and
            // the listener are left as they were.
            this.btnUpdate.setEnabled(viewModelGetValidatePasswordGetValue);
        }
        // The texts depend only on the view model, so they are re-read on 0x2 or 0x4 but not when
        // only the LiveData changes. With a null view model, both texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDictionaryString("set_your_password")
                    viewModelDictionaryStringSetYourPassword = viewModel.getDictionaryString("set_your_password");
                    // read viewModel.getDictionaryString("create_password")
                    viewModelDictionaryStringCreatePassword = viewModel.getDictionaryString("create_password");
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdate, viewModelDictionaryStringCreatePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDictionaryStringSetYourPassword);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener reads mViewModel when the click happens, so it is attached only on a
            // full invalidate and never needs to be replaced.
            this.btnUpdate.setOnClickListener(mCallback31);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltevik.kaodimuserapp.v2.viewModels.password.CreatePasswordViewModel viewModel = mViewModel;
        // viewModel.getNewPasswordInput() != null
        boolean viewModelNewPasswordInputJavaLangObjectNull = false;
        // viewModel.getNewPasswordInput().getValue()
        java.lang.String viewModelNewPasswordInputGetValue = null;
        // viewModel.getNewPasswordInput()
        androidx.lifecycle.LiveData<java.lang.String> viewModelNewPasswordInput = null;



        // newPasswordInput is not observed. Its value is read only at the moment of the click. If
        // the view model or the LiveData is null, the click does nothing. A null input value is
        // still passed to onCreatePasswordClicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelNewPasswordInput = viewModel.getNewPasswordInput();

            viewModelNewPasswordInputJavaLangObjectNull = (viewModelNewPasswordInput) != (null);
            if (viewModelNewPasswordInputJavaLangObjectNull) {




                viewModelNewPasswordInputGetValue = viewModelNewPasswordInput.getValue();

                viewModel.onCreatePasswordClicked(viewModelNewPasswordInputGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
