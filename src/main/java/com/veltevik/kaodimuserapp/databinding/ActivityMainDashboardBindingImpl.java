/*
 * Binds the main dashboard layout to a MainDashboardViewModel and fills six navigation labels with
 * dictionary strings looked up by key. The constructor collects the layout's views into a 22-slot
 * array, passes them to the base binding and then calls invalidateAll. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and schedule a rebind. executeBindings later takes
 * and clears those bits under the lock and reads all six strings again whenever either bit is set.
 * No observable fields are watched, so the labels change only when the model is replaced or
 * everything is invalidated.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.views.NonSwipeViewPager;

public class ActivityMainDashboardBindingImpl extends ActivityMainDashboardBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 21 of the bindings array; slots 0 to 6 hold views that
     * mapBindings finds by tag instead of by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364385, 7);
        sViewsWithIds.put(R.id.llNavigation, 8);
        sViewsWithIds.put(2131363678, 9);
        sViewsWithIds.put(2131362659, 10);
        sViewsWithIds.put(2131363677, 11);
        sViewsWithIds.put(2131362655, 12);
        sViewsWithIds.put(2131363673, 13);
        sViewsWithIds.put(2131362609, 14);
        sViewsWithIds.put(2131363676, 15);
        sViewsWithIds.put(2131362628, 16);
        sViewsWithIds.put(2131363672, 17);
        sViewsWithIds.put(2131362519, 18);
        sViewsWithIds.put(2131362735, 19);
        sViewsWithIds.put(2131364347, 20);
        sViewsWithIds.put(2131363385, 21);
    }
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means everything is invalid. Starting
     * at -1 marks all bits pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityMainDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into an array of 22 slots, indexed 0 to 21, which
        // the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMainDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; this binding registers none. Each cast
        // must match the view type at that slot, or the constructor fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[18]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[19]
            , (CardView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[20]
            , (NonSwipeViewPager) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are not left on
        // them.
        this.rlDashboardParent.setTag(null);
        this.tvAccount.setTag(null);
        this.tvArchive.setTag(null);
        this.tvInbox.setTag(null);
        this.tvNotifications.setTag(null);
        this.tvRequest.setTag(null);
        this.tvSearch.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setViewModel and executeBindings also touch.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later rather than binding at once.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidation until executeBindings copies and zeroes the flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 belongs to this binding; any other id returns false so the caller
        // can tell it was not applied.
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.mainDashboard.MainDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.veltevik.kaodimuserapp.v2.viewModels.mainDashboard.MainDashboardViewModel viewModel) {
        // The field is written before the dirty bit is raised, so the scheduled pass reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 66 changed, then asks for a
        // rebind.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every path returns false, so no field change ever triggers a
        // rebind here.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a bit set during this pass stays set for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetDictionaryStringInboxViewModelGetDictionaryStringExploreViewModelGetDictionaryStringNotificationsViewModelGetDictionaryStringArchiveChatsViewModelGetDictionaryStringRequestsViewModelGetDictionaryStringMoreJavaLangObjectNullViewModelGetDictionaryStringInbox = null;
        java.lang.String viewModelGetDictionaryStringNotifications = null;
        java.lang.String viewModelGetDictionaryStringExplore = null;
        com.veltevik.kaodimuserapp.v2.viewModels.mainDashboard.MainDashboardViewModel viewModel = mViewModel;
        java.lang.String viewModelGetDictionaryStringArchiveChats = null;
        java.lang.String viewModelGetDictionaryStringMore = null;
        java.lang.String viewModelGetDictionaryStringRequests = null;

        // 0x3 covers both bits. For example, after setViewModel mDirtyFlags is 0x1, and 0x1 & 0x3
        // is nonzero, so all six strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model all six strings stay null, and those nulls are still passed to
                // the text views below.
                if (viewModel != null) {
                    // read viewModel.getDictionaryString("inbox")
                    viewModelGetDictionaryStringInboxViewModelGetDictionaryStringExploreViewModelGetDictionaryStringNotificationsViewModelGetDictionaryStringArchiveChatsViewModelGetDictionaryStringRequestsViewModelGetDictionaryStringMoreJavaLangObjectNullViewModelGetDictionaryStringInbox = viewModel.getDictionaryString("inbox");
                    // read viewModel.getDictionaryString("notifications")
                    viewModelGetDictionaryStringNotifications = viewModel.getDictionaryString("notifications");
                    // read viewModel.getDictionaryString("archive_chats")
                    viewModelGetDictionaryStringArchiveChats = viewModel.getDictionaryString("archive_chats");
                    // read viewModel.getDictionaryString("explore")
                    viewModelGetDictionaryStringExplore = viewModel.getDictionaryString("explore");
                    // read viewModel.getDictionaryString("more")
                    viewModelGetDictionaryStringMore = viewModel.getDictionaryString("more");
                    // read viewModel.getDictionaryString("requests")
                    viewModelGetDictionaryStringRequests = viewModel.getDictionaryString("requests");
                }


        }
        // Same mask as the read step, so every label read above is applied, and none are applied
        // when neither bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // tvAccount shows the "more" string and tvSearch shows the "explore" string; every
            // other view shows the string under its own key.
            TextViewBindingAdapter.setText(this.tvAccount, viewModelGetDictionaryStringMore);
            TextViewBindingAdapter.setText(this.tvArchive, viewModelGetDictionaryStringArchiveChats);
            TextViewBindingAdapter.setText(this.tvInbox, viewModelGetDictionaryStringInboxViewModelGetDictionaryStringExploreViewModelGetDictionaryStringNotificationsViewModelGetDictionaryStringArchiveChatsViewModelGetDictionaryStringRequestsViewModelGetDictionaryStringMoreJavaLangObjectNullViewModelGetDictionaryStringInbox);
            TextViewBindingAdapter.setText(this.tvNotifications, viewModelGetDictionaryStringNotifications);
            TextViewBindingAdapter.setText(this.tvRequest, viewModelGetDictionaryStringRequests);
            TextViewBindingAdapter.setText(this.tvSearch, viewModelGetDictionaryStringExplore);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
