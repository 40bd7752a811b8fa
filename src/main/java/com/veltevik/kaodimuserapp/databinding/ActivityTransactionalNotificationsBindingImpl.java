/*
 * Concrete binding for the transactional notifications screen: it looks up every view once, then
 * fills twenty text labels with strings from NotificationsViewModel.getDictionaryString. The
 * static block maps the views that have ids to array slots 21 to 37, mapBindings fills slots 0 to
 * 20 from layout tags, and the constructor casts each slot into a field. State flows through one
 * dirty-flag word: setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings clears them and rewrites all labels when either bit is set. Only the labels are
 * bound; the switch states are not.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ActivityTransactionalNotificationsBindingImpl extends ActivityTransactionalNotificationsBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null and skips include handling.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot its view takes in the bindings array; the constructor
        // reads slots 21 to 37 back with the same numbers, so changing a value here without the
        // matching cast puts the wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ablTransactionalNotifications, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.swAppNotificationsMessages, 23);
        sViewsWithIds.put(R.id.swAppNotificationsQuotes, 24);
        sViewsWithIds.put(R.id.swAppNotificationsCompleted, 25);
        sViewsWithIds.put(R.id.swAppNotificationsDirect, 26);
        sViewsWithIds.put(R.id.swAppNotificationsAccepted, 27);
        sViewsWithIds.put(R.id.swEmailNotificationsMessages, 28);
        sViewsWithIds.put(R.id.swEmailNotificationsQuotes, 29);
        sViewsWithIds.put(R.id.swEmailNotificationsCompleted, 30);
        sViewsWithIds.put(R.id.swEmailNotificationsDirect, 31);
        sViewsWithIds.put(R.id.swEmailNotificationsAccepted, 32);
        sViewsWithIds.put(R.id.swSMSNotificationsMessages, 33);
        sViewsWithIds.put(R.id.swSMSNotificationsQuotes, 34);
        sViewsWithIds.put(R.id.swSMSNotificationsCompleted, 35);
        sViewsWithIds.put(R.id.swSMSNotificationsDirect, 36);
        sViewsWithIds.put(R.id.swSMSNotificationsAccepted, 37);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityTransactionalNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 38 slots, one more than the highest index 37 used above, so every index the
        // constructor reads is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Private so the bindings array can only come from mapBindings through the public constructor.
     */
    private ActivityTransactionalNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which observes nothing; each slot is cast
        // to the type the superclass expects, so a layout change that swaps a view's class fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Switch) bindings[27]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[26]
            , (android.widget.Switch) bindings[23]
            , (android.widget.Switch) bindings[24]
            , (android.widget.Switch) bindings[32]
            , (android.widget.Switch) bindings[30]
            , (android.widget.Switch) bindings[31]
            , (android.widget.Switch) bindings[28]
            , (android.widget.Switch) bindings[29]
            , (android.widget.Switch) bindings[37]
            , (android.widget.Switch) bindings[35]
            , (android.widget.Switch) bindings[36]
            , (android.widget.Switch) bindings[33]
            , (android.widget.Switch) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        // Slots 1 to 20 are the text views that executeBindings fills; each tag only served to
        // locate the view during mapBindings and is cleared once the view is held in a field.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The root is cleared the same way; the views found by id in slots 21 to 37 carry no such
        // tag and are left alone.
        this.rlPromotionalNotificationsRoot.setTag(null);
        // Stores this binding on the root view so that a later bind or DataBindingUtil.getBinding
        // on that view returns it instead of mapping the views again.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the labels are filled even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with just flag 1, which the
                // 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules the pass rather than running it inline, so several changes
        // before the next frame collapse into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the read is under the same
            // lock as every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 66, which tells callers that this layout declares no
        // such variable; a value of the wrong type for id 66 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 66 is the binding id of the viewModel variable
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications.NotificationsViewModel ViewModel) {
        // The model is stored before the dirty bit is raised, so a pass started by that bit
        // already sees the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the bindable view model property changed, then
        // schedules executeBindings.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to; label text only
        // changes through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setViewModel arriving during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDictionaryViewModelGetDictionaryStringNewQuotes = null;
        java.lang.String viewModelDictionaryViewModelGetDictionaryStringSmsNotifications = null;
        java.lang.String viewModelDictionaryViewModelGetDictionaryStringNewMessages = null;
        java.lang.String viewModelDictionaryViewModelGetDictionaryStringRequestAccepted = null;
        java.lang.String viewModelDictionaryViewModelGetDictionaryStringNewDirectQuotes = null;
        java.lang.String viewModelDictionaryViewModelGetDictionaryStringNewCompletedJobs = null;
        java.lang.String viewModelDictionaryViewModelGetDictionaryStringTransactionalNotificationsDescription = null;
        java.lang.String viewModelDictionaryViewModelGetDictionaryStringEmailNotifications = null;
        java.lang.String viewModelDictionaryViewModelGetDictionaryStringAppNotifications = null;
        java.lang.String viewModelDictionaryViewModelGetDictionaryStringTransactionalNotifications = null;
        // Reads the field once, so every label in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications.NotificationsViewModel viewModel = mViewModel;

        // The 0x3 mask covers flag 0 (view model set) and flag 1 (invalidateAll), so either one
        // refreshes all twenty labels.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every string stays null, and the labels below are cleared
                // rather than left with old text.
                if (viewModel != null) {
                    // read viewModel.getDictionaryString("new_quotes")
                    viewModelDictionaryViewModelGetDictionaryStringNewQuotes = viewModel.getDictionaryString("new_quotes");
                    // read viewModel.getDictionaryString("sms_notifications")
                    viewModelDictionaryViewModelGetDictionaryStringSmsNotifications = viewModel.getDictionaryString("sms_notifications");
                    // read viewModel.getDictionaryString("transactional_notifications")
                    viewModelDictionaryViewModelGetDictionaryStringTransactionalNotifications = viewModel.getDictionaryString("transactional_notifications");
                    // read viewModel.getDictionaryString("new_messages")
                    viewModelDictionaryViewModelGetDictionaryStringNewMessages = viewModel.getDictionaryString("new_messages");
                    // read viewModel.getDictionaryString("request_accepted")
                    viewModelDictionaryViewModelGetDictionaryStringRequestAccepted = viewModel.getDictionaryString("request_accepted");
                    // read viewModel.getDictionaryString("new_completed_jobs")
                    viewModelDictionaryViewModelGetDictionaryStringNewCompletedJobs = viewModel.getDictionaryString("new_completed_jobs");
                    // read viewModel.getDictionaryString("transactional_notifications_description")
                    viewModelDictionaryViewModelGetDictionaryStringTransactionalNotificationsDescription = viewModel.getDictionaryString("transactional_notifications_description");
                    // read viewModel.getDictionaryString("email_notifications")
                    viewModelDictionaryViewModelGetDictionaryStringEmailNotifications = viewModel.getDictionaryString("email_notifications");
                    // read viewModel.getDictionaryString("app_notifications")
                    viewModelDictionaryViewModelGetDictionaryStringAppNotifications = viewModel.getDictionaryString("app_notifications");
                    // read viewModel.getDictionaryString("new_direct_quotes")
                    viewModelDictionaryViewModelGetDictionaryStringNewDirectQuotes = viewModel.getDictionaryString("new_direct_quotes");
            }
        }
        // Ten strings fill twenty views. The title and description go to slots 1 and 2, and each
        // channel heading (app 3, email 9, SMS 15) is followed by the same five row labels:
        // messages, quotes, completed jobs, direct quotes, request accepted. For example, the
        // new_messages string lands in slots 4, 10 and 16.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text has the same
            // contents as the current text, so repeated passes do not reset unchanged labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDictionaryViewModelGetDictionaryStringTransactionalNotifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDictionaryViewModelGetDictionaryStringNewMessages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDictionaryViewModelGetDictionaryStringNewQuotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDictionaryViewModelGetDictionaryStringNewCompletedJobs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelDictionaryViewModelGetDictionaryStringNewDirectQuotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelDictionaryViewModelGetDictionaryStringRequestAccepted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelDictionaryViewModelGetDictionaryStringSmsNotifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelDictionaryViewModelGetDictionaryStringNewMessages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelDictionaryViewModelGetDictionaryStringNewQuotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelDictionaryViewModelGetDictionaryStringNewCompletedJobs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelDictionaryViewModelGetDictionaryStringNewDirectQuotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDictionaryViewModelGetDictionaryStringTransactionalNotificationsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelDictionaryViewModelGetDictionaryStringRequestAccepted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDictionaryViewModelGetDictionaryStringAppNotifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDictionaryViewModelGetDictionaryStringNewMessages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDictionaryViewModelGetDictionaryStringNewQuotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDictionaryViewModelGetDictionaryStringNewCompletedJobs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDictionaryViewModelGetDictionaryStringNewDirectQuotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDictionaryViewModelGetDictionaryStringRequestAccepted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDictionaryViewModelGetDictionaryStringEmailNotifications);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
