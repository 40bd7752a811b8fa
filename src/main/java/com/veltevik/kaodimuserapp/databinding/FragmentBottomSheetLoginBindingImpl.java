/*
 * Binds the login bottom sheet to a LoginBottomSheetViewModelImpl. Setting the view model or
 * invalidating marks bits in mDirtyFlags, and executeBindings then fills the hint, labels and
 * header texts with dictionary strings from the view model before rebinding the included header.
 * The header binding takes part in every phase: invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to it, and its own changes reach this class through
 * onFieldChange as local field 0. Clicks on the email row go through mCallback63 to
 * _internalCallbackOnClick and on to the view model.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.R;

public class FragmentBottomSheetLoginBindingImpl extends FragmentBottomSheetLoginBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total; the header layout is included inside the view at slot 1, and its
        // binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_bottom_sheet_header"},
            new int[] {9},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_bottom_sheet_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The bottom bar and the Facebook image are located by id into slots 10 and 11;
        // mapBindings locates the other slots from the layout itself.
        sViewsWithIds.put(R.id.llBottomBar, 10);
        sViewsWithIds.put(R.id.ivFacebookLogin, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBottomSheetLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the included header binding, whose changes come back through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.veltevik.kaodimuserapp.databinding.ItemBottomSheetHeaderBinding) bindings[9]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orText.setTag(null);
        this.rlEmailView.setTag(null);
        this.rootLayout.setTag(null);
        this.tvPrivacyPolicyBottomSheet.setTag(null);
        this.tvTermsOfServiceBottomSheet.setTag(null);
        // Registers the header as a child binding, so its changes are reported here as local field
        // 0.
        setContainedBinding(this.vLoginToContinueBottomSheet);
        setRootTag(root);
        // listeners
        mCallback63 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. The header is invalidated as well, so both
                // layouts rebind on the next pass.
                mDirtyFlags = 0x10L;
        }
        vLoginToContinueBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, so a caller waiting on this binding also waits
        // for the header.
        if (vLoginToContinueBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is routed to its setter: 58 to setSkippable, 66 (the id setViewModel also
        // notifies) to setViewModel, and 7 to setBuildFlavor. An unknown id returns false.
        if (58 == variableId) {
            setSkippable((java.lang.Boolean) variable);
        }
        else if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.loginBottomSheet.LoginBottomSheetViewModelImpl) variable);
        }
        else if (7 == variableId) {
            setBuildFlavor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkippable(@Nullable Boolean Skippable) {
        // No dirty bit or rebind follows, and executeBindings does not read this value.
        this.mSkippable = Skippable;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.loginBottomSheet.LoginBottomSheetViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside mask 0x14, so the next pass reloads every dictionary string; it is
            // outside 0x10, so the email click listener is not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setBuildFlavor(@Nullable String BuildFlavor) {
        // Like setSkippable, this only stores the value; executeBindings does not read it.
        this.mBuildFlavor = BuildFlavor;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the header binding uses the same lifecycle owner as this one.
        vLoginToContinueBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVLoginToContinueBottomSheet((com.veltevik.kaodimuserapp.databinding.ItemBottomSheetHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVLoginToContinueBottomSheet(com.veltevik.kaodimuserapp.databinding.ItemBottomSheetHeaderBinding VLoginToContinueBottomSheet, int fieldId) {
        // Only fieldId 0 marks bit 0x1, and returning true asks for a rebind. 0x1 is outside both
        // masks 0x14 and 0x10, so no view here is refreshed; the pass still runs executeBindingsOn
        // for the header.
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
            // Flags are copied and cleared under the lock, so bits set during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.loginBottomSheet.LoginBottomSheetViewModelImpl viewModel = mViewModel;
        java.lang.String viewModelGetDictionaryStringClose = null;
        java.lang.String viewModelGetDictionaryStringByUsingYouAgreeToOurAppName = null;
        java.lang.String viewModelGetDictionaryStringAppNameLocalized = null;
        java.lang.String viewModelGetDictionaryStringEnterMobileNumberOrEmail = null;
        java.lang.String viewModelGetDictionaryStringAmpersand = null;
        java.lang.String viewModelGetDictionaryStringLoginOrSignUpContinue = null;
        java.lang.String viewModelGetDictionaryStringOrSignInWith = null;
        java.lang.String viewModelGetDictionaryStringTermsOfService = null;
        java.lang.String viewModelGetDictionaryStringPrivacyPolicy = null;

        if ((dirtyFlags & 0x14L) != 0) {



                // With a null view model all nine strings stay null, and the hint and texts are
                // set to null.
                if (viewModel != null) {
                    // read viewModel.getDictionaryString(close)
                    viewModelGetDictionaryStringClose = viewModel.getDictionaryString("close");
                    // read viewModel.getDictionaryString(app_name_localized)
                    viewModelGetDictionaryStringAppNameLocalized = viewModel.getDictionaryString("app_name_localized");
                    // read viewModel.getDictionaryString(terms_of_service)
                    viewModelGetDictionaryStringTermsOfService = viewModel.getDictionaryString("terms_of_service");
                    // read viewModel.getDictionaryString(enter_mobile_number_or_email)
                    viewModelGetDictionaryStringEnterMobileNumberOrEmail = viewModel.getDictionaryString("enter_mobile_number_or_email");
                    // read viewModel.getDictionaryString(ampersand)
                    viewModelGetDictionaryStringAmpersand = viewModel.getDictionaryString("ampersand");
                    // read viewModel.getDictionaryString(login_or_sign_up_continue)
                    viewModelGetDictionaryStringLoginOrSignUpContinue = viewModel.getDictionaryString("login_or_sign_up_continue");
                    // read viewModel.getDictionaryString(or_sign_in_with)
                    viewModelGetDictionaryStringOrSignInWith = viewModel.getDictionaryString("or_sign_in_with");
                    // read viewModel.getDictionaryString(privacy_policy)
                    viewModelGetDictionaryStringPrivacyPolicy = viewModel.getDictionaryString("privacy_policy");
                }
                // The agreement line is built after app_name_localized is fetched, because that
                // string is passed in as its argument.
                if (viewModel != null) {
                    // read viewModel.getDictionaryString(by_using_you_agree_to_our, app_name_localized)
                    viewModelGetDictionaryStringByUsingYouAgreeToOurAppName = viewModel.getDictionaryString("by_using_you_agree_to_our", viewModelGetDictionaryStringAppNameLocalized);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation (0x10), which the constructor triggers, so
            // setting a new view model leaves the existing listener in place.
            this.rlEmailView.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Example: after setViewModel the flags are 0x4, and 0x4 & 0x14 is nonzero, so every
            // text is rewritten. After only a header change the flags are 0x1 and this block is
            // skipped.
            this.mboundView3.setHint(viewModelGetDictionaryStringEnterMobileNumberOrEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGetDictionaryStringByUsingYouAgreeToOurAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGetDictionaryStringAmpersand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orText, viewModelGetDictionaryStringOrSignInWith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivacyPolicyBottomSheet, viewModelGetDictionaryStringPrivacyPolicy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsOfServiceBottomSheet, viewModelGetDictionaryStringTermsOfService);
            // The header receives its close and title texts as variables before it is rebound
            // below.
            this.vLoginToContinueBottomSheet.setRightButtonText(viewModelGetDictionaryStringClose);
            this.vLoginToContinueBottomSheet.setTitleText(viewModelGetDictionaryStringLoginOrSignUpContinue);
        }
        // The header is rebound last on every pass, so it sees the values set just above.
        executeBindingsOn(vLoginToContinueBottomSheet);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veltevik.kaodimuserapp.v2.viewModels.loginBottomSheet.LoginBottomSheetViewModelImpl viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once, so the check and the call use one reference. A click with
        // no view model does nothing, and sourceId is ignored since only callback 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEmailButtonClicked();
        }
    }
}
