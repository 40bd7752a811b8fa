/*
 * Keeps the sign-in screen in step with a UserSigninViewModel. Password text flows both ways
 * between the model and etPassword, a LiveData flag enables the button, three labels come from
 * dictionary strings, and two clicks are sent to the model. setViewModel, invalidateAll and
 * onFieldChange (for the two observed LiveData) only set dirty bits. executeBindings then masks
 * those bits to choose which groups to read again and apply. Clicks go through two OnClickListener
 * objects numbered 1 and 2. _internalCallbackOnClick sends them to the model current at click
 * time, or drops them when no model is set.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.generated.callback.OnClickListener;

/**
 * Binds activity_user_signin to a UserSigninViewModel. Local field 0 is viewModel.password (two-way
 * with etPassword), 1 is viewModel.getIsSignInButtonEnabled(). Bit 0x4 marks a new view model and
 * 0x8 a full rebind.
 */
public class ActivityUserSigninBindingImpl extends ActivityUserSigninBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve beyond the tags and
     * ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id'd views take slots 5 to 9. Slots 0 to 4 are the tagged views that expressions
        // drive: the root, etPassword, tilPassword, tvForgotPassword and btnGetStarted.
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.lvTopMessage, 7);
        sViewsWithIds.put(R.id.rlBottomBar, 8);
        sViewsWithIds.put(R.id.viewShadow, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both click listeners are final and are built in the constructor before the first pass;
     * executeBindings attaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Called whenever etPassword's text changes, after executeBindings has registered it as the
     * text watcher. It pushes the text into viewModel.password, and the mask 0xd path later writes
     * that value back.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.veltevik.kaodimuserapp.v2.viewModels.userSignin.UserSigninViewModel viewModel = mViewModel;
            // Drops the edit when there is no model or no password LiveData, so typing before a
            // model is set changes nothing in the model.
            if (viewModel != null && viewModel.getPassword() != null) {
                viewModel.getPassword().setValue(callbackArg_0);
            }
        }
    };
    /**
     * All bits start set; the constructor's invalidateAll then narrows this to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: five tagged views (0 to 4) and five id'd views (5 to 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, for the password LiveData and the button-enabled LiveData, with
        // observer slots 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clears the tags the five tagged views carry, so that later lookups do not mistake them
        // for binding tags.
        this.btnGetStarted.setTag(null);
        this.etPassword.setTag(null);
        this.rlUserSigninRoot.setTag(null);
        this.tilPassword.setTag(null);
        this.tvForgotPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings checks. For example, 0x8 & 0xd = 0x8 and
                // 0x8 & 0xc = 0x8, so a full rebind refreshes every view and re-attaches the
                // listeners.
                mDirtyFlags = 0x8L;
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
        // Accepts only id 66, the same id setViewModel notifies; any other id returns false and is
        // not stored.
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.userSignin.UserSigninViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.userSignin.UserSigninViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xe and 0xc, so a new model re-reads both LiveData and the
            // three strings. It is not in 0x8, so the listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks anything; any other change notice returns false and triggers no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            // Local field 0 is the password LiveData. Its bit 0x1 re-runs only the 0xd group, the
            // password text.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            // Local field 1 is the enabled flag. Its bit 0x2 re-runs only the 0xe group, the
            // button's enabled state.
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock. Bits set by a callback during this pass
        // then start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.userSignin.UserSigninViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetIsSignInButtonEnabled = null;
        boolean viewModelGetIsSignInButtonEnabledGetValue = false;
        java.lang.String viewModelDictionaryStringPassword = null;
        java.lang.String viewModelDictionaryStringSignIn = null;
        java.lang.String viewModelDictionaryStringForgotPassword = null;

        // 0xd is 0x1 | 0x4 | 0x8: the password changed, a new model arrived, or a full rebind is
        // due.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.getPassword();
            }
            // Moves observer slot 0 to the current password LiveData, or drops it when null. That
            // is how later changes reach onFieldChange with local field 0.
            updateLiveDataRegistration(0, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordGetValue = viewModelPassword.getValue();
            }
        }
        // 0xe is 0x2 | 0x4 | 0x8; for example, a LiveData change alone (0x2) leaves the password
        // and the labels untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.getIsSignInButtonEnabled()
                viewModelGetIsSignInButtonEnabled = viewModel.getIsSignInButtonEnabled();
            }
            // Slot 1 now observes the enabled LiveData, or nothing when the model or its LiveData
            // is null.
            updateLiveDataRegistration(1, viewModelGetIsSignInButtonEnabled);
            if (viewModelGetIsSignInButtonEnabled != null) {
                // null counts as false
                viewModelGetIsSignInButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelGetIsSignInButtonEnabled.getValue());
            }
        }
        // 0xc is 0x4 | 0x8. The strings are not observed, so they are read again only for a new
        // model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            // With no model, all three strings stay null, and the views below are given null text
            // and hint.
            if (viewModel != null) {
                viewModelDictionaryStringPassword = viewModel.getDictionaryString("password");
                viewModelDictionaryStringSignIn = viewModel.getDictionaryString("sign_in");
                viewModelDictionaryStringForgotPassword = viewModel.getDictionaryString("forgot_password");
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the text alone when it already matches. This
            // keeps the value the inverse listener just wrote from being set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The button is disabled whenever the model, its LiveData or the value is null,
            // because the local starts at false.
            this.btnGetStarted.setEnabled(viewModelGetIsSignInButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetStarted, viewModelDictionaryStringSignIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgotPassword, viewModelDictionaryStringForgotPassword);
            // The password label is set as the TextInputLayout's hint rather than as text on the
            // edit field.
            this.tilPassword.setHint(viewModelDictionaryStringPassword);
        }
        // Runs only on a full rebind, so the listeners and the text watcher are attached once and
        // not again for each model.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnGetStarted.setOnClickListener(mCallback2);
            // Only the attribute-changed listener is supplied. The before, on and after text
            // callbacks are null, so etPassword's edits reach the model only through
            // etPasswordandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            this.tvForgotPassword.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, so a model set after the listeners were attached still
        // gets the clicks.
        com.veltevik.kaodimuserapp.v2.viewModels.userSignin.UserSigninViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // A click with no model set is ignored.
            return;
        }
        // An unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1:
                viewModel.onForgotPasswordClicked();
                break;
            case 2:
                viewModel.onSignInClicked();
                break;
        }
    }
}
