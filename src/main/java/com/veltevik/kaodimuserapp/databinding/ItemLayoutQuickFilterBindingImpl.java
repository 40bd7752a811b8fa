/*
 * Renders a quick-filter chip: the label text, an optional left icon (ivChipIcon) and an optional
 * right icon (mboundView3), each set to GONE when its drawable is null, plus a checked state that
 * switches the background, the text colour and the icon tints. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears those bits,
 * then recomputes and applies only the outputs whose masks match. Bit 0x20 marks a full rebind and
 * belongs to every mask, so invalidateAll refreshes everything.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.R;

public class ItemLayoutQuickFilterBindingImpl extends ItemLayoutQuickFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ItemLayoutQuickFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views mapped from root. Indices 0 to 3 are the root layout, the left
        // icon, the label and the right icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutQuickFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivChipIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvChipName.setTag(null);
        setRootTag(root);
        // This makes the first pass apply every view property, not only those for variables set so
        // far.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings uses (0x21, 0x22, 0x24, 0x28,
                // 0x30).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // variable ids: 36 = name, 34 = listener, 18 = isChecked, 32 = leftIcon, 47 = rightIcon
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            // The cast unboxes the value, so variable must be a non-null Boolean here.
            setIsChecked((boolean) variable);
        }
        else if (32 == variableId) {
            setLeftIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (47 == variableId) {
            setRightIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(boolean IsChecked) {
        // Sets bit 0x4. For example, setIsChecked(true) alone leaves only 0x4, which matches mask
        // 0x24 and no other. The next pass then updates the background, text colour and tints but
        // not the text, icons or listener.
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setLeftIcon(@Nullable android.graphics.drawable.Drawable LeftIcon) {
        this.mLeftIcon = LeftIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setRightIcon(@Nullable android.graphics.drawable.Drawable RightIcon) {
        this.mRightIcon = RightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count is 0), so changes can only arrive through
        // the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass sets a new
            // bit and requests another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so that the whole pass works on one consistent set of
        // values.
        java.lang.String name = mName;
        android.view.View.OnClickListener listener = mListener;
        boolean isChecked = mIsChecked;
        android.graphics.drawable.Drawable leftIcon = mLeftIcon;
        android.graphics.drawable.Drawable rightIcon = mRightIcon;
        int tvChipNameTextColor = 0;
        android.graphics.drawable.Drawable drawableBackgroundRoundedRed20DrawableBackgroundRoundedLightGrey20 = null;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        boolean leftIconJavaLangObjectNull = false;
        boolean rightIconJavaLangObjectNull = false;
        int rIsCheck1Layout_veltevik_red_10RIsCheckLayout_text_lightgrey = 0;
        int leftIconJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int rightIconJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int rIsCheck1Layout_veltevik_red_10RIsCheckLayout_warm_grey = 0;


        if ((dirtyFlags & 0x24L) != 0) {
                if(isChecked) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }

                // A checked chip gets white label text, red_10 tints and the red rounded
                // background. An unchecked chip gets dark grey text, grey tints and the light grey
                // rounded background.
                tvChipNameTextColor = getColorFromResource(this.tvChipName, isChecked ? R.color.white : R.color.text_darkgrey);
                // read isChecked ? @color/veltevik_red_10 : @color/text_lightgrey
                rIsCheck1Layout_veltevik_red_10RIsCheckLayout_text_lightgrey = ((isChecked) ? ((int)(getColorFromResource(ivChipIcon, R.color.veltevik_red_10))) : ((int)(getColorFromResource(ivChipIcon, R.color.text_lightgrey))));
                // read isChecked ? @color/veltevik_red_10 : @color/warm_grey
                rIsCheck1Layout_veltevik_red_10RIsCheckLayout_warm_grey = ((isChecked) ? ((int)(getColorFromResource(mboundView3, R.color.veltevik_red_10))) : ((int)(getColorFromResource(mboundView3, R.color.warm_grey))));
                drawableBackgroundRoundedRed20DrawableBackgroundRoundedLightGrey20 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), isChecked ? R.drawable.background_rounded_red_20 : R.drawable.background_rounded_light_grey_20);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // A null listener leaves the local null, so the root's click listener is cleared
                // below rather than left pointing at an old one.
                if(listener != null) {
                        if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                            mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // For a non-null listener, setValue returns the wrapper itself.
                        listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        // The left icon's visibility follows its drawable: non-null gives VISIBLE, and null gives
        // GONE so the icon takes no space.
        if ((dirtyFlags & 0x28L) != 0) {



                // leftIcon != null
                leftIconJavaLangObjectNull = (leftIcon) != (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(leftIconJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // leftIcon != null ? View.VISIBLE : View.GONE
                leftIconJavaLangObjectNullViewGONEViewVISIBLE = ((leftIconJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same rule applies to the right icon in mboundView3.
        if ((dirtyFlags & 0x30L) != 0) {



                // rightIcon != null
                rightIconJavaLangObjectNull = (rightIcon) != (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(rightIconJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // rightIcon != null ? View.VISIBLE : View.GONE
                rightIconJavaLangObjectNullViewGONEViewVISIBLE = ((rightIconJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Image tint lists exist only from API 21. On older builds the icons keep their own
            // colours, while the background and text colour still change.
            if (getBuildSdkInt() >= 21) {
                this.ivChipIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rIsCheck1Layout_veltevik_red_10RIsCheckLayout_text_lightgrey));
                this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rIsCheck1Layout_veltevik_red_10RIsCheckLayout_warm_grey));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, drawableBackgroundRoundedRed20DrawableBackgroundRoundedLightGrey20);
            this.tvChipName.setTextColor(tvChipNameTextColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivChipIcon.setVisibility(leftIconJavaLangObjectNullViewGONEViewVISIBLE);
            // The drawable goes to BindingAdapters.setImageDrawable, which receives null when the
            // icon is absent.
            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setImageDrawable(this.ivChipIcon, leftIcon);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setVisibility(rightIconJavaLangObjectNullViewGONEViewVISIBLE);
            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setImageDrawable(this.mboundView3, rightIcon);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Only a name change or a full rebind touches the label text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChipName, name);
        }
    }
    /**
     * A stable click wrapper: the same instance stays attached to the view while setValue swaps
     * the target it calls.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller clear the view's listener instead
            // of installing a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is attached, because setValue returns null,
            // and so the wrapper is not used, otherwise.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): listener
        flag 2 (0x4L): isChecked
        flag 3 (0x8L): leftIcon
        flag 4 (0x10L): rightIcon
        flag 5 (0x20L): null
        flag 6 (0x40L): leftIcon != null ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): leftIcon != null ? View.VISIBLE : View.GONE (true)
        flags 8-15 (0x100L-0x8000L): isChecked branches (false / true pairs)
        flag 16 (0x10000L): rightIcon != null ? View.VISIBLE : View.GONE (false)
        flag 17 (0x20000L): rightIcon != null ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
