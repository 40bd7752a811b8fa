/*
 * Fills seven settings labels with strings from a DictionaryRepository, using one key per label.
 * setDictionaryRepository stores the repository, sets bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. Any set bit makes hasPendingBindings true, and executeBindings
 * clears the bits under the lock before writing the labels. Nothing is observed, so the labels
 * change only when the repository is set again or the binding is invalidated, not when the
 * repository's own strings change.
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

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 16 hold views found by id, and slots 0 to 7 hold the root and the seven
        // labels found by tag; for example, R.id.toolbar goes to slot 8, which the constructor
        // casts to Toolbar.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.toolbar, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llSettingsLanguage, 9);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.swWAConsent, 10);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llPromotionalNotifications, 11);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llTransactionalNotifications, 12);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llLikeOnFacebook, 13);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llLikeOnTwitter, 14);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llLogout, 15);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvSettingsVersion, 16);
    }

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 to 16, the highest being tvSettingsVersion.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no LiveData or observable is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Switch) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root and slots 1 to 7 carried binding tags, so only their tags are cleared.
        this.llSettingsRoot.setTag(null);
        this.tvSettingsLanguage.setTag(null);
        this.tvWAConsent.setTag(null);
        this.tvPromotionalNotifications.setTag(null);
        this.tvTransactionalNotifications.setTag(null);
        this.tvLikeOnFacebook.setTag(null);
        this.tvLikeOnTwitter.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, replacing any pending bits with flag 1 alone; any
                // nonzero value is enough to make a pass due.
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
        // Only BR.dictionaryRepository is accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.dictionaryRepository == variableId) {
            setDictionaryRepository((com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDictionaryRepository(@Nullable com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository DictionaryRepository) {
        // The value is stored before the bit is set so the scheduled pass reads it.
        this.mDictionaryRepository = DictionaryRepository;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dictionaryRepository);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so false tells the base class that
        // no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setter can't slip in
            // between them and lose its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every label in this pass uses the same repository.
        com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionaryRepository = mDictionaryRepository;
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingsLanguage, dictionaryRepository != null ? dictionaryRepository.getString("language") : null);
        // As on every line here, a missing repository writes null and empties the label, clearing
        // any text from the layout or an earlier pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWAConsent, dictionaryRepository != null ? dictionaryRepository.getString("whatsapp_notification_popup") : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionalNotifications, dictionaryRepository != null ? dictionaryRepository.getString("promotional_notifications") : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionalNotifications, dictionaryRepository != null ? dictionaryRepository.getString("transactional_notifications") : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeOnFacebook, dictionaryRepository != null ? dictionaryRepository.getString("like_us_on_facebook") : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeOnTwitter, dictionaryRepository != null ? dictionaryRepository.getString("follow_us_on_twitter") : null);
        // tvSettingsVersion and the switch are not touched by this pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogout, dictionaryRepository != null ? dictionaryRepository.getString("logout_title") : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dictionaryRepository
        flag 1 (0x2L): null
    flag mapping end*/
}
