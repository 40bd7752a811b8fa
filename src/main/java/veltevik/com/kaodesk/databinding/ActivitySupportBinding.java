/*
 * Gives typed access to the views of R.layout.activity_support and holds one bindable
 * SupportInfoViewModel. Callers get an instance through the static inflate or bind factories and
 * then call setViewmodel. The concrete subclass fills the final view fields once, in the
 * constructor. When it rebinds, it writes the ticket counts, toggles the call and tickets sections
 * and sets the phone text from the view model.
 */
package veltevik.com.kaodesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import veltevik.com.kaodesk.R;
import veltevik.com.kaodesk.viewModels.SupportInfoViewModel;

/**
 * Abstract so callers see only the view fields and factories; the factories cast their result to
 * this type.
 */
public abstract class ActivitySupportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout homeTopMessage;
    /**
     * The subclass passes this layout to BindingAdapters.hideViewIfNullOrEmpty together with the
     * phone number on every rebind.
     */
    @NonNull
    public final LinearLayout llCall;
    @NonNull
    public final LinearLayout llCategories;
    @NonNull
    public final LinearLayout llChat;
    @NonNull
    public final LinearLayout llClosed;
    @NonNull
    public final LinearLayout llContactSection;
    @NonNull
    public final LinearLayout llContactUs;
    @NonNull
    public final LinearLayout llCreateTicket;
    @NonNull
    public final LinearLayout llInProgress;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final LinearLayout llReportIssue;
    /**
     * On each rebind the subclass passes this layout and the open ticket count to
     * BindingAdapters.hideViewIfCountNull.
     */
    @NonNull
    public final LinearLayout llTickets;
    @NonNull
    public final LinearLayout llViewAllTopics;
    /**
     * Nothing in the bindings sets an adapter or layout manager here, so code using this binding
     * has to attach them itself.
     */
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final TextView tvCall;
    @NonNull
    public final TextView tvCategoryDescription;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvChatWithSupportTeam;
    @NonNull
    public final TextView tvClosed;
    /**
     * The subclass writes the closed ticket count here through BindingAdapters.setCountIfNotNull.
     */
    @NonNull
    public final TextView tvClosedCount;
    @NonNull
    public final TextView tvContactUs;
    @NonNull
    public final TextView tvHelpTopics;
    @NonNull
    public final TextView tvInProgress;
    /**
     * Receives the open ticket count, the same value that decides the llTickets visibility.
     */
    @NonNull
    public final TextView tvInProgressCount;
    @NonNull
    public final TextView tvNeedHelp;
    @NonNull
    public final TextView tvReportAnIssue;
    @NonNull
    public final TextView tvTalkToSupportTeam;
    @NonNull
    public final TextView tvViewAllTopics;
    @NonNull
    public final TextView tvYourTickets;
    @Bindable
    protected SupportInfoViewModel mViewmodel;

    /**
     * The parameters arrive in alphabetical field order, so a subclass must cast and pass each
     * slot in exactly this order; a wrong position fails the cast or binds the wrong view.
     */
    protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout homeTopMessage, LinearLayout llCall, LinearLayout llCategories,
            LinearLayout llChat, LinearLayout llClosed, LinearLayout llContactSection,
            LinearLayout llContactUs, LinearLayout llCreateTicket, LinearLayout llInProgress,
            LinearLayout llParent, LinearLayout llReportIssue, LinearLayout llTickets,
            LinearLayout llViewAllTopics, RecyclerView rvCategories, TextView tvCall,
            TextView tvCategoryDescription, TextView tvChat, TextView tvChatWithSupportTeam,
            TextView tvClosed, TextView tvClosedCount, TextView tvContactUs,
            TextView tvHelpTopics, TextView tvInProgress, TextView tvInProgressCount,
            TextView tvNeedHelp, TextView tvReportAnIssue, TextView tvTalkToSupportTeam,
            TextView tvViewAllTopics, TextView tvYourTickets) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTopMessage = homeTopMessage;
        this.llCall = llCall;
        this.llCategories = llCategories;
        this.llChat = llChat;
        this.llClosed = llClosed;
        this.llContactSection = llContactSection;
        this.llContactUs = llContactUs;
        this.llCreateTicket = llCreateTicket;
        this.llInProgress = llInProgress;
        this.llParent = llParent;
        this.llReportIssue = llReportIssue;
        this.llTickets = llTickets;
        this.llViewAllTopics = llViewAllTopics;
        this.rvCategories = rvCategories;
        this.tvCall = tvCall;
        this.tvCategoryDescription = tvCategoryDescription;
        this.tvChat = tvChat;
        this.tvChatWithSupportTeam = tvChatWithSupportTeam;
        this.tvClosed = tvClosed;
        this.tvClosedCount = tvClosedCount;
        this.tvContactUs = tvContactUs;
        this.tvHelpTopics = tvHelpTopics;
        this.tvInProgress = tvInProgress;
        this.tvInProgressCount = tvInProgressCount;
        this.tvNeedHelp = tvNeedHelp;
        this.tvReportAnIssue = tvReportAnIssue;
        this.tvTalkToSupportTeam = tvTalkToSupportTeam;
        this.tvViewAllTopics = tvViewAllTopics;
        this.tvYourTickets = tvYourTickets;
    }

    /**
     * The implementation stores the value and schedules a rebind; the views change only when that
     * rebind runs.
     */
    public abstract void setViewmodel(@Nullable SupportInfoViewModel viewmodel);

    @Nullable
    public SupportInfoViewModel getViewmodel() {
        // Returns null until setViewmodel has been given a non-null value.
        return mViewmodel;
    }

    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Set attachToRoot to false when something else, such as a
        // fragment container, adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_support and returns its binding.
        return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller must put getRoot() into a view tree, for example
        // as the activity content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, null, false, component);
    }

    public static ActivitySupportBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one; the view must be the root of
        // activity_support.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses R.layout.activity_support, so the cast holds only for views inflated
        // from that layout.
        return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
    }
}
