/*
 * Implements the nav-bar location binding with a dirty-flag bitmask, so a rebind recomputes only
 * the view properties whose inputs changed. Each setter stores its value, sets one bit, notifies
 * property listeners and requests a rebind. executeBindings later snapshots and clears the mask
 * under the object's lock, then applies texts, colors, drawables and visibilities. Bits 0x1, 0x2,
 * 0x4 and 0x8 track autocomplete, highrise, label and dictionary repository, and 0x10, present in
 * every mask tested, forces a full refresh. An empty label puts the row into a prompt state with a
 * highlighted color and a text looked up from the repository.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters;

public class ItemLocationNavBarSelectionBindingImpl extends ItemLocationNavBarSelectionBinding {

    /**
     * Both are null: the layout has no included layouts and maps no views by id, so every view is
     * reached through its binding slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView2 and mboundView5 are private image views, reached only through slots 2 and 5.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemLocationNavBarSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a six-slot array of the layout's views, indexed 0 to 5, and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLocationNavBarSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slots 1, 3 and 4 are the public views. A count of
        // zero local fields means no observable object is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each view's lookup tag once the view has been mapped to its slot.
        this.ivIconProperty.setTag(null);
        this.ivPropertyType.setTag(null);
        this.llLocationHeader.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLocationName.setTag(null);
        // Tags the root with this binding so that a later bind() on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial field value with the full-refresh bit, so the first pass
        // sets every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because every block in executeBindings already tests
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each variable id to its setter. An unknown id changes nothing and returns false,
        // and a value of the wrong type fails at the cast.
        if (17 == variableId) {
            setIsAutoCompleteLocation((Boolean) variable);
        }
        else if (21 == variableId) {
            setIsHighrise((Boolean) variable);
        }
        else if (29 == variableId) {
            setLabel((String) variable);
        }
        else if (11 == variableId) {
            setDictionaryRepository((com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAutoCompleteLocation(@Nullable Boolean IsAutoCompleteLocation) {
        this.mIsAutoCompleteLocation = IsAutoCompleteLocation;
        // The bit is set under the same lock that executeBindings uses to take its snapshot, so a
        // change made during a pass stays flagged for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 17 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsHighrise(@Nullable Boolean IsHighrise) {
        this.mIsHighrise = IsHighrise;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setDictionaryRepository(@Nullable com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository DictionaryRepository) {
        this.mDictionaryRepository = DictionaryRepository;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one step; any bit set after this waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAutoCompleteLocation = mIsAutoCompleteLocation;
        java.lang.Boolean isHighrise = mIsHighrise;
        java.lang.String label = mLabel;
        DictionaryRepository dictionaryRepository = mDictionaryRepository;
        boolean isAutoCompleteLocationSafeUnbox = false;
        Drawable ivPropertyTypeDrawable = null;
        boolean labelIsEmpty = false;
        int tvLocationNameTextColor = 0;
        int ivIconPropertyVisibility = 0;
        int mboundView5TintColor = 0;
        int ivPropertyTypeVisibility = 0;
        int mboundView2Visibility = 0;
        java.lang.String setYourLocationText = null;

        // 0x15 covers label, autocomplete or a full refresh. safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0x15L) != 0) {
            isAutoCompleteLocationSafeUnbox = ViewDataBinding.safeUnbox(isAutoCompleteLocation);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            boolean isHighriseSafeUnbox = ViewDataBinding.safeUnbox(isHighrise);
            // A null or false highrise flag unboxes to false and picks the house icon.
            ivPropertyTypeDrawable = isHighriseSafeUnbox
                    ? AppCompatResources.getDrawable(ivPropertyType.getContext(), R.drawable.icon_mini_highrise)
                    : AppCompatResources.getDrawable(ivPropertyType.getContext(), R.drawable.icon_mini_house);
        }
        // 0x1d is 0x15 plus the dictionary bit, so labelIsEmpty is ready for both the visibility
        // block and the prompt block below. TextUtils.isEmpty treats null and "" alike.
        if ((dirtyFlags & 0x1dL) != 0) {
            labelIsEmpty = TextUtils.isEmpty(label);
            // The text and tint colors depend only on the label, so they are recomputed only when
            // the label changes or on a full refresh.
            if ((dirtyFlags & 0x14L) != 0) {
                // an empty label is highlighted as a prompt
                tvLocationNameTextColor = labelIsEmpty
                        ? getColorFromResource(tvLocationName, R.color.veltevik_blue)
                        : getColorFromResource(tvLocationName, R.color.text_midgrey);
                ivIconPropertyVisibility = labelIsEmpty ? View.VISIBLE : View.GONE;
                mboundView5TintColor = labelIsEmpty
                        ? getColorFromResource(mboundView5, R.color.veltevik_blue)
                        : getColorFromResource(mboundView5, R.color.text_midgrey);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: label "Home" with autocomplete true makes ivPropertyType GONE and
            // mboundView2 VISIBLE. With autocomplete false or null the two swap, and an empty
            // label hides both.
            ivPropertyTypeVisibility = (labelIsEmpty || isAutoCompleteLocationSafeUnbox) ? View.GONE : View.VISIBLE;
            mboundView2Visibility = (isAutoCompleteLocationSafeUnbox && !labelIsEmpty) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // an empty label falls back to the dictionary prompt
            if (labelIsEmpty) {
                // Without a repository the prompt stays null, so the text view is given null.
                if (dictionaryRepository != null) {
                    setYourLocationText = dictionaryRepository.getString("set_your_location");
                }
                // Only the local copy is replaced. mLabel keeps its empty value, so getLabel still
                // returns it.
                label = setYourLocationText;
            }
        }

        // Apply phase: each block writes only to views whose inputs changed, using the values
        // computed above.
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivIconProperty.setVisibility(ivIconPropertyVisibility);
            this.tvLocationName.setTextColor(tvLocationNameTextColor);
            // setImageTintList exists only from API 21, so on older devices the icon keeps its
            // drawable's own tint.
            if(getBuildSdkInt() >= 21) {
                this.mboundView5.setImageTintList(Converters.convertColorToColorStateList(mboundView5TintColor));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setImageDrawable(this.ivPropertyType, ivPropertyTypeDrawable);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.ivPropertyType.setVisibility(ivPropertyTypeVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Writes either the label or the dictionary prompt chosen above.
            TextViewBindingAdapter.setText(this.tvLocationName, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
