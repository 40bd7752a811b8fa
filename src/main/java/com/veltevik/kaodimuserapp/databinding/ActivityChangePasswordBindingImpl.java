/*
 * Concrete binding that keeps the change-password button in step with ChangePasswordViewModel.
 * Setting the model, or a change in the LiveData from getValidatePassword(), sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags and
 * recomputes only the parts whose bits are set: btnUpdate's click listener, its enabled state and
 * its dictionary text. A click reaches _internalCallbackOnClick through mCallback4, which reads
 * the current existing- and new-password LiveData values and passes both to
 * onUpdatePasswordClicked.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 through 9 of the bindings array; slot 0 (the root RelativeLayout) and
        // slot 1 (the update button) are found by layout tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.toolbar, 3);
        sViewsWithIds.put(com.veltevik.design.R.id.lvTopMessage, 4);
        sViewsWithIds.put(R.id.etExistingPassword, 5);
        sViewsWithIds.put(R.id.etNewPassword, 6);
        sViewsWithIds.put(R.id.tvStrength, 7);
        sViewsWithIds.put(R.id.rlBottomBar, 8);
        sViewsWithIds.put(R.id.viewShadow, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // all bits set so the first pass binds everything
    private long mDirtyFlags = -1L;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, so valid slots run from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the local field count: one observer slot, index 0, which
        // executeBindings uses for the validate-password LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.veltevik.design.components.PasswordField) bindings[5]
            , (com.veltevik.design.components.PasswordField) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.btnUpdate.setTag(null);
        this.rlChangePasswordRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // mCallback4 is created just above with source id 1, before invalidateAll schedules the
        // first pass, because that pass attaches it to btnUpdate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because every mask tested in executeBindings (0x7,
                // 0x6, 0x4) includes it.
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
        // Example: id 66 with a ChangePasswordViewModel stores it through setViewModel and returns
        // true; any other id leaves the binding untouched and returns false. A non-matching type
        // under id 66 throws ClassCastException at the cast.
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.password.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns both the LiveData lookup (mask 0x7) and the dictionary text (mask
            // 0x6), but not the listener assignment (mask 0x4).
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own property observers that variable 66 changed, then schedules
        // the rebind.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered with updateLiveDataRegistration(0, ...) in
        // executeBindings; no other ids are tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetValidatePassword((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetValidatePassword(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetValidatePassword, int fieldId) {
        // Returning true tells the base that a rebind is needed; only fieldId 0, a change of the
        // whole value, counts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelGetValidatePasswordGetValue = null;
        java.lang.String viewModelDictionaryStringUpdatePassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetValidatePassword = null;
        com.veltevik.kaodimuserapp.v2.viewModels.password.ChangePasswordViewModel viewModel = mViewModel;
        boolean viewModelGetValidatePasswordBoolean1Bit = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getValidatePassword()
                    viewModelGetValidatePassword = viewModel.getValidatePassword();
                }
                // Re-registers on the current model's LiveData, so replacing the model moves the
                // observer from the old LiveData to the new one.
                updateLiveDataRegistration(0, viewModelGetValidatePassword);


                if (viewModelGetValidatePassword != null) {
                    // read viewModel.getValidatePassword().getValue()
                    viewModelGetValidatePasswordGetValue = viewModelGetValidatePassword.getValue();
                }


                // read safeUnbox(viewModel.getValidatePassword().getValue())
                viewModelGetValidatePasswordBoolean1Bit = ViewDataBinding.safeUnbox(viewModelGetValidatePasswordGetValue);
            // Through safeUnbox above, a null model, a null LiveData or a null value all become
            // false, so btnUpdate stays disabled until validation reports true.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetValidatePasswordBoolean1Bit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The dictionary text depends only on the model object, not on the LiveData, so a
        // validation change (0x1 & 0x6 = 0) does not query it again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDictionaryString("update_password")
                    viewModelDictionaryStringUpdatePassword = viewModel.getDictionaryString("update_password");
                }
        }
        // The listener is attached only on a full pass; it reads mViewModel at click time, so
        // later model swaps need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnUpdate.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnUpdate.setEnabled(viewModelGetValidatePasswordBoolean1Bit);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // If the model is null, the text passed here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdate, viewModelDictionaryStringUpdatePassword);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.getNewPasswordInput().getValue()
        java.lang.String viewModelGetNewPasswordInputValue = null;
        // viewModel.getNewPasswordInput() != null
        boolean viewModelGetNewPasswordInputJavaLangObjectNull = false;
        // viewModel
        com.veltevik.kaodimuserapp.v2.viewModels.password.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel.getNewPasswordInput()
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetNewPasswordInput = null;
        // viewModel.getExistingPasswordInput().getValue()
        java.lang.String viewModelGetExistingPasswordInputValue = null;
        // viewModel.getExistingPasswordInput()
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetExistingPasswordInput = null;
        // viewModel.getExistingPasswordInput() != null
        boolean viewModelGetExistingPasswordInputJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If the model or either input LiveData is null, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelGetExistingPasswordInput = viewModel.getExistingPasswordInput();

            viewModelGetExistingPasswordInputJavaLangObjectNull = (viewModelGetExistingPasswordInput) != (null);
            if (viewModelGetExistingPasswordInputJavaLangObjectNull) {




                // A field left untouched can yield a null value; it is forwarded to
                // onUpdatePasswordClicked as it is.
                viewModelGetExistingPasswordInputValue = viewModelGetExistingPasswordInput.getValue();

                viewModelGetNewPasswordInput = viewModel.getNewPasswordInput();

                viewModelGetNewPasswordInputJavaLangObjectNull = (viewModelGetNewPasswordInput) != (null);
                if (viewModelGetNewPasswordInputJavaLangObjectNull) {




                    viewModelGetNewPasswordInputValue = viewModelGetNewPasswordInput.getValue();


                    // Example: with "old1" in the existing-password LiveData and "new2" in the new
                    // one, this calls onUpdatePasswordClicked("old1", "new2"); the binding itself
                    // applies no checks to them.
                    viewModel.onUpdatePasswordClicked(viewModelGetExistingPasswordInputValue, viewModelGetNewPasswordInputValue);
                }
            }
        }
    }
}
