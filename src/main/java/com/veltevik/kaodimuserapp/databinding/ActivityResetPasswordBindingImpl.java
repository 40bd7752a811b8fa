/*
 * Ties three things to the model. The update button's enabled state follows one LiveData, the
 * error text follows another, and two labels come from the model's dictionary strings.
 * setViewModel, invalidateAll and onFieldChange record what changed in mDirtyFlags. Each
 * executeBindings pass copies and clears those bits under the lock, then refreshes only the views
 * whose masks match. A click on the update button goes through mCallback1 to
 * _internalCallbackOnClick, which uses whichever model is current at click time.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.generated.callback.OnClickListener;
import com.veltevik.kaodimuserapp.v2.viewModels.password.ResetPasswordViewModel;

/**
 * Binds activity_reset_password to a ResetPasswordViewModel. Local field 0 is
 * viewModel.getValidatePassword() (enables the button), 1 is viewModel.passwordResetError. Bit 0x4
 * marks a new view model and 0x8 a full rebind.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements OnClickListener.Listener {

    /**
     * Null because this binding maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 4 to 10 come from ids. Slots 0 to 3 are the root, mboundView1, btnUpdate and
        // tvError, as the casts below show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.lvTopMessage, 6);
        sViewsWithIds.put(R.id.etPassword, 7);
        sViewsWithIds.put(R.id.tvStrength, 8);
        sViewsWithIds.put(R.id.rlBottomBar, 9);
        sViewsWithIds.put(R.id.viewShadow, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * All bits stay set only until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexed 0 to 10; the casts in the private constructor depend on these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 must cover the highest id passed to updateLiveDataRegistration, which is 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.veltevik.design.components.PasswordField) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        // These four views receive bound values, so the tags mapBindings used to find them are
        // cleared.
        this.btnUpdate.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlResetPasswordRoot.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Comes last so the first pass sees mCallback1 already built; bit 0x8 then attaches it to
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches all four checks in executeBindings, so a full pass refreshes every
                // bound view and reattaches the listener.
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
        // 66 is the same id that setViewModel passes to notifyPropertyChanged, so the two must
        // stay equal. Any other id changes nothing and returns false.
        if (66 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        // Written before bit 0x4 is set, so the pass that sees the bit reads this model. A null
        // model disables the button and gives tvError a null text on that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only change id 0 from slot 0 or 1 counts. For example, slot 1 reporting sets 1L << 1 =
        // 0x2, which only the 0xe mask picks up, so only tvError is refreshed.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits set during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetValidatePassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordResetError = null;
        boolean viewModelGetValidatePasswordGetValue = false;
        java.lang.String viewModelPasswordResetErrorGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: the validate LiveData changed, a new model arrived, or a full
        // rebind was asked. After setViewModel alone only 0x4 is set; it matches 0xd, 0xe and 0xc
        // but not 0x8, so the listener is left as is.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelGetValidatePassword = viewModel.getValidatePassword();
            }
            // Registering, even with null, drops slot 0's previous LiveData, so an old model's
            // value stops driving the button.
            updateLiveDataRegistration(0, viewModelGetValidatePassword);
            if (viewModelGetValidatePassword != null) {
                // safeUnbox turns a null Boolean into false, so the button stays disabled until
                // the LiveData holds true.
                viewModelGetValidatePasswordGetValue = ViewDataBinding.safeUnbox(viewModelGetValidatePassword.getValue());
            }
            this.btnUpdate.setEnabled(viewModelGetValidatePasswordGetValue);
        }
        // 0xe is 0x2 | 0x4 | 0x8: the error LiveData changed, a new model arrived, or a full
        // rebind was asked.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelPasswordResetError = viewModel.getPasswordResetError();
            }
            // Registering, even with null, drops slot 1's previous LiveData, the same way slot 0
            // does above.
            updateLiveDataRegistration(1, viewModelPasswordResetError);
            if (viewModelPasswordResetError != null) {
                viewModelPasswordResetErrorGetValue = viewModelPasswordResetError.getValue();
            }
            TextViewBindingAdapter.setText(this.tvError, viewModelPasswordResetErrorGetValue);
        }
        // 0xc is a new model or a full rebind only, because dictionary strings are not observed.
        // Changes to them show only after one of those bits is set.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModel.getDictionaryString("set_your_new_password"));
            TextViewBindingAdapter.setText(this.btnUpdate, viewModel.getDictionaryString("reset_password"));
        }
        // Only a full rebind attaches the listener. The callback reads mViewModel when clicked, so
        // swapping the model needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnUpdate.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.onResetPasswordClicked(viewModel.getNewPasswordInput().getValue())
        ResetPasswordViewModel viewModel = mViewModel;
        // A click before any model is set, or after it is set to null, does nothing.
        if (viewModel != null) {
            viewModel.onResetPasswordClicked(viewModel.getNewPasswordInput().getValue());
        }
    }
}
