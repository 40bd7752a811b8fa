/*
 * Binds the support layout: finds 31 views into an array, passes them to ActivitySupportBinding,
 * and keeps a dirty-flag word that records pending work. setViewmodel and invalidateAll set a bit
 * and request a rebind. executeBindings then reads and clears the bits under the instance lock and
 * pushes the phone number and the open and closed ticket counts into five views, partly through
 * BindingAdapters. No observable fields are watched, so only a new view model or invalidateAll
 * refreshes them.
 */
package veltevik.com.kaodesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import veltevik.com.kaodesk.BR;
import veltevik.com.kaodesk.R;
import veltevik.com.kaodesk.ui.BindingAdapters;
import veltevik.com.kaodesk.viewModels.SupportInfoViewModel;

public class ActivitySupportBindingImpl extends ActivitySupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llParent, 6);
        sViewsWithIds.put(R.id.homeTopMessage, 7);
        sViewsWithIds.put(R.id.tvYourTickets, 8);
        sViewsWithIds.put(R.id.llInProgress, 9);
        sViewsWithIds.put(R.id.tvInProgress, 10);
        sViewsWithIds.put(R.id.llClosed, 11);
        sViewsWithIds.put(R.id.tvClosed, 12);
        sViewsWithIds.put(R.id.llCategories, 13);
        sViewsWithIds.put(R.id.tvHelpTopics, 14);
        sViewsWithIds.put(R.id.rvCategories, 15);
        sViewsWithIds.put(R.id.llViewAllTopics, 16);
        sViewsWithIds.put(R.id.tvViewAllTopics, 17);
        sViewsWithIds.put(R.id.llReportIssue, 18);
        sViewsWithIds.put(R.id.tvReportAnIssue, 19);
        sViewsWithIds.put(R.id.llCreateTicket, 20);
        sViewsWithIds.put(R.id.tvNeedHelp, 21);
        sViewsWithIds.put(R.id.tvCategoryDescription, 22);
        sViewsWithIds.put(R.id.llContactSection, 23);
        sViewsWithIds.put(R.id.llContactUs, 24);
        sViewsWithIds.put(R.id.tvContactUs, 25);
        sViewsWithIds.put(R.id.tvCall, 26);
        sViewsWithIds.put(R.id.tvTalkToSupportTeam, 27);
        sViewsWithIds.put(R.id.llChat, 28);
        sViewsWithIds.put(R.id.tvChat, 29);
        sViewsWithIds.put(R.id.tvChatWithSupportTeam, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivitySupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 31 entries because the highest slot is 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivitySupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, R.id.llParent maps to 6, so
        // bindings[6] is passed in the tenth position, which is the llParent parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the lookup tags on the six views that have bindings, starting with llCall (slot
        // 4) and llTickets (slot 1).
        this.llCall.setTag(null);
        this.llTickets.setTag(null);
        // The root ScrollView has no id entry, so it is kept only in this private field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 is the TextView that shows the phone number; like the root it is reachable only
        // through a private field.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvClosedCount.setTag(null);
        this.tvInProgressCount.setTag(null);
        // Stores this binding on the root view so a later bind(view) call returns it.
        setRootTag(root);
        // Forces a first pass. With no view model, every value passed to the views and adapters is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1, which does no harm because both bits pass
                // the same 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is handled. Other ids return false, and a value that is not a
        // SupportInfoViewModel throws ClassCastException at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((SupportInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SupportInfoViewModel Viewmodel) {
        // The field is set before the flag, so the pass that sees bit 0x1 reads the new view
        // model; the OR keeps a pending 0x2.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, then schedules executeBindings rather than running
        // it here.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change made during the pass sets
            // a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.closedTicketCount
        java.lang.Integer viewmodelClosedTicketCount = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.support_phone_number
        java.lang.String viewmodelSupportPhoneNumber = null;
        // viewmodel
        veltevik.com.kaodesk.viewModels.SupportInfoViewModel viewmodel = mViewmodel;
        // viewmodel.openTicketCount
        java.lang.Integer viewmodelOpenTicketCount = null;


        // 0x3 covers both bits. Right after construction the word is 0x2, and 0x2 & 0x3 = 2, so
        // the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // When the view model is null, the three values stay null and are passed on that way,
            // so the views and adapters receive nulls.
            if (viewmodelJavaLangObjectNull) {




                viewmodelClosedTicketCount = viewmodel.getClosedTicketCount();
                viewmodelSupportPhoneNumber = viewmodel.getSupport_phone_number();
                // The counts are boxed Integers, so null can reach the adapters both from a null
                // view model and from a getter returning null.
                viewmodelOpenTicketCount = viewmodel.getOpenTicketCount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same phone string controls the llCall visibility and, two lines below, the text
            // of the slot 5 TextView.
            BindingAdapters.hideViewIfNullOrEmpty(this.llCall, viewmodelSupportPhoneNumber);
            // llTickets depends only on the open ticket count; the closed count does not affect
            // its visibility.
            BindingAdapters.hideViewIfCountNull(this.llTickets, viewmodelOpenTicketCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelSupportPhoneNumber);
            // Each count goes to its own TextView: closed to tvClosedCount and open to
            // tvInProgressCount.
            BindingAdapters.setCountIfNotNull(this.tvClosedCount, viewmodelClosedTicketCount);
            BindingAdapters.setCountIfNotNull(this.tvInProgressCount, viewmodelOpenTicketCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
