/*
 * Abstract data-binding base for the ticket row layout. It exposes the row views as final fields
 * and the current TicketItemViewModel, and offers static inflate and bind factories. Every factory
 * passes item_ticket_list_item, so ViewDataBinding creates the matching implementation, which
 * fills the views in its own setViewmodel and executeBindings. The overloads without a component
 * use DataBindingUtil's default component, and the overloads that take one are deprecated.
 */
package veltevik.com.kaodesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import veltevik.com.kaodesk.R;
import veltevik.com.kaodesk.viewModels.TicketItemViewModel;

/**
 * Base of the ticket list row binding: the row, its ticket number, subject and date, and the
 * bindable ticket.
 */
public abstract class ItemTicketListItemBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, from the views the subclass finds
     * in the inflated layout.
     */
    @NonNull
    public final RelativeLayout rlTicket;
    @NonNull
    public final TextView tvTicketDate;
    @NonNull
    public final TextView tvTicketNo;
    @NonNull
    public final TextView tvTicketSubject;
    @Bindable
    protected TicketItemViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected ItemTicketListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlTicket,
                                        TextView tvTicketDate, TextView tvTicketNo, TextView tvTicketSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTicket = rlTicket;
        this.tvTicketDate = tvTicketDate;
        this.tvTicketNo = tvTicketNo;
        this.tvTicketSubject = tvTicketSubject;
    }

    public abstract void setViewmodel(@Nullable TicketItemViewModel viewmodel);

    @Nullable
    public TicketItemViewModel getViewmodel() {
        // Returns whatever the last setViewmodel stored, which may be null.
        return mViewmodel;
    }

    @NonNull
    public static ItemTicketListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTicketListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemTicketListItemBinding>inflateInternal(inflater, R.layout.item_ticket_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTicketListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTicketListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout parameters of the row's root in XML are not applied until the
        // row is added somewhere.
        return ViewDataBinding.<ItemTicketListItemBinding>inflateInternal(inflater, R.layout.item_ticket_list_item, null, false, component);
    }

    public static ItemTicketListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTicketListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind finds the binding by layout id, so the cast holds only for a view inflated from
        // item_ticket_list_item.
        return (ItemTicketListItemBinding)bind(component, view, R.layout.item_ticket_list_item);
    }
}
