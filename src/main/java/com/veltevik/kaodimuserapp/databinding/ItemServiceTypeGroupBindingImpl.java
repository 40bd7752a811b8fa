/*
 * Fills a service-type group section's title, divider visibility and "view all" click handling
 * from the values set on it. It collects five views: the RecyclerView by its id and the other four
 * by binding tags. A dirty mask tracks changes, with 0x1 for the model, 0x2 for the line flag, 0x4
 * for the listener and 0x8 for a full refresh. executeBindings writes the model name to the title
 * and shows or hides the divider. It also attaches the listener to the "view all" text through one
 * cached OnClickListenerImpl wrapper that is reused on every rebind.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ItemServiceTypeGroupBindingImpl extends ItemServiceTypeGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.rvServiceTypeGroup to slot 4, so mapBindings places the RecyclerView at
        // bindings[4] for the cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvServiceTypeGroup, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first non-null listener and kept, so later rebinds only swap the target it
     * forwards to.
     */
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ItemServiceTypeGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: slots 0 to 3 come from tags and slot 4 comes from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemServiceTypeGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView is not cleared here because it was found by id rather than by a binding
        // tag.
        this.tvServiceTypeGroupTitle.setTag(null);
        this.tvViewAll.setTag(null);
        this.viewLineServiceTypeGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x9, 0xa, 0xc) includes 0x8, so a full
                // refresh rewrites all three bound views.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.models.ServiceTypeGroup) variable);
        }
        else if (26 == variableId) {
            // The Boolean is unboxed into the primitive setter, so passing null for id 26 throws
            // NullPointerException.
            setIsViewLineVisible((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.veltevik.kaodimuserapp.models.ServiceTypeGroup Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIsViewLineVisible(boolean IsViewLineVisible) {
        this.mIsViewLineVisible = IsViewLineVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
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
            // The mask is read and reset under the lock, so changes made while binding set fresh
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.models.ServiceTypeGroup model = mModel;
        boolean isViewLineVisible = mIsViewLineVisible;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String modelName = null;
        OnClickListenerImpl cardListenerImpl = null;
        int ivServiceTypeGroupItemImageAndroidViewViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // The name is read straight from the field; a null model leaves the title text
                // null.
                if (model != null) {
                    // read model.name
                    modelName = model.name;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // read isViewLineVisible ? View.VISIBLE : View.GONE
                ivServiceTypeGroupItemImageAndroidViewViewGONEViewVISIBLEViewGONEViewVISIBLE = ((isViewLineVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // A null listener leaves cardListenerImpl null, so tvViewAll then receives a null
                // click listener.
                if (listener != null) {
                    // reuse the cached click wrapper, creating it on first use
                    cardListenerImpl = mListenerOnClickAndroidViewViewOnClickListener;
                    if (cardListenerImpl == null) {
                        cardListenerImpl = new OnClickListenerImpl();
                        mListenerOnClickAndroidViewViewOnClickListener = cardListenerImpl;
                    }
                    // setValue returns the wrapper itself because listener is non-null on this
                    // path.
                    cardListenerImpl = cardListenerImpl.setValue(listener);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceTypeGroupTitle, modelName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvViewAll.setOnClickListener(cardListenerImpl);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.viewLineServiceTypeGroup.setVisibility(ivServiceTypeGroupItemImageAndroidViewViewGONEViewVISIBLEViewGONEViewVISIBLE);
        }
    }
    /**
     * Forwards each click to the listener it currently holds, so one instance per binding can
     * follow listener changes without being reattached as a new object.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so callers can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding the wrapper is only attached after setValue received a non-null
            // listener, so value is set whenever a click arrives.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
