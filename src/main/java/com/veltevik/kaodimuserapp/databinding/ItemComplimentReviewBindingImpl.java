/*
 * Concrete binding for the compliment item. It locates four views, keeps a bit mask of pending
 * changes, and copies the ReviewTag's inactive icon URL and name into the image and text views.
 * Each setter, and setVariable through them, ORs in one bit and calls requestRebind.
 * executeBindings later clears the mask under the object's lock and writes both views, passing
 * null when no ReviewTag is set. The mask starts as all ones and invalidateAll replaces it with
 * 0x4, so hasPendingBindings is true until the first pass has run.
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

public class ItemComplimentReviewBindingImpl extends ItemComplimentReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivAddBadge has no binding tag, so it is found by its id and placed in slot 3 of the
        // four-slot bindings array. The tagged views take slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivAddBadge, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemComplimentReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 4 views, indexed by binding tag or by
        // the entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemComplimentReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the layout root. It is kept privately because it has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding markers from the tagged views leaves their tags free for other
        // code.
        this.mboundView0.setTag(null);
        this.ivComplimentImage.setTag(null);
        this.tvComplimentName.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // the same view finds this instance.
        setRootTag(root);
        // Queues the first pass, which writes the icon and the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 has no variable of its own and marks a full
                // refresh.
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

    /**
     * Used by callers that set variables by BR id. Any other id returns false, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.data.model.ReviewTag) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.veltevik.kaodimuserapp.v2.ui.adapters.SingleStringParamOnClickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.ReviewTag Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORed so that a pending adapter bit is kept. For example, calling both setters before
            // a pass gives 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that viewmodel changed, before the rebind is queued.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.veltevik.kaodimuserapp.v2.ui.adapters.SingleStringParamOnClickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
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
            // The mask is read and cleared under the lock, so a setter that runs during the pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.ReviewTag viewmodel = mViewmodel;
        com.veltevik.kaodimuserapp.v2.ui.adapters.SingleStringParamOnClickAdapter adapter = mAdapter;
        // Every pass applies all values; the flags only tell whether a pass is due.
        com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setImageUri(this.ivComplimentImage, viewmodel != null ? viewmodel.getInactive_icon_url() : null);
        // TextViewBindingAdapter.setText skips the write when the text is unchanged. A null name
        // clears the label.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplimentName, viewmodel != null ? viewmodel.getName() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
