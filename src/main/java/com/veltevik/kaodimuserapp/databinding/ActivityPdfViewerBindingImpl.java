/*
 * Connects the PDF viewer layout to the view fields of ActivityPdfViewerBinding. The layout binds
 * no variables, so this object finds its views once and then keeps only a rebind flag. The
 * constructor maps seven view slots, passes them to the parent by index, and calls invalidateAll.
 * invalidateAll sets the single dirty bit and requests a rebind, and executeBindings later only
 * clears that bit.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.R;

public class ActivityPdfViewerBindingImpl extends ActivityPdfViewerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so toolbar
        // through rvPDFPages take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cvExportPdf, 2);
        sViewsWithIds.put(R.id.llExport, 3);
        sViewsWithIds.put(R.id.tvExport, 4);
        sViewsWithIds.put(R.id.pdfViewer, 5);
        sViewsWithIds.put(R.id.rvPDFPages, 6);
    }

    public ActivityPdfViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed to mapBindings is the array size: the root at index 0 plus the six ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPdfViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example, the
        // card is slot 2, but the root layout at slot 0 is the fourth view passed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.veltevik.kaodimuserapp.views.ReaderFrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.veltevik.kaodimuserapp.views.ReaderRecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rlPdfRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is done under the object's lock because executeBindings and hasPendingBindings
        // touch the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and reports success without storing anything, because the flag
        // mapping holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
