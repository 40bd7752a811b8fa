/*
 * Connects the More tab layout to a MoreViewModel held in mViewModel. The static table gives each
 * of 26 view ids a slot in the binding array, and the constructor passes those views to the parent
 * binding, keeps the root layout and marks everything dirty so a first pass runs. Setting the view
 * model sets bit 0x20 and schedules a rebind. executeBindings then fetches five LiveData objects
 * (username, email, avatar, password flag, invite flag) and registers each under its own slot, so
 * a later change of value reaches onFieldChange and schedules another pass. Each pass sets
 * visibility from the login state, fills the name, email and picture, and attaches click listeners
 * that forward taps to the view model.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

/**
 * Binds the More tab to MoreViewModel: the profile bar or the log in and sign up buttons, a lock on each entry that needs an account, the entries the user's account allows, and every tap.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    /**
     * No included layouts, so mapBindings has only plain views to find.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the index its view gets in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root LinearLayout, so the ids take 1 to 26 and the array is
        // sized 27; each index must match the cast at the same position in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLogin, 1);
        sViewsWithIds.put(R.id.btnSignup, 2);
        sViewsWithIds.put(R.id.ivInviteAndEarnChevron, 3);
        sViewsWithIds.put(R.id.ivInviteAndEarnLock, 4);
        sViewsWithIds.put(R.id.ivPreferredVendorChevron, 5);
        sViewsWithIds.put(R.id.ivPreferredVendorLock, 6);
        sViewsWithIds.put(R.id.ivProfileChevron, 7);
        sViewsWithIds.put(R.id.ivProfileLock, 8);
        sViewsWithIds.put(R.id.ivProfilePicture, 9);
        sViewsWithIds.put(R.id.ivSaveLocationsChevron, 10);
        sViewsWithIds.put(R.id.ivSavedLocationsLock, 11);
        sViewsWithIds.put(R.id.ivSettingsChevron, 12);
        sViewsWithIds.put(R.id.ivSettingsLock, 13);
        sViewsWithIds.put(R.id.ivVendorDirectoryChevron, 14);
        sViewsWithIds.put(R.id.llCreatePassword, 15);
        sViewsWithIds.put(R.id.llInviteAndEarn, 16);
        sViewsWithIds.put(R.id.llNotLoggedInLayout, 17);
        sViewsWithIds.put(R.id.llPreferredVendor, 18);
        sViewsWithIds.put(R.id.llProfile, 19);
        sViewsWithIds.put(R.id.llSavedLocations, 20);
        sViewsWithIds.put(R.id.llSettings, 21);
        sViewsWithIds.put(R.id.llSupport, 22);
        sViewsWithIds.put(R.id.llVendorDirectory, 23);
        sViewsWithIds.put(R.id.rlProfileBar, 24);
        sViewsWithIds.put(R.id.tvEmail, 25);
        sViewsWithIds.put(R.id.tvName, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This field and the next four hold the LiveData last fetched from the view model. Keeping
     * them lets executeBindings read current values on passes where the view model itself did not
     * change.
     */
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelUsername;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelEmail;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.String> mViewModelAvatar;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelShowPassword;
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelShowInviteAndEarn;

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 27-slot array. The private
        // constructor then casts each slot to the type the parent binding expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, one for each LiveData registered in
        // executeBindings. The casts must follow the parameter order of the parent constructor.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 is the root view; clearing its tag removes the marker used to find it once it has
        // been captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so a first pass fills the views even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit and lies inside the 0x60 mask, so a full
                // invalidation also makes executeBindings fetch the LiveData again. The assignment
                // drops any other bits, which costs nothing because every pass applies all values.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidation, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false so the caller knows the variable was
        // not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.dashboard.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.dashboard.more.MoreViewModel ViewModel) {
        // The model is stored before the flag is raised, so a pass that sees 0x20 also sees the
        // new model. null is allowed: the LiveData fields become null, the listeners are removed
        // and the logged-out layout shows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind runs later, not here, so several setter calls in a row are applied in one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are the LiveData read in executeBindings; a change of their value
        // marks that slot and schedules a rebind.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == BR._all) {
            synchronized(this) {
                // The slot number becomes the bit; for example a change in the show-password
                // LiveData (slot 3) sets 1L << 3 = 0x8.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.dashboard.more.MoreViewModel viewModel = mViewModel;
        java.lang.String viewModelUsernameValue = null;
        // The LiveData is read again only when viewModel changes, so one object stays observed.
        if ((dirtyFlags & 0x60L) != 0) {
            // read viewModel.observeUsername()
            mViewModelUsername = viewModel != null ? viewModel.observeUsername() : null;
            // Stops observing whatever LiveData slot 0 held and starts observing the new one; null
            // only clears the slot. Slot numbers 0 to 4 must match the bound checked in
            // onFieldChange.
            updateLiveDataRegistration(0, mViewModelUsername);
        }
        if (mViewModelUsername != null) {
            // getValue returns null until the LiveData has a value, so the name view may receive
            // null.
            viewModelUsernameValue = mViewModelUsername.getValue();
        }
        java.lang.String viewModelEmailValue = null;
        // The LiveData is read again only when viewModel changes, so one object stays observed.
        if ((dirtyFlags & 0x60L) != 0) {
            // read viewModel.observeEmail()
            mViewModelEmail = viewModel != null ? viewModel.observeEmail() : null;
            updateLiveDataRegistration(1, mViewModelEmail);
        }
        if (mViewModelEmail != null) {
            viewModelEmailValue = mViewModelEmail.getValue();
        }
        java.lang.String viewModelAvatarValue = null;
        // The LiveData is read again only when viewModel changes, so one object stays observed.
        if ((dirtyFlags & 0x60L) != 0) {
            // read viewModel.observeAvatar()
            mViewModelAvatar = viewModel != null ? viewModel.observeAvatar() : null;
            updateLiveDataRegistration(2, mViewModelAvatar);
        }
        if (mViewModelAvatar != null) {
            viewModelAvatarValue = mViewModelAvatar.getValue();
        }
        java.lang.Boolean viewModelShowPasswordValue = null;
        // The LiveData is read again only when viewModel changes, so one object stays observed.
        if ((dirtyFlags & 0x60L) != 0) {
            // read viewModel.observeShowPassword()
            mViewModelShowPassword = viewModel != null ? viewModel.observeShowPassword() : null;
            updateLiveDataRegistration(3, mViewModelShowPassword);
        }
        if (mViewModelShowPassword != null) {
            // A Boolean that has never been set stays null here; safeUnbox further down turns it
            // into false.
            viewModelShowPasswordValue = mViewModelShowPassword.getValue();
        }
        java.lang.Boolean viewModelShowInviteAndEarnValue = null;
        // The LiveData is read again only when viewModel changes, so one object stays observed.
        if ((dirtyFlags & 0x60L) != 0) {
            // read viewModel.observeShowInviteAndEarn()
            mViewModelShowInviteAndEarn = viewModel != null ? viewModel.observeShowInviteAndEarn() : null;
            updateLiveDataRegistration(4, mViewModelShowInviteAndEarn);
        }
        if (mViewModelShowInviteAndEarn != null) {
            viewModelShowInviteAndEarnValue = mViewModelShowInviteAndEarn.getValue();
        }
        // Every pass applies all values; the flags only tell whether a pass is due.
        final com.veltevik.kaodimuserapp.v2.viewModels.dashboard.more.MoreViewModel model = viewModel;
        // The login state comes from a direct call rather than a registered LiveData. A change in
        // it therefore shows only when some other cause triggers a pass.
        boolean loggedIn = model != null && model.observeIsLoggedIn();
        // Locks and chevrons are opposites: logged in, every lock is GONE and every chevron is
        // VISIBLE; logged out, the reverse. A null model counts as logged out.
        int lock = loggedIn ? android.view.View.GONE : android.view.View.VISIBLE;
        int chevron = loggedIn ? android.view.View.VISIBLE : android.view.View.GONE;
        // Exactly one of the profile bar and the log in and sign up block is visible at a time.
        this.rlProfileBar.setVisibility(loggedIn ? android.view.View.VISIBLE : android.view.View.GONE);
        this.llNotLoggedInLayout.setVisibility(loggedIn ? android.view.View.GONE : android.view.View.VISIBLE);
        this.ivProfileLock.setVisibility(lock);
        this.ivSavedLocationsLock.setVisibility(lock);
        this.ivPreferredVendorLock.setVisibility(lock);
        this.ivInviteAndEarnLock.setVisibility(lock);
        this.ivSettingsLock.setVisibility(lock);
        this.ivProfileChevron.setVisibility(chevron);
        this.ivSaveLocationsChevron.setVisibility(chevron);
        this.ivPreferredVendorChevron.setVisibility(chevron);
        this.ivInviteAndEarnChevron.setVisibility(chevron);
        this.ivSettingsChevron.setVisibility(chevron);
        // Logged out, the invite entry stays and leads to the landing screen; logged in, it follows the
        // user's referral permission.
        this.llInviteAndEarn.setVisibility(!loggedIn || safeUnbox(viewModelShowInviteAndEarnValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        // Example: logged in with a password flag of true shows the entry. Logged out, it is
        // hidden whatever the flag, and a null flag unboxes to false and also hides it.
        this.llCreatePassword.setVisibility(loggedIn && safeUnbox(viewModelShowPasswordValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUsernameValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailValue);
        // The avatar URL may be null when the model or its LiveData is absent.
        com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.insertURLIntoImageView(this.ivProfilePicture, viewModelAvatarValue);
        // With a null model every listener below is set to null, so taps do nothing. Each lambda
        // captures this pass's final model, so a tap reaches that model until the next pass
        // replaces the listener.
        this.rlProfileBar.setOnClickListener(model == null ? null : v -> model.onProfileSectionClicked());
        this.llProfile.setOnClickListener(model == null ? null : v -> model.onProfileClicked());
        this.llSavedLocations.setOnClickListener(model == null ? null : v -> model.onSavedLocationClicked());
        this.llPreferredVendor.setOnClickListener(model == null ? null : v -> model.onPreferredVendorClicked());
        this.llVendorDirectory.setOnClickListener(model == null ? null : v -> model.onVendorDirectoryClicked());
        this.llInviteAndEarn.setOnClickListener(model == null ? null : v -> model.onInviteAndEarnClicked());
        this.llCreatePassword.setOnClickListener(model == null ? null : v -> model.onCreatePasswordClicked());
        this.llSettings.setOnClickListener(model == null ? null : v -> model.onSettingsButtonClicked());
        this.llSupport.setOnClickListener(model == null ? null : v -> model.onSupportButtonClicked());
        // The log in and sign up buttons sit in the logged-out block and forward to the model the
        // same way as the entries.
        this.btnLogin.setOnClickListener(model == null ? null : v -> model.onLoginClicked());
        this.btnSignup.setOnClickListener(model == null ? null : v -> model.onSignupClicked());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observeUsername()
        flag 1 (0x2L): viewModel.observeEmail()
        flag 2 (0x4L): viewModel.observeAvatar()
        flag 3 (0x8L): viewModel.observeShowPassword()
        flag 4 (0x10L): viewModel.observeShowInviteAndEarn()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
