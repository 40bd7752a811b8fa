/*
 * Shows the linked-account message from the view model's dictionary and sends taps on the close
 * area to onCloseButtonClicked. No LiveData is observed. mDirtyFlags uses only bit 0x1 for a
 * replaced view model and bit 0x2 for a full invalidate. executeBindings snapshots those bits
 * under the lock to decide whether to refresh the text and whether to attach the listener.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ActivityFacebookLinkedBindingImpl extends ActivityFacebookLinkedBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 come from view ids. Slots 0 to 2 (the root, the close area and the message
        // text) are found by their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.llBanner, 3);
        sViewsWithIds.put(R.id.facebookButton, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback32;

    public ActivityFacebookLinkedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFacebookLinkedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots, so onFieldChange has nothing to handle
        // and always returns false.
        super(bindingComponent, root, 0
            , (com.veltevik.design.components.FacebookButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.llFacebookLinkedRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 both passes the 0x3 text mask and is the only bit that attaches the close
                // listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.authentication.FacebookLinkedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.authentication.FacebookLinkedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only a change of view model sets 0x1, which refreshes the text but leaves the
            // listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDictionaryStringFacebookAccountLinked = null;
        com.veltevik.kaodimuserapp.v2.viewModels.authentication.FacebookLinkedViewModel viewModel = mViewModel;

        // After setViewModel, dirtyFlags is 0x1. Because 0x1 & 0x3 is not zero, the message is
        // re-read, and because 0x1 & 0x2 is zero, the listener is not reset. A null view model
        // leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDictionaryString("facebook_account_linked")
                    viewModelDictionaryStringFacebookAccountLinked = viewModel.getDictionaryString("facebook_account_linked");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDictionaryStringFacebookAccountLinked);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The callback reads mViewModel at click time, so it is attached only once, on a full
            // invalidate.
            this.rlClose.setOnClickListener(mCallback32);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.veltevik.kaodimuserapp.v2.viewModels.authentication.FacebookLinkedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a tap on the close area does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCloseButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
