/*
 * Gives typed access to the views of R.layout.fragment_tickets and holds one bindable
 * TicketListViewModel. The static factories inflate that layout or wrap an existing view and
 * return this type. A subclass supplies the five views to the constructor and implements
 * setViewmodel.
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
import veltevik.com.kaodesk.viewModels.TicketListViewModel;

public abstract class FragmentTicketsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNoTickets;
    @NonNull
    public final LinearLayout llTicketFragmentParent;
    @NonNull
    public final LinearLayout llTicketFragmentTopMessage;
    /**
     * Nothing in this class sets an adapter here; whoever uses the binding must provide one.
     */
    @NonNull
    public final RecyclerView rvTickets;
    @NonNull
    public final TextView tvYouHaveNoTickets;
    @Bindable
    protected TicketListViewModel mViewmodel;

    /**
     * The views arrive already found, and the final fields are assigned only here.
     */
    protected FragmentTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llNoTickets, LinearLayout llTicketFragmentParent,
            LinearLayout llTicketFragmentTopMessage, RecyclerView rvTickets,
            TextView tvYouHaveNoTickets) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoTickets = llNoTickets;
        this.llTicketFragmentParent = llTicketFragmentParent;
        this.llTicketFragmentTopMessage = llTicketFragmentTopMessage;
        this.rvTickets = rvTickets;
        this.tvYouHaveNoTickets = tvYouHaveNoTickets;
    }

    /**
     * The implementing subclass decides how a new or null view model reaches the views.
     */
    public abstract void setViewmodel(@Nullable TicketListViewModel viewmodel);

    @Nullable
    public TicketListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // In a fragment, pass the container and false, so the fragment system attaches the
        // returned root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_tickets and returns its binding.
        return ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, null, false, component);
    }

    public static FragmentTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_tickets for the lookup and cast to hold.
        return (FragmentTicketsBinding)bind(component, view, R.layout.fragment_tickets);
    }
}
