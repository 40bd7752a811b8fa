/*
 * Connects a signup layout to a UserSignupViewModel. The three text fields stay in sync both ways
 * with MutableLiveData on the view model, a LiveData boolean enables the sign-up button, and the
 * title, button text and hints come from the view model's dictionary strings. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. Typing flows
 * back through one InverseBindingListener per field, and a button click reaches onSignupClicked
 * through mCallback1 and _internalCallbackOnClick.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.generated.callback.OnClickListener;
import com.veltevik.kaodimuserapp.v2.viewModels.userSignup.UserSignupViewModel;

/**
 * Binds activity_user_signup to a UserSignupViewModel. Local fields: 0 usernameInput, 1 emailInput,
 * 2 passwordInput (each two-way with its field), 3 getIsSignupButtonEnabled(); their dirty bits are
 * 1 << id. Bit 0x10 marks a new view model and 0x20 a full rebind.
 */
public class ActivityUserSignupBindingImpl extends ActivityUserSignupBinding implements OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views carry no binding expression but still need a slot in the bindings array.
        // Each number is the index where mapBindings stores the view, and the constructor's casts
        // read it from that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.lvTopMessage, 10);
        sViewsWithIds.put(R.id.tvWhatsappConsent, 11);
        sViewsWithIds.put(R.id.cbWhatsappConsent, 12);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Fires on each edit of etName and writes the shown text into usernameInput. The view model is
     * read once into a local so the null check and the call use the same instance. With no view
     * model the edit is not stored anywhere.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.usernameInput.getValue()
            UserSignupViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Setting the LiveData comes back through onFieldChange slot 0, and
                // executeBindings then sets the same text on etName.
                // TextViewBindingAdapter.setText returns early when the text is unchanged, so this
                // does not loop or move the cursor.
                viewModel.getUsernameInput().setValue(TextViewBindingAdapter.getTextString(etName));
            }
        }
    };
    /**
     * Same pattern as the name field, for etEmail and emailInput (slot 1).
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailInput.getValue()
            UserSignupViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getEmailInput().setValue(TextViewBindingAdapter.getTextString(etEmail));
            }
        }
    };
    /**
     * Same pattern again, for etPassword and passwordInput (slot 2).
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordInput.getValue()
            UserSignupViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getPasswordInput().setValue(TextViewBindingAdapter.getTextString(etPassword));
            }
        }
    };
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x20,
     * which every mask tested in executeBindings still contains.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: indices 0 to 8 hold the bound views and 9 to 12 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching slots 0 to 3 in onFieldChange. Each
        // cast takes the view that mapBindings stored at that index.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has found
        // them.
        this.btnSignup.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.rlUserSignupRoot.setTag(null);
        this.tilEmail.setTag(null);
        this.tilName.setTag(null);
        this.tilPassword.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass, so views show view-model values once one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Replacing pending bits with 0x20 loses
                // nothing, because every block in executeBindings tests a mask that includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 66 is accepted and routed to setViewModel. Any other id returns false so the
        // caller knows this layout has no such variable.
        if (66 == variableId) {
            setViewModel((UserSignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserSignupViewModel ViewModel) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the listener setup. So a new view model re-reads all
            // four LiveData, moves their observers, and reloads the dictionary strings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 3 map to dirty bits 0x1 to 0x8. Only whole-value changes (fieldId 0) count.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
                // Example: emailInput (slot 1) changes, so bit 0x2 is set. Only the 0x32 block
                // matches that bit, so the pass refreshes etEmail alone.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change arriving during the pass
        // then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserSignupViewModel viewModel = mViewModel;
        // These locals stay null when there is no view model. Passing null to
        // updateLiveDataRegistration then drops the old observers.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsernameInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordInput = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetIsSignupButtonEnabled = null;
        boolean viewModelGetIsSignupButtonEnabledGetValue = false;

        // 0x31 combines slot 0's bit 0x1, the new-view-model bit 0x10 and the full-rebind bit
        // 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                viewModelUsernameInput = viewModel.getUsernameInput();
            }
            // Moves the slot 0 observer to this LiveData, or removes it on null, so later value
            // changes arrive through onFieldChange.
            updateLiveDataRegistration(0, viewModelUsernameInput);
            // With no LiveData, etName keeps whatever text it already shows.
            if (viewModelUsernameInput != null) {
                TextViewBindingAdapter.setText(this.etName, viewModelUsernameInput.getValue());
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                viewModelEmailInput = viewModel.getEmailInput();
            }
            updateLiveDataRegistration(1, viewModelEmailInput);
            if (viewModelEmailInput != null) {
                TextViewBindingAdapter.setText(this.etEmail, viewModelEmailInput.getValue());
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                viewModelPasswordInput = viewModel.getPasswordInput();
            }
            updateLiveDataRegistration(2, viewModelPasswordInput);
            if (viewModelPasswordInput != null) {
                TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordInput.getValue());
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                viewModelGetIsSignupButtonEnabled = viewModel.getIsSignupButtonEnabled();
            }
            updateLiveDataRegistration(3, viewModelGetIsSignupButtonEnabled);
            if (viewModelGetIsSignupButtonEnabled != null) {
                // safeUnbox turns a null value into false, so the button stays disabled until the
                // LiveData holds true.
                viewModelGetIsSignupButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelGetIsSignupButtonEnabled.getValue());
            }
            // This runs even without a view model, in which case the button is disabled.
            this.btnSignup.setEnabled(viewModelGetIsSignupButtonEnabledGetValue);
        }
        // The strings depend only on the view model, so they reload on bit 0x10 or 0x20. With no
        // view model, the previous texts and hints remain.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModel.getDictionaryString("create_your_account"));
            TextViewBindingAdapter.setText(this.btnSignup, viewModel.getDictionaryString("sign_up"));
            this.tilName.setHint(viewModel.getDictionaryString("full_name"));
            this.tilEmail.setHint(viewModel.getDictionaryString("email"));
            this.tilPassword.setHint(viewModel.getDictionaryString("password"));
        }
        // The listeners read mViewModel only when they fire, so they are attached once per full
        // rebind and need no change when the view model is replaced.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnSignup.setOnClickListener(mCallback1);
            // The before, on and after text hooks are left null. Only the InverseBindingListener
            // runs after each change to the text.
            TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no view model does nothing. sourceId is not checked because this binding
        // creates only callback 1.
        UserSignupViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSignupClicked();
        }
    }
}
