/*
 * Concrete price guide binding. The root LinearLayout holds two TextViews in slots 1 and 2, and
 * because sViewsWithIds stays empty all three views are found by the binding tags in the layout
 * rather than by id. A single dirty bit covers everything: either setter, invalidateAll or a field
 * change sets it and schedules a rebind. executeBindings clears the bit, writes the title into the
 * first TextView and the dictionary's close string into the second.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.fragment_price_guide: the pricing guide sheet's title and close link.
 */
public class FragmentPriceGuideBindingImpl extends FragmentPriceGuideBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentPriceGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPriceGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are declared here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for all state, so invalidation and both setters mark the same thing.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only title and dictionaryRepository are accepted; a value of the wrong type fails its
        // cast with ClassCastException, and any other id returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.dictionaryRepository == variableId) {
            setDictionaryRepository((com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setDictionaryRepository(@Nullable com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionaryRepository) {
        this.mDictionaryRepository = dictionaryRepository;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.dictionaryRepository);
        super.requestRebind();
    }

    /** Any observed LiveData that changes rebinds the views. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bit is cleared before the fields are read, so a setter that runs during this
            // pass schedules another pass.
            mDirtyFlags = 0;
        }
        // The title is read straight from the field and may be null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        // With a null repository the second TextView keeps whatever text it already had.
        if (mDictionaryRepository != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mDictionaryRepository.getString("close"));
        }
    }

    private long mDirtyFlags = 1L;
}
