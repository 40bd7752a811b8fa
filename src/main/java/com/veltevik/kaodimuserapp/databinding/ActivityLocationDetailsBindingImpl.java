/*
 * Concrete binding for the location-details layout. It resolves seven views through mapBindings,
 * with slot 0 holding the root llParent and slots 1 to 6 filled by id. It keeps a single dirty
 * bit. No view reads the view model, so storing it schedules nothing, and executeBindings only
 * clears the flags.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ActivityLocationDetailsBindingImpl extends ActivityLocationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.ivFinish, 2);
        sViewsWithIds.put(R.id.tvLocationTitle, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.llTopMessage, 5);
        sViewsWithIds.put(R.id.locationDetailsFragment, 6);
    }

    /**
     * Seven slots, indices 0 to 6; every slot except 0 is listed in sViewsWithIds.
     */
    public ActivityLocationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0: nothing is observed, so onFieldChange returns false.
     */
    private ActivityLocationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only llParent, the root in slot 0, has its tag reset; the views found by id keep theirs.
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only flag this class sets, so hasPendingBindings stays true from here until
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Id 67 routes to setViewmodel; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads no inputs and updates no views, so a pass just clears the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Dirty Flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
