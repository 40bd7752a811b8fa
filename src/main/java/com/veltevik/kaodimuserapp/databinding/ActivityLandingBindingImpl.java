/*
 * Binds the landing screen's layout to three inputs: a build-flavor string, a skippable flag and a
 * LandingViewModel. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. The flavor picks the product logo, the flag shows or hides the skip
 * view, and the model supplies every displayed string. Clicks on the skip and email views come
 * back through _internalCallbackOnClick, which calls the model that is current at click time.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.generated.callback.OnClickListener;
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters;

import veltevik.com.kaodesk.R;

/**
 * Implements OnClickListener.Listener so the two click callbacks built in the constructor can
 * route back into _internalCallbackOnClick with their source ids 1 and 2.
 */
public class ActivityLandingBindingImpl extends ActivityLandingBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to slots 11 to 16 of the bindings array,
     * so mapBindings can fill those slots by id. Slots 0 to 10 are found by mapBindings without
     * this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.toolbarTitle, 13);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rlContainer, 14);
        sViewsWithIds.put(R.id.llBottomContainer, 15);
        sViewsWithIds.put(R.id.rlLogin, 16);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    /**
     * mboundView5 receives its string as a hint, not as text, so the prompt shows only while the
     * field is empty.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * mCallback33 carries source id 1 and goes on rlSkip. mCallback34 carries source id 2 and goes
     * on rlEmailView. Both are attached only in a pass where bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * The bindings array has 17 slots, indices 0 to 16, matching the highest slot used in
     * sViewsWithIds and the casts below.
     */
    public ActivityLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0, so no observable fields are watched, which is why
     * onFieldChange always returns false. The superclass assigns the public view fields first; the
     * private views, tags, callbacks and the initial invalidate follow in that order.
     */
    private ActivityLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are set to null on every view filled from slots 0 to 10, after mapBindings has
        // located them; the id-only views in slots 11 to 16 are left untouched.
        this.ivProductLogo.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orText.setTag(null);
        this.rlEmailView.setTag(null);
        this.rlLandingRoot.setTag(null);
        this.rlSkip.setTag(null);
        this.tvPrivacyPolicyBottomSheet.setTag(null);
        this.tvTermsOfServiceBottomSheet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x8. That is enough because every mask tested in
     * executeBindings (0x9, 0xa, 0xc and 0x8) contains 0x8, so the next pass recomputes every view
     * and re-attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings has taken the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id to its typed setter. An unknown id changes nothing and returns
     * false. A value of the wrong type fails at the cast with ClassCastException, while null
     * passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setBuildFlavor((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setSkippable((java.lang.Boolean) variable);
        }
        else if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.authentication.LandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. executeBindings tests it through the mask 0x9, so only the logo is recomputed.
     */
    @Override
    public void setBuildFlavor(@Nullable java.lang.String BuildFlavor) {
        this.mBuildFlavor = BuildFlavor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which is tested through 0xa. For example, setSkippable(null) leads safeUnbox
     * to return false, so rlSkip becomes GONE.
     */
    @Override
    public void setSkippable(@Nullable java.lang.Boolean Skippable) {
        this.mSkippable = Skippable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, tested through 0xc, so all nine strings are read again from the new model.
     */
    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.authentication.LandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * No observable is registered, so changes inside the model never trigger a rebind. Displayed
     * strings refresh only after setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the same lock the setters use. A setter that runs during
     * the pass therefore sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input field is read once into a local, so one pass uses a consistent set of values
        // even if a setter runs meanwhile.
        java.lang.String buildFlavor = mBuildFlavor;
        java.lang.Boolean skippable = mSkippable;
        com.veltevik.kaodimuserapp.v2.viewModels.authentication.LandingViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable ivProductLogoAndroidDrawableIllusLogoGawinAndroidDrawableIllusLogoBeres = null;
        java.lang.String viewModelGetDictionaryStringTermsofservice = null;
        java.lang.String viewModelGetDictionaryStringLoginSignupcontinue = null;
        int skippableViewGONEViewVISIBLE = 0;
        java.lang.String viewModelGetDictionaryStringOrsigninwith = null;
        java.lang.String viewModelGetDictionaryStringPrivacypolicy = null;
        java.lang.String viewModelGetDictionaryStringEntermobilenumberoremail = null;
        java.lang.String viewModelGetDictionaryStringAmpersand = null;
        java.lang.String viewModelGetDictionaryStringByusingyouagreetoour = null;
        boolean androidBuildFlavorContainsVeltevik = false;
        boolean androidBuildFlavorContainsBeres = false;
        android.graphics.drawable.Drawable ivProductLogoAndroidDrawableIllusLogoVeltevik = null;
        boolean skippableBooleanUnboxSkippable = false;
        java.lang.String viewModelGetDictionaryStringSkip = null;
        java.lang.String viewModelGetDictionaryStringAppNameLocalized = null;

        // 0x9 is the flavor bit 0x1 together with the full-invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // read buildFlavor.contains("veltevik")
                if (buildFlavor != null) {
                    // A null flavor counts as not containing "veltevik", so it falls through to the
                    // beres/gawin choice.
                    androidBuildFlavorContainsVeltevik = buildFlavor.contains("veltevik");
                }


                if((dirtyFlags & 0x9L) != 0) {
                    if(androidBuildFlavorContainsVeltevik) {
                            // 0x200 and 0x100 record the branch taken. 0x100 gates the "beres"
                            // check below, so that check runs only when "veltevik" is absent.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // Example: a flavor such as "demo" contains neither "veltevik" nor "beres". That sets
        // 0x100, this block runs, and the beres test fails, so the gawin drawable is chosen.
        if ((dirtyFlags & 0x100L) != 0) {



                // read buildFlavor.contains("beres")
                if (buildFlavor != null) {
                    androidBuildFlavorContainsBeres = buildFlavor.contains("beres");
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(androidBuildFlavorContainsBeres) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // A null flavor leaves androidBuildFlavorContainsBeres false, so it also falls to
                // the gawin logo.
                ivProductLogoAndroidDrawableIllusLogoGawinAndroidDrawableIllusLogoBeres = androidBuildFlavorContainsBeres ? AppCompatResources.getDrawable(ivProductLogo.getContext(), com.veltevik.kaodimuserapp.R.drawable.illus_logo_beres) : AppCompatResources.getDrawable(ivProductLogo.getContext(), com.veltevik.kaodimuserapp.R.drawable.illus_logo_gawin);
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // "veltevik" takes precedence over "beres": a flavor "kaodimberes" shows the veltevik
                // logo.
                ivProductLogoAndroidDrawableIllusLogoVeltevik = androidBuildFlavorContainsVeltevik ? AppCompatResources.getDrawable(ivProductLogo.getContext(), com.veltevik.kaodimuserapp.R.drawable.illus_logo_veltevik) : ivProductLogoAndroidDrawableIllusLogoGawinAndroidDrawableIllusLogoBeres;
        }
        // 0xa is the skippable bit 0x2 together with 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ViewDataBinding.safeUnbox(skippable)
                skippableBooleanUnboxSkippable = ViewDataBinding.safeUnbox(skippable);
                if((dirtyFlags & 0xaL) != 0) {
                    if(skippableBooleanUnboxSkippable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                skippableViewGONEViewVISIBLE = skippableBooleanUnboxSkippable ? View.VISIBLE : View.GONE;
        }
        // 0xc is the model bit 0x4 together with 0x8. With a null model every string stays null
        // and is still written to the views below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    viewModelGetDictionaryStringEntermobilenumberoremail = viewModel.getDictionaryString("enter_mobile_number_or_email");
                    viewModelGetDictionaryStringLoginSignupcontinue = viewModel.getDictionaryString("login_or_sign_up_continue");
                    viewModelGetDictionaryStringOrsigninwith = viewModel.getDictionaryString("or_sign_in_with");
                    viewModelGetDictionaryStringPrivacypolicy = viewModel.getDictionaryString("privacy_policy");
                    viewModelGetDictionaryStringSkip = viewModel.getDictionaryString("skip");
                    viewModelGetDictionaryStringAppNameLocalized = viewModel.getDictionaryString("app_name_localized");
                    viewModelGetDictionaryStringTermsofservice = viewModel.getDictionaryString("terms_of_service");
                    viewModelGetDictionaryStringAmpersand = viewModel.getDictionaryString("ampersand");
                }

                // Runs after the first block because it needs the app name that block reads.
                if (viewModel != null) {
                    // the agreement text is formatted with the localized app name
                    viewModelGetDictionaryStringByusingyouagreetoour = viewModel.getDictionaryString("by_using_you_agree_to_our", viewModelGetDictionaryStringAppNameLocalized);
                }
        }

        // The logo is written only when the flavor or a full invalidate is pending, so a later
        // setViewModel call does not reload it.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setImageDrawable(this.ivProductLogo, ivProductLogoAndroidDrawableIllusLogoVeltevik);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetDictionaryStringLoginSignupcontinue);
            this.mboundView5.setHint(viewModelGetDictionaryStringEntermobilenumberoremail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGetDictionaryStringByusingyouagreetoour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelGetDictionaryStringAmpersand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orText, viewModelGetDictionaryStringOrsigninwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rlSkip, viewModelGetDictionaryStringSkip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivacyPolicyBottomSheet, viewModelGetDictionaryStringPrivacypolicy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsOfServiceBottomSheet, viewModelGetDictionaryStringTermsofservice);
        }
        // Only bit 0x8, set by the constructor's invalidateAll or a later invalidateAll,
        // re-attaches the listeners; the setters never touch them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlEmailView.setOnClickListener(mCallback34);
            this.rlSkip.setOnClickListener(mCallback33);
        }
        // The visibility of rlSkip is set separately from its text, so setSkippable alone leaves
        // the text as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rlSkip.setVisibility(skippableViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from rlSkip and id 2 from rlEmailView; any other id is ignored.
        // mViewModel is read at click time, so a model set after binding is used, and a null model
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.veltevik.kaodimuserapp.v2.viewModels.authentication.LandingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSkipButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.veltevik.kaodimuserapp.v2.viewModels.authentication.LandingViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel2.onEmailButtonClicked();
                }
                break;
            }
        }
    }
    // Dirty Flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
