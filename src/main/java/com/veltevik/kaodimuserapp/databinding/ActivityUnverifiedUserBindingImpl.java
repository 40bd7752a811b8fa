/*
 * Binds the unverified-user screen to an UnverifiedUserViewModel. The constructor maps the
 * inflated view tree into ten slots, keeps the views this class writes, and creates three click
 * listeners tagged 1, 2 and 3. Two dirty bits drive executeBindings: setViewModel ORs in 0x1 and
 * invalidateAll sets 0x2. Either bit re-reads five strings from the view model into the text
 * views, but only 0x2 attaches the listeners. A click comes back through _internalCallbackOnClick,
 * which picks the view model's close, email or call handler by tag.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class ActivityUnverifiedUserBindingImpl extends ActivityUnverifiedUserBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    /**
     * Always null here, because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot; llBanner lands at
        // index 9, the last of the ten slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBanner, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView tvCallUs;
    @NonNull
    private final android.widget.TextView tvUnverifiedMessage;
    @NonNull
    private final android.widget.TextView tvWriteUs;
    // listeners
    private OnClickListener mCallback53;
    private OnClickListener mCallback54;
    private OnClickListener mCallback52;
    /**
     * The all-ones start is replaced by invalidateAll at the end of the constructor, so the first
     * executeBindings sees exactly 0x2. Bit 0x1 means a new view model and bit 0x2 means a full
     * refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUnverifiedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, indices 0 to 9, which the private constructor
        // reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUnverifiedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable values are watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the located views, then setRootTag ties the root view to this
        // binding.
        this.llCall.setTag(null);
        this.llEmail.setTag(null);
        this.llUnverifiedUserRoot.setTag(null);
        this.tvCallUs = (android.widget.TextView) bindings[7];
        this.tvCallUs.setTag(null);
        this.tvUnverifiedMessage = (android.widget.TextView) bindings[2];
        this.tvUnverifiedMessage.setTag(null);
        this.tvWriteUs = (android.widget.TextView) bindings[4];
        this.tvWriteUs.setTag(null);
        this.rlClose.setTag(null);
        this.tvEmail.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 3);
        mCallback52 = new OnClickListener(this, 1);
        mCallback53 = new OnClickListener(this, 2);
        // Schedules the first bind, so listeners and texts are applied even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which does no harm because the 0x3 mask
                // still refreshes the texts.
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
        // 66 is the viewModel variable id. Any other id returns false so the caller knows this
        // binding ignored it.
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.unverifiedUser.UnverifiedUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.unverifiedUser.UnverifiedUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so a later executeBindings refreshes the texts but leaves the
            // listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so changes inside the view model never trigger a rebind;
        // only setViewModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumberTextView = null;
        java.lang.String viewModelDictionaryStringWriteUs = null;
        java.lang.String viewModelDictionaryStringYourMobileNumberIsUnverified = null;
        java.lang.String viewModelEmailTextView = null;
        java.lang.String viewModelDictionaryStringCallUs = null;
        com.veltevik.kaodimuserapp.v2.viewModels.unverifiedUser.UnverifiedUserViewModel viewModel = mViewModel;

        // Mask 0x3 matches either bit. With a null view model all five strings stay null, and
        // setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getNumberTextView()
                    viewModelNumberTextView = viewModel.getNumberTextView();
                    // read viewModel.getDictionaryString("write_us")
                    viewModelDictionaryStringWriteUs = viewModel.getDictionaryString("write_us");
                    // read viewModel.getDictionaryString("your_mobile_number_is_unverified")
                    viewModelDictionaryStringYourMobileNumberIsUnverified = viewModel.getDictionaryString("your_mobile_number_is_unverified");
                    // read viewModel.getEmailTextView()
                    viewModelEmailTextView = viewModel.getEmailTextView();
                    // read viewModel.getDictionaryString("call_us")
                    viewModelDictionaryStringCallUs = viewModel.getDictionaryString("call_us");
                }
        }
        // Listeners read mViewModel at click time, so swapping the model needs no reattach. For
        // example, flags 0x1 give 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llCall.setOnClickListener(mCallback54);
            this.llEmail.setOnClickListener(mCallback53);
            this.rlClose.setOnClickListener(mCallback52);
        }
        // Shares the 0x3 condition with the read block above, so every string read there is
        // written here in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallUs, viewModelDictionaryStringCallUs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnverifiedMessage, viewModelDictionaryStringYourMobileNumberIsUnverified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWriteUs, viewModelDictionaryStringWriteUs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailTextView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelNumberTextView);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltevik.kaodimuserapp.v2.viewModels.unverifiedUser.UnverifiedUserViewModel viewModel = mViewModel;



        // mViewModel is read once into a local so the null check and the call use the same object.
        // A null model turns every click into a no-op, and an unknown tag does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel.onCallClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCallClicked();
                }
                break;
            }
            case 1: {
                // viewModel.onCloseClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onEmailClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEmailClicked();
                }
                break;
            }
        }
    }
}
