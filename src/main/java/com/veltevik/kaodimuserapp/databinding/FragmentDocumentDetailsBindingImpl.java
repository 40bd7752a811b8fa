/*
 * Binds a staff document and a dictionary repository to the document details layout. setModel and
 * setDictionaryRepository each store their value, raise their own dirty bit, notify property
 * listeners and request a rebind. executeBindings then writes the title, description and expiry
 * texts. The id table maps five views to slots 2 to 6; slot 0 is the root, and slot 1 is the
 * description TextView, which this class keeps as mboundView1 instead of a base class field.
 * Either variable may be null, and each text falls back to null, or for the expiry to the
 * repository, when the model is missing.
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

public class FragmentDocumentDetailsBindingImpl extends FragmentDocumentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because 0 and 1 go to the root and the description view, and the
        // constructor's casts depend on these numbers.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvLeftButton, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvTitle, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvRightButton, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvDocumentExpired, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvAttachment, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentDocumentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the description view and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order rather than slot order, so
        // each cast must match both its slot here and its parameter position there.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 stands for no variable, so setting only it forces a pass without marking
                // the model or the repository.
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
        // Any id other than model or dictionaryRepository returns false and leaves both fields as
        // they are.
        if (BR.model == variableId) {
            // The cast throws ClassCastException for a value that is not a StaffDocument, while
            // null passes and clears the model.
            setModel((com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDocument) variable);
        }
        else if (BR.dictionaryRepository == variableId) {
            setDictionaryRepository((com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDocument Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits already raised, so a pending repository change survives when the model
            // is set before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setDictionaryRepository(@Nullable com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository DictionaryRepository) {
        this.mDictionaryRepository = DictionaryRepository;
        synchronized(this) {
            // Bit 1 marks the repository and sits beside the model's bit 0 in the same flag word.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dictionaryRepository);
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
            // The flags are read and cleared in one locked step, so a setter that runs during the
            // pass raises a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals, so all three texts in this pass read the same model and
        // repository.
        com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDocument model = mModel;
        com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionaryRepository = mDictionaryRepository;
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, model != null ? model.getLocalized_document_type() : null);
        // The description comes from the model alone, and a null model leaves the view with null
        // text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, model != null ? model.getDescription() : null);
        // A non-empty localized expiry date wins; a null or empty one falls back to the
        // repository's no_expiry_date string, or to null when there is no repository. For example,
        // a model whose expiry is an empty string, with a repository present, shows the fallback
        // string, and a null model takes the same branch.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocumentExpired, model != null && model.getLocalized_expired_at() != null && model.getLocalized_expired_at().length() > 0 ? model.getLocalized_expired_at() : (dictionaryRepository != null ? dictionaryRepository.getString("no_expiry_date") : null));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): dictionaryRepository
        flag 2 (0x4L): null
    flag mapping end*/
}
