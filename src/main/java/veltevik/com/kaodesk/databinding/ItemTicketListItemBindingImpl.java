/*
 * Concrete binding for the ticket row. The constructor collects the views from the inflated
 * layout, and setViewmodel marks a dirty bit and schedules a rebind that executeBindings applies
 * later. mDirtyFlags holds bit 0x1 for a new view model and 0x2 for a full invalidation. It is
 * read and cleared under the object's lock, so a bit set by a setter on another thread cannot be
 * lost between the read and the reset. The binding writes only the subject and the date.
 */
package veltevik.com.kaodesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import veltevik.com.kaodesk.BR;
import veltevik.com.kaodesk.R;

/**
 * Fills a ticket row's subject and creation date from a TicketItemViewModel. The ticket number
 * and the click are set by the adapter.
 */
public class ItemTicketListItemBindingImpl extends ItemTicketListItemBinding {

    /**
     * The row includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are found only by id, with no binding expression, to their slot in the
     * binding array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTicketNo, 3);
    }

    public ItemTicketListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root row, 1 the subject, 2 the date, 3 the ticket number found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTicketListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes row, date, number and subject in that order, so the slots are
        // passed out of sequence.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, so the views' tags are free again.
        this.rlTicket.setTag(null);
        this.tvTicketDate.setTag(null);
        this.tvTicketSubject.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views from whatever view model is
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still matches the 0x3 mask in executeBindings, so a full
                // invalidation rewrites both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((veltevik.com.kaodesk.viewModels.TicketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable veltevik.com.kaodesk.viewModels.TicketItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The bit is set before requestRebind, so the pass it schedules sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a bit set after this point starts a
            // new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A setViewmodel that comes after the flags were read sets its bit again, so the new model
        // is bound on the next pass.
        veltevik.com.kaodesk.viewModels.TicketItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSubject = null;
        java.lang.String viewmodelCreatedAt = null;

        // Both views are filled only once a ticket is set; the date adapter takes no null.
        if ((dirtyFlags & 0x3L) != 0 && viewmodel != null) {
            // read viewmodel.getSubject()
            viewmodelSubject = viewmodel.getSubject();
            // read viewmodel.getCreated_at()
            viewmodelCreatedAt = viewmodel.getCreated_at();

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketSubject, viewmodelSubject);
            // The date text is produced by BindingAdapters.showFormattedDateInTicketList from the
            // raw created_at value.
            veltevik.com.kaodesk.ui.BindingAdapters.showFormattedDateInTicketList(this.tvTicketDate, viewmodelCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
