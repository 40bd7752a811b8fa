/*
 * Concrete binding for the profile layout; it fills two hints and six labels with the view model's
 * dictionary strings. The constructor resolves twenty view slots, clears the tags of the root and
 * the eight bound text views, and finally calls invalidateAll. setViewModel and invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * in one locked step, reads the strings from the model and pushes them into the views. The methods
 * touch mDirtyFlags only inside synchronized(this) blocks.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veltevik.design.components.bottomBars.FullWidthBottomBar;
import com.veltevik.kaodimuserapp.v2.viewModels.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views that take no bound value are listed here, at slots 9 to 19. Slots 0 to 8 hold
        // the root and the eight views that executeBindings writes to, and they are not looked up
        // through this table.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.appBarLayout, 9);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.toolbar, 10);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.actionbarBorder, 11);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.viewBanner, 12);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.pBProfile, 13);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivProfileImage, 14);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivEditAvatar, 15);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.pbAvatar, 16);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tilName, 17);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tilEmail, 18);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.bottomBar, 19);
    }
    // views
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: indexes 0 to 19, up to the highest slot in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so the slot numbers jump around. For example,
        // etEmail is slot 2 and etName is slot 1.
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (AppBarLayout) bindings[9]
            , (FullWidthBottomBar) bindings[19]
            , (RelativeLayout) bindings[0]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[1]
            , (ImageView) bindings[15]
            , (CircleImageView) bindings[14]
            , (ProgressBar) bindings[13]
            , (ProgressBar) bindings[16]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[17]
            , (Toolbar) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[12]
            );
        this.clContainer.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        // Slots 3 and 6 have no public field in the parent, so the text views that show the
        // mobile-number and password labels are kept here as private fields.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCreateNewPassword.setTag(null);
        this.tvCreateNewPhone.setTag(null);
        this.tvPassword.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the invalidate-all flag, and replaces any earlier bits.
                // executeBindings tests 0x3, so this bit alone causes all eight strings to be read
                // again.
                mDirtyFlags = 0x2L;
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
        // 66 is the only id accepted. It routes to setViewModel, and any other id returns false
        // without changing anything.
        if (66 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 66, the same id setVariable accepts, and then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setter that runs during this rebind
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDictionaryMemberCreateNewJavaLangString = null;
        com.veltevik.kaodimuserapp.v2.viewModels.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelDictionaryMemberNameJavaLangString = null;
        java.lang.String viewModelDictionaryMemberChangeMobileNumJavaLangString = null;
        java.lang.String viewModelDictionaryMemberPasswordJavaLangString = null;
        java.lang.String viewModelDictionaryMemberEmailJavaLangString = null;
        java.lang.String viewModelDictionaryMemberCreateNewPasswordJavaLangString = null;
        java.lang.String viewModelDictionaryMemberMobileNumberJavaLangString = null;
        java.lang.String viewModelDictionaryMemberNumberNotSetJavaLangString = null;

        // Either bit triggers a full read. For example, after the constructor the flags are 0x2,
        // and setViewModel(model) makes them 0x3. Since 0x3 & 0x3 is nonzero, all eight strings
        // are fetched in one pass if the model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the eight strings stay null and the views below receive
                // null hints and null text.
                if (viewModel != null) {
                    // read viewModel.Dictionary
                    viewModelDictionaryMemberCreateNewJavaLangString = viewModel.getDictionaryString("create_new");
                    // read viewModel.Dictionary
                    viewModelDictionaryMemberNameJavaLangString = viewModel.getDictionaryString("name");
                    // read viewModel.Dictionary
                    viewModelDictionaryMemberChangeMobileNumJavaLangString = viewModel.getDictionaryString("change_mobile_number");
                    // read viewModel.Dictionary
                    viewModelDictionaryMemberPasswordJavaLangString = viewModel.getDictionaryString("password");
                    // read viewModel.Dictionary
                    viewModelDictionaryMemberEmailJavaLangString = viewModel.getDictionaryString("email");
                    // read viewModel.Dictionary
                    viewModelDictionaryMemberCreateNewPasswordJavaLangString = viewModel.getDictionaryString("create_new_password");
                    // read viewModel.Dictionary
                    viewModelDictionaryMemberMobileNumberJavaLangString = viewModel.getDictionaryString("mobile_number");
                    // read viewModel.Dictionary
                    viewModelDictionaryMemberNumberNotSetJavaLangString = viewModel.getDictionaryString("number_not_set");
                }
        }
        // Same test as above. The two edit fields get hints through setHint, and the six labels
        // get text through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etEmail.setHint(viewModelDictionaryMemberEmailJavaLangString);
            this.etName.setHint(viewModelDictionaryMemberNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDictionaryMemberMobileNumberJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDictionaryMemberPasswordJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateNewPassword, viewModelDictionaryMemberCreateNewJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateNewPhone, viewModelDictionaryMemberChangeMobileNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword, viewModelDictionaryMemberCreateNewPasswordJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelDictionaryMemberNumberNotSetJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
