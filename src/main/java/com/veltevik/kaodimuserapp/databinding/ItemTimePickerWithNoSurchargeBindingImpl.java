/*
 * Binds a time-slot row, made of a root LinearLayout and one TextView, to a click listener, a text
 * and two Boolean flags, selected and enabled. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later copies and clears
 * those bits and writes only to the views whose mask matches. Selected and enabled together choose
 * the row background and the text colour, while enabled alone sets the TextView's enabled state.
 * The listener reaches the root through one reused OnClickListenerImpl.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ItemTimePickerWithNoSurchargeBindingImpl extends ItemTimePickerWithNoSurchargeBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no view is
     * fetched by id, so mapBindings places the two views by binding index alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private com.veltevik.kaodimuserapp.databinding.ItemTimePickerWithNoSurchargeBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a two-slot array, with index 0 as the root LinearLayout and index 1 as the
     * TextView, and the private constructor unpacks it.
     */
    public ItemTimePickerWithNoSurchargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTimePickerWithNoSurchargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, so no field listeners are registered
        // and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already matched this view, so its tag is cleared and left free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties this binding to the root view so the binding can be found from that view
        // later.
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x20, so the first pass
        // applies every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters and executeBindings also change under
        // this same monitor.
        synchronized(this) {
                // Plain assignment is enough: bit 0x20 alone forces every branch of
                // executeBindings, because each mask there (0x22, 0x34, 0x30, 0x28) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Passes a variable id to its typed setter, and the ids are the same ones each setter
        // hands to notifyPropertyChanged. An unknown id changes nothing and returns false, and a
        // value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (57 == variableId) {
            setShowSurcharge((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSurcharge(@Nullable java.lang.Boolean ShowSurcharge) {
        this.mShowSurcharge = ShowSurcharge;
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        // Each setter runs in the same order: store the field, OR its bit, notify with its id,
        // then schedule a rebind. The bit must be in place before executeBindings runs, or that
        // pass skips the change. Here the bit is 0x2, which only mask 0x22 (the click listener)
        // includes.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x4 falls under mask 0x34, so a selection change recomputes both the background
            // and the text colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x28, so a new text updates the TextView and nothing
            // else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x10 falls under masks 0x34 and 0x30, so enabled drives the colours, the
            // background and the TextView's enabled state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs after this
        // point sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.Boolean selected = mSelected;
        java.lang.String text = mText;
        java.lang.Boolean enabled = mEnabled;
        // These defaults stand in for branches not taken in this pass. Each value reaches a view
        // only under the same mask that computes it, so a default is never written in place of a
        // real value.
        boolean selectedSafeUnbox = false;
        boolean enabledSafeUnbox = false;
        boolean selectedAndEnabled = false;
        int enabledTextColor = 0;
        int textColor = 0;
        android.graphics.drawable.Drawable background = null;

// View.OnClickListener
        android.view.View.OnClickListener listenerImpl = null;

        if ((dirtyFlags & 0x22L) != 0) {
                // With no listener, listenerImpl stays null, and the root's click handler is
                // cleared below. Otherwise the single wrapper is created on first use and then
                // reused, and setValue points it at the current listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerImpl = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // A null Boolean unboxes to false, so an unset selected or enabled counts as
                // false.
                selectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                enabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(enabled);

                if((dirtyFlags & 0x200L) != 0) {
                    if(selectedSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(selectedSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Bits above 0x20 are set only on this local copy and record which branch was
                // taken. Here 0x200 means enabled, and it gates the enabled text colour computed
                // next.
                if((dirtyFlags & 0x34L) != 0) {
                    if(enabledSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // text color used while the item is enabled
        if((dirtyFlags & 0x200L) != 0) {
            // A selected row uses R.color.bg_lightgrey and an unselected row uses
            // R.color.text_black.
            if(selectedSafeUnbox) {
                enabledTextColor = getColorFromResource(mboundView1, R.color.bg_lightgrey);
            }
            else {
                enabledTextColor = getColorFromResource(mboundView1, R.color.text_black);
            }
        }
        if((dirtyFlags & 0x34L) != 0) {
            // selectedAndEnabled is selected && enabled. For example, selected true with enabled
            // false gives false, so a disabled row never shows the selected background.
            if(selectedSafeUnbox) {
                    selectedAndEnabled = enabledSafeUnbox;
            }
            else {
                    selectedAndEnabled = false;
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(selectedAndEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Worked case: selected true with enabled true picks bg_time_picker_selected, and
                // every other pair falls back to bg_time_picker_default.
                if(selectedAndEnabled) {
                    background = (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_time_picker_selected));
                }
                else {
                    background = (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_time_picker_default));
                }
        }

        if((dirtyFlags & 0x34L) != 0) {
            // A disabled row always uses R.color.disabled_text, whatever selected is. For example,
            // selected true with enabled false gives disabled_text, while selected true with
            // enabled true gives bg_lightgrey.
            if(enabledSafeUnbox) {
                    textColor = enabledTextColor;
            }
            else {
                    textColor = getColorFromResource(mboundView1, R.color.disabled_text);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // This also runs with a null listenerImpl, so removing the listener removes the root's
            // click handler too.
            this.mboundView0.setOnClickListener(listenerImpl);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Background and text colour share mask 0x34 because both depend on selected and
            // enabled.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
            this.mboundView1.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only enabled affects this call, so mask 0x30 skips it when just selected changed.
            this.mboundView1.setEnabled(enabledSafeUnbox);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The result is always false because no observable fields are registered.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The wrapper object stays the same across rebinds while setValue swaps its target. For a
         * null target setValue returns null, so the view receives no listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is installed, because setValue returns the
            // wrapper only for a non-null value.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showSurcharge
        flag 1 (0x2L): listener
        flag 2 (0x4L): selected
        flag 3 (0x8L): text
        flag 4 (0x10L): enabled
        flag 5 (0x20L): null
    flag mapping end*/
}
