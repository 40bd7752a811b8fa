/*
 * Binds the user-authentication screen to a UserAuthenticationViewModel, watching one
 * LiveData<Boolean> from getIsLoginButtonEnabled as local field 0. Three dirty bits drive
 * executeBindings: 0x1 when that LiveData changes, 0x2 when a view model is set, and 0x4 on
 * invalidateAll. Any bit re-registers the LiveData and sets the login button's enabled state. Only
 * 0x2 or 0x4 reloads the dictionary texts, and only 0x4 attaches the click listener. A click calls
 * onLoginButtonClicked on the current model.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class ActivityUserAuthenticationBindingImpl extends ActivityUserAuthenticationBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 4 to 9. Their ids come from three
        // different R classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.toolbar, 5);
        sViewsWithIds.put(com.veltevik.design.R.id.lvTopMessage, 6);
        sViewsWithIds.put(R.id.etEmailMobile, 7);
        sViewsWithIds.put(R.id.rlBottomBar, 8);
        sViewsWithIds.put(R.id.viewShadow, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView tvSubtitle;
    // listeners
    private OnClickListener mCallback2;
    /**
     * The all-ones start is overwritten by invalidateAll in the constructor, leaving exactly 0x4
     * for the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, indices 0 to 9, read by fixed index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the login-enabled LiveData that
        // updateLiveDataRegistration observes.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.btnLogin.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[1];
        this.tvSubtitle.setTag(null);
        this.rlUserAuthenticationRoot.setTag(null);
        this.tilEmailMobile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending 0x1 or 0x2 bits, which is harmless because 0x4 falls
                // under both the 0x7 and 0x6 masks.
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
        // 66 is the viewModel variable id. Other ids return false to signal they were not taken.
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.userAuthentication.UserAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.userAuthentication.UserAuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads both the texts and the LiveData, but the listener is not
            // reattached; the click handler reads mViewModel when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched value. Returning true tells ViewDataBinding to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetIsLoginButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetIsLoginButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetIsLoginButtonEnabled, int fieldId) {
        // Only fieldId 0 sets bit 0x1. For example, a LiveData update gives flags 0x1, so the next
        // pass hits the 0x7 blocks but skips the 0x6 and 0x4 ones.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so updates during binding set new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetIsLoginButtonEnabled = null;
        java.lang.Boolean viewModelGetIsLoginButtonEnabledGetValue = null;
        java.lang.String viewModelDictionaryStringEmailMobile = null;
        java.lang.String viewModelDictionaryStringLoginOrSignUpContinue = null;
        java.lang.String viewModelDictionaryStringBtnContinueTitle = null;
        boolean viewModelGetIsLoginButtonEnabledGetValueJavaLangObjectNull = false;
        com.veltevik.kaodimuserapp.v2.viewModels.userAuthentication.UserAuthenticationViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetIsLoginButtonEnabledGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Texts are read only for a new model or a full refresh, so a LiveData tick does not
            // call getDictionaryString again.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDictionaryString("email_mobile")
                        viewModelDictionaryStringEmailMobile = viewModel.getDictionaryString("email_mobile");
                        // read viewModel.getDictionaryString("login_or_sign_up_continue")
                        viewModelDictionaryStringLoginOrSignUpContinue = viewModel.getDictionaryString("login_or_sign_up_continue");
                        // read viewModel.getDictionaryString("btn_continue_title")
                        viewModelDictionaryStringBtnContinueTitle = viewModel.getDictionaryString("btn_continue_title");
                    }
            }

            if (viewModel != null) {
                // read viewModel.getIsLoginButtonEnabled()
                viewModelGetIsLoginButtonEnabled = viewModel.getIsLoginButtonEnabled();
            }
            // Moves the slot 0 observer onto the current model's LiveData, or drops it when the
            // model or LiveData is null. This keeps the button following the model that is set
            // now.
            updateLiveDataRegistration(0, viewModelGetIsLoginButtonEnabled);


            if (viewModelGetIsLoginButtonEnabled != null) {
                // read viewModel.getIsLoginButtonEnabled().getValue()
                viewModelGetIsLoginButtonEnabledGetValue = viewModelGetIsLoginButtonEnabled.getValue();
            }


            // read ViewModel.getIsLoginButtonEnabled().getValue() != null
            viewModelGetIsLoginButtonEnabledGetValueJavaLangObjectNull = (viewModelGetIsLoginButtonEnabledGetValue) != (null);
            // A null LiveData value leaves the flag false. With no model, or a LiveData holding
            // null, the login button is therefore disabled.
            if (viewModelGetIsLoginButtonEnabledGetValueJavaLangObjectNull) {
                // read ViewModel.getIsLoginButtonEnabled().getValue() ? true : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetIsLoginButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetIsLoginButtonEnabledGetValue);
            }
        }
            if ((dirtyFlags & 0x7L) != 0) {

                // Runs on every dirty bit, so the enabled state is rewritten after each LiveData
                // change, model swap or full refresh.
                this.btnLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelGetIsLoginButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x4L) != 0) {

                this.btnLogin.setOnClickListener(mCallback2);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, viewModelDictionaryStringBtnContinueTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelDictionaryStringLoginOrSignUpContinue);
                // The hint goes on the TextInputLayout, which shows it for etEmailMobile.
                this.tilEmailMobile.setHint(viewModelDictionaryStringEmailMobile);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltevik.kaodimuserapp.v2.viewModels.userAuthentication.UserAuthenticationViewModel viewModel = mViewModel;



        // viewModel.onLoginButtonClicked()
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // mViewModel was read once into a local, so the null check and the call use the same
        // object. A click with no model does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onLoginButtonClicked();
        }
    }
}
