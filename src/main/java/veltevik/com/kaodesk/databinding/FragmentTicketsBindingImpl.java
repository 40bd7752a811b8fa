/*
 * Connects the tickets screen layout to a TicketListViewModel by keeping a 64-bit dirty mask of
 * what must be redrawn. Setting the viewmodel or calling invalidateAll sets a bit and asks for a
 * rebind. executeBindings later takes the mask and clears it under the object lock, then passes
 * the viewmodel's no-tickets value to the no-tickets layout. Bit 0x1 marks a new viewmodel and bit
 * 0x2 marks a full refresh, and either one is enough to redraw.
 */
package veltevik.com.kaodesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import veltevik.com.kaodesk.BR;
import veltevik.com.kaodesk.R;
import veltevik.com.kaodesk.viewModels.TicketListViewModel;

public class FragmentTicketsBindingImpl extends FragmentTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the three views that take no bound values fixed places 2, 3 and 4 in the five-slot
        // array that mapBindings fills. Places 0 and 1 hold the two layouts that are passed to the
        // parent constructor first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.llTicketFragmentTopMessage, 2);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.tvYouHaveNoTickets, 3);
        sViewsWithIds.put(R.id.rvTickets, 4);
    }

    public FragmentTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates every view once here, so later binds never search the view tree
        // again.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.llNoTickets.setTag(null);
        this.llTicketFragmentParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the full-refresh bit alone, so the first
        // executeBindings draws every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any bits already pending, but 0x2 alone passes every 0x3
                // test, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewmodel returns false, which tells the caller this layout has no
        // such variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((TicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable TicketListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bits are ORed in under the lock, so a full-refresh bit that is already pending
            // survives a viewmodel change.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and zeroes the mask in one locked step, so a setter that runs during the bind
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelNoTickets = false;
        veltevik.com.kaodesk.viewModels.TicketListViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewmodel the value stays false. For example, clearing the viewmodel
                // sets 0x1, and 0x1 & 0x3 is non-zero, so hideIfFalse is still called and receives
                // false.
                if (viewmodel != null) {
                    // read viewmodel.getNoTickets()
                    viewmodelNoTickets = viewmodel.getNoTickets();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            veltevik.com.kaodesk.ui.BindingAdapters.hideIfFalse(this.llNoTickets, viewmodelNoTickets);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
