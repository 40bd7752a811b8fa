/*
 * Binds one search result row: the view model's title goes into the text view, and a click on the
 * row body is forwarded through the generated click callback to the adapter with the view model's
 * id. Each setter records its variable as a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, then updates only the views the bits
 * touch. The click handler reads both variables when the click arrives, so they may be set after
 * the listener is attached.
 */
package veltevik.com.kaodesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import veltevik.com.kaodesk.BR;
import veltevik.com.kaodesk.R;

/**
 * Shows an article's title in a search result row; a tap on the row hands the article id to the
 * adapter.
 */
public class ItemSearchArticlesBindingImpl extends ItemSearchArticlesBinding implements veltevik.com.kaodesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivClose, 2);
    }
    /**
     * Built with source id 1; the click handler ignores the id because this row has only this one
     * listener.
     */
    private final View.OnClickListener mCallback1;

    public ItemSearchArticlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root row, 1 the title, 2 the icon found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llArticleBody.setTag(null);
        this.tvArticleItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new veltevik.com.kaodesk.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings both attaches the listener and
        // writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone is enough
                // because every branch of executeBindings tests it.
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
        if (BR.adapter == variableId) {
            setAdapter((veltevik.com.kaodesk.utils.SearchArticlesOnClickAdapter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((veltevik.com.kaodesk.viewModels.ArticleItemViewModel) variable);
        }
        else {
            // An id this layout does not declare returns false, which tells the caller the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable veltevik.com.kaodesk.utils.SearchArticlesOnClickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter is read only when a click arrives, so no view changes with it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable veltevik.com.kaodesk.viewModels.ArticleItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while binding runs marks its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        veltevik.com.kaodesk.viewModels.ArticleItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitle = null;

        // 0x6 is the view model bit (0x2) or the full-rebind bit (0x4). For example, setAdapter
        // alone leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so the title is not touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no view model the title stays null and null is passed to setText.
                if (viewmodel != null) {
                    // read viewmodel.getTitle()
                    viewmodelTitle = viewmodel.getTitle();
                }
        }
        // The listener is attached on a full rebind only; it reads the variables at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llArticleBody.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleItem, viewmodelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        veltevik.com.kaodesk.utils.SearchArticlesOnClickAdapter adapter = mAdapter;
        veltevik.com.kaodesk.viewModels.ArticleItemViewModel viewmodel = mViewmodel;

        // A click that arrives before both the adapter and the view model are set is dropped.
        if (adapter != null && viewmodel != null) {
            adapter.onClick(viewmodel.getId());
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
