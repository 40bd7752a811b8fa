/*
 * Binds one category row to its CategoryItemViewModel and click adapter. Setters mark a dirty bit
 * (0x1 adapter, 0x2 viewmodel, 0x4 full refresh) and request a rebind. executeBindings then writes
 * the name and description only when the viewmodel bit or the full-refresh bit is set, and
 * attaches the row's click listener only on a full refresh. A click reaches
 * _internalCallbackOnClick, which reads the adapter and viewmodel current at that moment and
 * forwards the item's id and name.
 */
package veltevik.com.kaodesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import veltevik.com.kaodesk.BR;

public class ItemCategoryListItemBindingImpl extends ItemCategoryListItemBinding implements veltevik.com.kaodesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * One listener is created for the life of the binding. It forwards clicks with source id 1, so
     * it never needs replacing when the adapter changes.
     */
    private final View.OnClickListener mCallback1;

    public ItemCategoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the row container at 0, the name at 1 and the description at 2. No
        // view is located by id, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.llCategoryItem.setTag(null);
        this.tvCategoryDescription.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new veltevik.com.kaodesk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone passes both the 0x6 and the 0x4 test, so the texts
                // and the click listener are all rebound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, so the caller can tell the variable is not
        // part of this layout.
        if (BR.adapter == variableId) {
            setAdapter((veltevik.com.kaodesk.utils.CategorySectionItemOnClickAdapter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((veltevik.com.kaodesk.viewModels.CategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable veltevik.com.kaodesk.utils.CategorySectionItemOnClickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 alone passes neither the 0x6 nor the 0x4 test, so a new adapter redraws
            // nothing; it is only read on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable veltevik.com.kaodesk.viewModels.CategoryItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared in one locked step, so a setter that runs meanwhile
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        veltevik.com.kaodesk.utils.CategorySectionItemOnClickAdapter adapter = mAdapter;
        veltevik.com.kaodesk.viewModels.CategoryItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDescription = null;
        java.lang.String viewmodelName = null;

        // 0x6 covers a viewmodel change or a full refresh. For example, setViewmodel leaves 0x2,
        // and 0x2 & 0x6 = 0x2, so both texts are refreshed. A null viewmodel leaves both strings
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getDescription()
                    viewmodelDescription = viewmodel.getDescription();
                    // read viewmodel.getName()
                    viewmodelName = viewmodel.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only when a full refresh is
            // due.
            this.llCategoryItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            veltevik.com.kaodesk.ui.BindingAdapters.showStringIfNotEmpty(this.tvCategoryDescription, viewmodelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, viewmodelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // adapter
        veltevik.com.kaodesk.utils.CategorySectionItemOnClickAdapter adapter = mAdapter;
        // viewmodel
        veltevik.com.kaodesk.viewModels.CategoryItemViewModel viewmodel = mViewmodel;



        // Adapter and viewmodel are copied into locals first, so a setter running at the same time
        // cannot swap them between the check and the call. A click with either one null does
        // nothing.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                // Id and name are read at click time, so the adapter sees the viewmodel's current
                // values even if no rebind has run since they changed.
                Integer viewmodelId = viewmodel.getId();
                java.lang.String viewmodelName = viewmodel.getName();


                adapter.onClick(viewmodelId, viewmodelName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
