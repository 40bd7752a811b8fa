/*
 * Binds a category section row to a CategoriesAndSectionsViewModel and a click adapter. A 64-bit
 * mask tracks pending work: 0x1 for a new adapter, 0x2 for a new viewmodel, and 0x4 for a full
 * refresh. The setters set a bit and request a rebind. executeBindings then copies and clears the
 * mask under the lock, refreshes name and description on 0x2 or 0x4, and attaches the click
 * listener on 0x4 only. Clicks go through one fixed listener to _internalCallbackOnClick, which
 * forwards id and name to the adapter.
 */
package veltevik.com.kaodesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import veltevik.com.kaodesk.BR;
import veltevik.com.kaodesk.generated.callback.OnClickListener;
import veltevik.com.kaodesk.ui.BindingAdapters;
import veltevik.com.kaodesk.utils.CategorySectionItemOnClickAdapter;
import veltevik.com.kaodesk.viewModels.CategoriesAndSectionsViewModel;

public class ItemCategorySectionBindingImpl extends ItemCategorySectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor with source id 1; it routes taps to
     * _internalCallbackOnClick, so swapping the adapter needs no new listener.
     */
    private final View.OnClickListener mCallback3;

    public ItemCategorySectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the container at 0, the name at 1 and the description at 2; nothing is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategorySectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback3 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, which replaces the all-ones starting mask, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whichever setter or refresh set it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare.
        if (BR.adapter == variableId) {
            setAdapter((CategorySectionItemOnClickAdapter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((CategoriesAndSectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable CategorySectionItemOnClickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // A new adapter alone changes no view, because 0x1 & 0x6 and 0x1 & 0x4 are both zero;
            // it is simply read on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable CategoriesAndSectionsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The viewmodel bit is ORed in, so a pending full refresh is kept.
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing happen together under the lock, so a change made during the bind
            // is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategorySectionItemOnClickAdapter adapter = mAdapter;
        CategoriesAndSectionsViewModel viewmodel = mViewmodel;
        String viewmodelDescription = null;
        String viewmodelName = null;

        // Texts are read when the viewmodel changed or a full refresh is due. For example, 0x4 &
        // 0x6 = 0x4 on the first pass. A null viewmodel sends null to both text setters.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getDescription()
                    viewmodelDescription = viewmodel.getDescription();
                    // read viewmodel.getName()
                    viewmodelName = viewmodel.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener instance is used every time, so it is only set again on a full
            // refresh.
            this.llCategoryItem.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.showStringIfNotEmpty(this.tvCategoryDescription, viewmodelDescription);
            TextViewBindingAdapter.setText(this.tvCategoryName, viewmodelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull;
        // adapter
        CategorySectionItemOnClickAdapter adapter = mAdapter;
        // viewmodel
        CategoriesAndSectionsViewModel viewmodel = mViewmodel;



        // Locals fix the adapter and viewmodel for the whole click, so a concurrent setter cannot
        // change them between the null check and the call. If either is null the tap is ignored.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                    // Values come from the viewmodel at the moment of the tap, not from the last
                    // bind.
                    Integer viewmodelId = viewmodel.getId();
                    String viewmodelName = viewmodel.getName();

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
