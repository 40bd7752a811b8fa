/*
 * Binds a time-slot row, which holds a time text, a surcharge icon, a rebate icon and a price
 * line, to a CalendarModel, a selected flag and a click listener. Setters store a value, OR their
 * dirty bit under the lock and request a rebind. executeBindings snapshots and clears the bits,
 * reads the model fields and writes to the six views only where a mask matches. The model's
 * availability and the selected flag together choose the background, the text colours and the icon
 * tints, while the model alone drives the texts, visibilities and enabled states.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel;

public class ItemTimePickerWithSurchargeBindingImpl extends ItemTimePickerWithSurchargeBinding  {

    /**
     * With no included layouts and no id lookups, all six views are found by binding index.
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
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private com.veltevik.kaodimuserapp.databinding.ItemTimePickerWithSurchargeBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ItemTimePickerWithSurchargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTimePickerWithSurchargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so no observable fields are tracked.
        super(bindingComponent, root, 0
            );
        // Going by their use in executeBindings, index 0 is the clickable root, 1 the time text, 2
        // the price container, 3 and 4 the surcharge and rebate icons, and 5 the price text.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with 0x8, the bit included in every mask
                // below (0x9, 0xa, 0xd), so the first pass binds everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged. An unknown id returns
        // false, and a value of the wrong type fails its cast.
        if (35 == variableId) {
            setModel((CalendarModel) variable);
        }
        else if (34 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CalendarModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in masks 0x9 and 0xd, so a new model redoes the texts, visibilities and
            // enabled states as well as every colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 reaches only mask 0xa, which covers the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xd, so a selection change recomputes colours, tints and
            // background but leaves texts and visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen together under the lock, so bits set by later setters
            // start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.CalendarModel model = mModel;
        android.view.View.OnClickListener listener = mListener;
        java.lang.Boolean selected = mSelected;
        boolean showPriceText = false;
        boolean available = false;
        java.lang.String priceText = null;
        boolean rebatable = false;
        java.lang.String displayTime = null;
        boolean surchargable = false;
        int priceTextVisibility = 0;
        int rebatableVisibility = 0;
        int surchargeVisibility = 0;
        boolean selectedSafeUnbox = false;
        boolean selectedOrUnavailable = false;
        boolean selectedAndAvailable = false;
        int displayTimeTextColor = 0;
        android.graphics.drawable.Drawable background = null;
        int surchargeTint = 0;
        int rebateTint = 0;
        int priceTextColor = 0;

// View.OnClickListener
        android.view.View.OnClickListener listenerImpl = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null model leaves every field at its default: available is false, both texts
                // are null and all flags are false. The row then shows as disabled, with the price
                // hidden and both icons gone.
                if (model != null) {
                    // read model.showPriceText
                    showPriceText = model.getShowPriceText();
                    // read model.available
                    available = model.getAvailable();
                    // read model.priceText
                    priceText = model.getPriceText();
                    // read model.rebatable
                    rebatable = model.getRebatable();
                    // read model.displayTime
                    displayTime = model.getDisplayTime();
                    // read model.surchargable
                    surchargable = model.getSurchargable();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(showPriceText) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(rebatable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(surchargable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // The price line hides with INVISIBLE, which keeps its space in the row, while the
            // icons below use GONE and give up theirs.
            if(showPriceText) {
                    priceTextVisibility = View.VISIBLE;
            }
            else {
                    priceTextVisibility = View.INVISIBLE;
            }
            if(rebatable) {
                    rebatableVisibility = View.VISIBLE;
            }
            else {
                    rebatableVisibility = View.GONE;
            }
            if(surchargable) {
                    surchargeVisibility = View.VISIBLE;
            }
            else {
                    surchargeVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // With no listener, listenerImpl stays null and the root's click handler is
                // cleared. Otherwise the one lazily created wrapper is retargeted through
                // setValue.
                if (listener != null) {
                    // read listener::onClick
                    listenerImpl = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null selected unboxes to false.
            selectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(selected);

            if((dirtyFlags & 0xdL) != 0) {
                if(selectedSafeUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Bits 0x10 and 0x20000 exist only on this local copy, one for each outcome of selected,
        // so this block runs whenever the 0xd block did. available is read again because, when
        // only selected changed, the model block above was skipped and available would still hold
        // its false default.
        if((dirtyFlags & 0x20010L) != 0) {
            if(model != null) {
                // read model.available
                available = model.getAvailable();
            }
            if((dirtyFlags & 0x10L) != 0) {
                    // When the slot is not selected, the text is greyed only if the slot is
                    // unavailable.
                    selectedOrUnavailable = !available;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            // Selected forces selectedOrUnavailable to true, and selectedAndAvailable is selected
            // && available. For example, selected true with available false gives true and false:
            // the time text turns grey but the background stays default.
            if(selectedSafeUnbox) {
                    selectedOrUnavailable = true;
            }
            if(selectedSafeUnbox) {
                    selectedAndAvailable = available;
            }
            else {
                    selectedAndAvailable = false;
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(selectedOrUnavailable) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(selectedAndAvailable) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if(selectedOrUnavailable) {
                    // Selected or unavailable slots get R.color.bg_lightgrey for the time text.
                    // For example, an unselected available slot gets R.color.text_black.
                    displayTimeTextColor = getColorFromResource(mboundView1, R.color.bg_lightgrey);
            }
            else {
                    displayTimeTextColor = getColorFromResource(mboundView1, R.color.text_black);
            }
                if(selectedAndAvailable) {
                    // Only a slot that is both selected and available gets
                    // bg_time_picker_selected, and the two icon tints and the price colour switch
                    // on that same condition.
                    background = (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_time_picker_selected));
                }
                else {
                    background = (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_time_picker_default));
                }
            if(selectedAndAvailable) {
                    surchargeTint = getColorFromResource(mboundView3, R.color.veltevik_red_10);
            }
            else {
                    surchargeTint = getColorFromResource(mboundView3, R.color.veltevik_brand);
            }
            if(selectedAndAvailable) {
                    rebateTint = getColorFromResource(mboundView4, R.color.veltevik_green_10);
            }
            else {
                    rebateTint = getColorFromResource(mboundView4, R.color.veltevik_green);
            }
            if(selectedAndAvailable) {
                    priceTextColor = getColorFromResource(mboundView5, R.color.veltevik_red_10);
            }
            else {
                    priceTextColor = getColorFromResource(mboundView5, R.color.text_lightgrey);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The enabled state follows availability only. For example, an unavailable slot
            // disables both the root and the time text, whatever selected is.
            this.mboundView0.setEnabled(available);
            this.mboundView1.setEnabled(available);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, displayTime);
            this.mboundView2.setVisibility(priceTextVisibility);
            this.mboundView3.setVisibility(surchargeVisibility);
            this.mboundView4.setVisibility(rebatableVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, priceText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // This also runs with a null listenerImpl, which clears the click handler once the
            // listener is removed.
            this.mboundView0.setOnClickListener(listenerImpl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
            this.mboundView1.setTextColor(displayTimeTextColor);
            this.mboundView5.setTextColor(priceTextColor);
            // ImageView.setImageTintList exists from API 21, so on older platforms the icons keep
            // their untinted drawables while the other colours still apply.
            if (getBuildSdkInt() >= 21) {

                this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(surchargeTint));
                this.mboundView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rebateTint));
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The same wrapper object serves every rebind. setValue swaps its target and returns null
         * for a null target, so the view then gets no listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is installed, because setValue hands out the
            // wrapper only for a non-null value.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
    flag mapping end*/
}
