/*
 * Binds the notification settings screen to a NotificationsViewModel. It watches one LiveData, the
 * loading flag, and sets the two label texts from the view model's getDictionaryString lookups.
 * Setting the view model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes the bits and re-fetches and registers the loading LiveData when the
 * view-model or full-refresh bit is set. It then writes both labels and the progress bar's
 * visibility.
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
 * Slot layout: 0 is the root, 1 and 2 are the labels, 3 is the progress bar, and 4 to 6 are the
 * toolbar and both switches.
 */
public class ActivityPromotionalNotificationsBindingImpl extends ActivityPromotionalNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed here. mapBindings reaches slots 0 to 3 by
        // their tags, which the constructor then clears.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.toolbar, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.swAppNotifications, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.swEmailNotifications, 6);
    }
    /**
     * Slot 0 of the observed fields holds the loading LiveData last taken from the view model, so
     * later passes only call getValue.
     */
    @Nullable
    private androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelLoading;

    public ActivityPromotionalNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionalNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, slot 0, for the loading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rlPromotionalNotificationsRoot.setTag(null);
        this.tvAppNotifications.setTag(null);
        this.tvEmailNotifications.setTag(null);
        this.pbNotifications.setTag(null);
        // Links this binding to the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it passes the 0x6 test in executeBindings, so the
                // LiveData is fetched again.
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
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the view-model bit.
            mDirtyFlags |= 0x2L;
        }
        // Lets callbacks registered on this binding hear that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 0 are the LiveData read in executeBindings; a change of their value
        // marks that slot and schedules a rebind.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and zeroing under the lock leaves any bit set during the pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications.NotificationsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingValue = null;
        // 0x6 covers the view-model bit 0x2 and the full-refresh bit 0x4. A loading change alone
        // sets 0x1, and 0x1 & 0x6 is 0, so the held LiveData is read without calling getLoading
        // again.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.getLoading()
            mViewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            // Registering slot 0 replaces the observer on any earlier LiveData there, and
            // observing needs a lifecycle owner set on the binding.
            updateLiveDataRegistration(0, mViewModelLoading);
        }
        if (mViewModelLoading != null) {
            // Null until the LiveData holds a value.
            viewModelLoadingValue = mViewModelLoading.getValue();
        }
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppNotifications, viewModel != null ? viewModel.getDictionaryString("app_notifications") : null);
        // Like the app label above, this text is looked up by key on every pass; with no view
        // model it is set to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailNotifications, viewModel != null ? viewModel.getDictionaryString("email_notifications") : null);
        // safeUnbox maps null to false, so the bar stays GONE until loading holds true.
        this.pbNotifications.setVisibility((safeUnbox(viewModelLoadingValue)) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
