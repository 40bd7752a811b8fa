/*
 * Binds one checkout payment-option row: a CheckoutSuperGroupPaymentMethodModel, two click
 * listeners and a DictionaryRepository are pushed into the row's views. Each setter stores its
 * value, ORs in a dirty bit (model 0x1, sub-payment listener 0x4, listener 0x8, dictionary 0x10),
 * notifies observers and asks for a rebind, while invalidateAll sets 0x20. executeBindings takes
 * and clears those bits under the lock and reads only the model fields whose inputs changed. It
 * turns the resulting flags into View visibilities, a drawable and texts, then writes them to the
 * views in three groups keyed by which inputs changed. The two nested listener classes let the row
 * keep one click listener object while the delegate behind it changes.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethod;
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutSuperGroupPaymentMethodModel;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters;

public class ItemLayaoutPaymentOptionVeltevikPayBindingImpl extends ItemLayaoutPaymentOptionVeltevikPayBinding  {

    /**
     * No included layouts, so this stays null; the ID table below places six views found by their
     * android:id at slots 21 to 26 of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPaymentDescriptionRoot, 21);
        sViewsWithIds.put(R.id.tvFirstContent, 22);
        sViewsWithIds.put(R.id.tvSecondContent, 23);
        sViewsWithIds.put(R.id.tvCheckoutPaymentMethod, 24);
        sViewsWithIds.put(R.id.llCardPaymentIcon, 25);
        sViewsWithIds.put(R.id.tvMask, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Listener wrappers are created once and reused by executeBindings, so the views keep the same
     * listener object while only the delegate inside is swapped.
     */
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mSubPaymentMethodListenerOnClickAndroidViewViewOnClickListener;
    /**
     * All bits start set, but the constructor's invalidateAll replaces this with 0x20 before any
     * bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLayaoutPaymentOptionVeltevikPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count: indices 0 to 26, covering the tagged views 0 to 20 and the ID-only
        // views 21 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemLayaoutPaymentOptionVeltevikPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are registered, which is why
        // onFieldChange never has a change to report. Each slot is cast to the view type the base
        // class field expects, so a layout edit that moves a view or changes its type must be
        // mirrored in these indices and casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views
        // once they are held in fields.
        this.cardBrand.setTag(null);
        this.ivIconPaymentOption.setTag(null);
        this.ivPaymentMethodLogo.setTag(null);
        this.ivRadioButton.setTag(null);
        this.llPaymentDescription.setTag(null);
        this.llSelectedPaymentMethod.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.overlay.setTag(null);
        this.tvCashSubText.setTag(null);
        this.tvCashText.setTag(null);
        this.tvSubText.setTag(null);
        this.tvTextView.setTag(null);
        // Links this binding to the root view, then marks everything dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 lies inside every mask tested in executeBindings, so every
        // branch runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether from a setter or invalidateAll, means executeBindings still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated variable ID (35 model, 56 showNewTag, 60 sub-payment listener,
        // 34 listener, 11 dictionary) and returns false for any other ID so the caller knows this
        // layout lacks that variable. The casts are unchecked, so a value of the wrong type throws
        // ClassCastException, and a null passed for ID 56 fails when unboxed to boolean.
        boolean variableSet = true;
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutSuperGroupPaymentMethodModel) variable);
        }
        else if (56 == variableId) {
            setShowNewTag((boolean) variable);
        }
        else if (60 == variableId) {
            setSubPaymentMethodListener((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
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
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutSuperGroupPaymentMethodModel Model) {
        // Order is store, raise bit 0x1 under the lock, notify ID 35, then schedule a rebind; the
        // listener and dictionary setters below follow the same pattern with their own bits.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setShowNewTag(boolean ShowNewTag) {
        this.mShowNewTag = ShowNewTag;
    }
    @Override
    public void setSubPaymentMethodListener(@Nullable View.OnClickListener SubPaymentMethodListener) {
        this.mSubPaymentMethodListener = SubPaymentMethodListener;
        synchronized(this) {
            // Bit 0x4 falls only in masks 0x2d and 0x3d, so a new sub-payment listener recomputes
            // the root click listener without re-running the display logic.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 likewise only reaches the root click listener choice.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setDictionaryRepository(@Nullable com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository DictionaryRepository) {
        this.mDictionaryRepository = DictionaryRepository;
        synchronized(this) {
            // Bit 0x10 falls in masks 0x31 and 0x3d, so a new repository reruns the cash text
            // lookups but not the visibility logic.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the bind sets bits for the
        // next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every step of this pass sees the same inputs even if
        // a setter runs meanwhile.
        CheckoutSuperGroupPaymentMethodModel model = mModel;
        View.OnClickListener subPaymentMethodListener = mSubPaymentMethodListener;
        View.OnClickListener listener = mListener;
        DictionaryRepository dictionaryRepository = mDictionaryRepository;
        String modelCashPaymentDescriptionText = null;
        String modelCashPaymentText = null;
        boolean modelEnabled = false;
        boolean modelHasPaymentMethodGroups = false;
        boolean modelIsCashPaymentMethod = false;
        boolean modelIsShowSelectedPaymentMethod = false;
        boolean modelKoadimPayMethod = false;
        String modelPaymentMethodSubtext = null;
        String modelPaymentIconURL = null;
        boolean modelIsIconLarge = false;
        boolean modelIsSelected = false;
        CheckoutPaymentMethod modelSelectedSubPaymentMethod = null;
        String subPaymentCardBrand = null;
        String subPaymentName = null;
        String subPaymentLast4 = null;
        String subPaymentIconUrl = null;
        boolean subPaymentIconUrlNonNull = false;
        boolean modelPaymentMethodSubtextNotEmpty = false;
        Drawable radioButtonDrawable = null;
        int cashPaymentVisibility = 0;
        int notCashPaymentVisibility = 0;
        int notShowSelectedPaymentMethodVisibility = 0;
        int koadimPayVisibility = 0;
        int smallIconVisibility = 0;
        int largeIconVisibility = 0;
        int subtextVisibility = 0;
        String strCashPayment = null;
        String appPaymentLocalized = null;
        String strCashPaymentPaymentDescription = null;
        String subPaymentIconUri = null;
        OnClickListenerImpl1 subPaymentMethodListenerOnClick = null;
        OnClickListenerImpl listenerOnClick = null;
        boolean modelIsCard = false;
        boolean modelIsNotCard = false;
        boolean modelIsSavedCard = false;
        View.OnClickListener rootClickListener = null;
        int cardVisibility = 0;
        int savedCardVisibility = 0;
        int notCardVisibility = 0;

        // 0x3d is the union of the model, both listener, dictionary and invalidate bits, so this
        // block runs whenever any input changed.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Mask 0x31 means model, dictionary or invalidate: the cash keys are needed only for
            // the dictionary lookups further down.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.cashPaymentDescriptionText
                    modelCashPaymentDescriptionText = model.getCashPaymentDescriptionText();
                    // read model.cashPaymentText
                    modelCashPaymentText = model.getCashPaymentText();
                }
            }
            // Mask 0x2d means model, either listener or invalidate: enabled and
            // hasPaymentMethodGroups decide the row's click listener and clickability.
            if ((dirtyFlags & 0x2dL) != 0) {
                if (model != null) {
                    // read model.enabled()
                    modelEnabled = model.enabled();
                    // read model.hasPaymentMethodGroups()
                    modelHasPaymentMethodGroups = model.hasPaymentMethodGroups();
                }
                // The derived bit picks which listener wrapper to prepare: for example
                // hasPaymentMethodGroups true sets 0x2000, so only the sub-payment wrapper is
                // built further down and 0x1000 stays clear.
                if((dirtyFlags & 0x2dL) != 0) {
                    if(modelHasPaymentMethodGroups) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Mask 0x21 means model or invalidate: every display field is read only then. With a
            // null model all stay false or null, so for example the cash views resolve to GONE and
            // tvTextView to VISIBLE.
            if ((dirtyFlags & 0x21L) != 0) {
                if (model != null) {
                    // read model.isCashPaymentMethod
                    modelIsCashPaymentMethod = model.getIsCashPaymentMethod();
                    // read model.isShowSelectedPaymentMethod
                    modelIsShowSelectedPaymentMethod = model.isShowSelectedPaymentMethod();
                    // read model.isKoadimPayMethod
                    modelKoadimPayMethod = model.isKoadimPayMethod();
                    // read model.paymentMethodSubtext()
                    modelPaymentMethodSubtext = model.paymentMethodSubtext();
                    // read model.paymentIconURL()
                    modelPaymentIconURL = model.paymentIconURL();
                    // read model.isIconLarge
                    modelIsIconLarge = model.isIconLarge();
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                    // read model.selectedSubPaymentMethod
                    modelSelectedSubPaymentMethod = model.getSelectedSubPaymentMethod();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelIsCashPaymentMethod) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // When the selected payment method is shown, bits 0x200000, 0x8000000 and
                // 0x200000000 request the later isSavedCard, isCard and isNotCard reads; otherwise
                // those reads are skipped.
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelIsShowSelectedPaymentMethod) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelKoadimPayMethod) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelIsIconLarge) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelIsSelected) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read modelIsCashPaymentMethod ? View.VISIBLE : View.GONE
                    cashPaymentVisibility = ((modelIsCashPaymentMethod) ? (View.VISIBLE) : (View.GONE));
                    // read modelIsCashPaymentMethod ? View.GONE : View.VISIBLE
                    notCashPaymentVisibility = ((modelIsCashPaymentMethod) ? (View.GONE) : (View.VISIBLE));
                    // read modelIsShowSelectedPaymentMethod ? View.GONE : View.VISIBLE
                    notShowSelectedPaymentMethodVisibility = ((modelIsShowSelectedPaymentMethod) ? (View.GONE) : (View.VISIBLE));
                    // read modelKoadimPayMethod ? View.VISIBLE : View.GONE
                    koadimPayVisibility = ((modelKoadimPayMethod) ? (View.VISIBLE) : (View.GONE));
                    // read !TextUtils.isEmpty(modelPaymentMethodSubtext)
                    modelPaymentMethodSubtextNotEmpty = !TextUtils.isEmpty(modelPaymentMethodSubtext);
                    // read modelIsIconLarge ? View.GONE : View.VISIBLE
                    smallIconVisibility = ((modelIsIconLarge) ? (View.GONE) : (View.VISIBLE));
                    // read modelIsIconLarge ? View.VISIBLE : View.GONE
                    largeIconVisibility = ((modelIsIconLarge) ? (View.VISIBLE) : (View.GONE));
                    // read modelIsSelected ? form_selection_on : form_selection_off
                    radioButtonDrawable = ((modelIsSelected) ? (AppCompatResources.getDrawable(ivRadioButton.getContext(), R.drawable.form_selection_on)) : (AppCompatResources.getDrawable(ivRadioButton.getContext(), R.drawable.form_selection_off)));
                // With no selected sub-method the card brand, name, last four digits and icon URL
                // stay null, and the null URL is replaced further down.
                if (modelSelectedSubPaymentMethod != null) {
                    // read selectedSubPaymentMethod.cardBrand
                    subPaymentCardBrand = modelSelectedSubPaymentMethod.getCardBrand();
                    // read selectedSubPaymentMethod.name
                    subPaymentName = modelSelectedSubPaymentMethod.getName();
                    // read selectedSubPaymentMethod.last_4
                    subPaymentLast4 = modelSelectedSubPaymentMethod.getLast_4();
                    // read selectedSubPaymentMethod.icon_url
                    subPaymentIconUrl = modelSelectedSubPaymentMethod.getIcon_url();
                }

                    // read selectedSubPaymentMethod.icon_url != null
                    subPaymentIconUrlNonNull = (subPaymentIconUrl) != (null);
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelPaymentMethodSubtextNotEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(subPaymentIconUrlNonNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read modelPaymentMethodSubtextNotEmpty ? View.VISIBLE : View.GONE
                    subtextVisibility = ((modelPaymentMethodSubtextNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
            // Runs for model, dictionary or invalidate changes; with a null repository all three
            // strings stay null and the cash text views receive null.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (dictionaryRepository != null) {
                        // read dictionaryRepository.getString(modelCashPaymentText)
                        strCashPayment = dictionaryRepository.getString(modelCashPaymentText);
                        // read dictionaryRepository.getString("app_payment_localized")
                        appPaymentLocalized = dictionaryRepository.getString("app_payment_localized");
                    }
                    // Must follow the lookup above: the localized app payment string fetched there
                    // is passed as the second argument for the description key.
                    if (dictionaryRepository != null) {
                        // read dictionaryRepository.getString(modelCashPaymentDescriptionText, appPaymentLocalized)
                        strCashPaymentPaymentDescription = dictionaryRepository.getString(modelCashPaymentDescriptionText, appPaymentLocalized);
                    }
            }

            // A null icon URL is swapped for an empty string, so none of the three image views
            // bound to subPaymentIconUri receives null.
            if ((dirtyFlags & 0x21L) != 0) {
                        // read subPaymentIconUrlNonNull ? selectedSubPaymentMethod.icon_url : ""
                        subPaymentIconUri = ((subPaymentIconUrlNonNull) ? (subPaymentIconUrl) : (""));
            }

        // The wrapper object is reused across passes; setValue swaps the delegate, and when
        // subPaymentMethodListener is null this stays null so the row gets no click listener.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (subPaymentMethodListener != null) {
                // read subPaymentMethodListener::onClick
                if (this.mSubPaymentMethodListenerOnClickAndroidViewViewOnClickListener == null) {
                    this.mSubPaymentMethodListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                subPaymentMethodListenerOnClick = this.mSubPaymentMethodListenerOnClickAndroidViewViewOnClickListener.setValue(subPaymentMethodListener);
            }
        }
        // Same reuse for the plain listener, prepared only when the model has no payment-method
        // groups (bit 0x1000).
        if ((dirtyFlags & 0x1000L) != 0) {
            if (listener != null) {
                // read listener::onClick
                if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
                    this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                listenerOnClick = this.mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }

            // These reads happen only when the bits raised for a shown selected payment method are
            // present, so the model is not asked about cards otherwise.
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (model != null) {
                    // read model.isCard()
                    modelIsCard = model.isCard();
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (model != null) {
                    // read model.isNotCard()
                    modelIsNotCard = model.isNotCard();
                }
            }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (model != null) {
                // read model.isSavedCard()
                modelIsSavedCard = model.isSavedCard();
            }
        }

        // Example: hasPaymentMethodGroups true with a sub-payment listener set gives the
        // sub-payment wrapper; groups true but that listener null gives null, even if the plain
        // listener is set.
        if ((dirtyFlags & 0x2dL) != 0) {
                // read modelHasPaymentMethodGroups ? subPaymentMethodListener::onClick : listener::onClick
                rootClickListener = ((modelHasPaymentMethodGroups) ? (subPaymentMethodListenerOnClick) : (listenerOnClick));
        }
        // Example: isShowSelectedPaymentMethod false leaves the card, saved-card and not-card rows
        // all GONE, whatever the model would report about cards.
        if ((dirtyFlags & 0x21L) != 0) {
                // card rows are only shown together with the selected payment method
                if (!modelIsShowSelectedPaymentMethod) {
                    modelIsSavedCard = false;
                }
                if (!modelIsShowSelectedPaymentMethod) {
                    modelIsCard = false;
                }
                if (!modelIsShowSelectedPaymentMethod) {
                    modelIsNotCard = false;
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(modelIsSavedCard) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(modelIsCard) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(modelIsNotCard) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read modelIsCard ? View.VISIBLE : View.GONE
                cardVisibility = ((modelIsCard) ? (View.VISIBLE) : (View.GONE));
                // read modelIsSavedCard ? View.VISIBLE : View.GONE
                savedCardVisibility = ((modelIsSavedCard) ? (View.VISIBLE) : (View.GONE));
                // read modelIsNotCard ? View.VISIBLE : View.GONE
                notCardVisibility = ((modelIsNotCard) ? (View.VISIBLE) : (View.GONE));
        }
        // Model or invalidate: pushes every computed image, visibility and text. Both icon views
        // get the same URI and isIconLarge makes exactly one of them VISIBLE; mboundView9 and
        // mboundView10 share one visibility, hidden while the selected method is shown.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setCardBrandImage(this.cardBrand, subPaymentCardBrand);
            BindingAdapters.setImageUri(this.ivIconPaymentOption, subPaymentIconUri);
            BindingAdapters.URLImageOrGone(this.ivPaymentMethodLogo, modelPaymentIconURL);
            BindingAdapters.setImageDrawable(this.ivRadioButton, radioButtonDrawable);
            this.llPaymentDescription.setVisibility(koadimPayVisibility);
            this.llSelectedPaymentMethod.setVisibility(notCardVisibility);
            this.mboundView10.setVisibility(notShowSelectedPaymentMethodVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, subPaymentName);
            this.mboundView14.setVisibility(cardVisibility);
            BindingAdapters.setImageUri(this.mboundView15, subPaymentIconUri);
            this.mboundView15.setVisibility(smallIconVisibility);
            BindingAdapters.setImageUri(this.mboundView16, subPaymentIconUri);
            this.mboundView16.setVisibility(largeIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, subPaymentName);
            this.mboundView18.setVisibility(savedCardVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, subPaymentLast4);
            this.mboundView9.setVisibility(notShowSelectedPaymentMethodVisibility);
            // The cash text views show only for the cash method, and tvTextView shows in exactly
            // the opposite case.
            this.tvCashSubText.setVisibility(cashPaymentVisibility);
            this.tvCashText.setVisibility(cashPaymentVisibility);
            TextViewBindingAdapter.setText(this.tvSubText, modelPaymentMethodSubtext);
            this.tvSubText.setVisibility(subtextVisibility);
            this.tvTextView.setVisibility(notCashPaymentVisibility);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // Sets the chosen listener and makes the row clickable only when model.enabled() is
            // true; with a null model enabled is false.
            ViewBindingAdapter.setOnClick(this.mboundView1, rootClickListener, modelEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Kept in its own block so a new dictionary updates the cash texts without touching
            // the other views.
            TextViewBindingAdapter.setText(this.tvCashSubText, strCashPaymentPaymentDescription);
            TextViewBindingAdapter.setText(this.tvCashText, strCashPayment);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * executeBindings calls setValue only with a non-null listener, so a view holding this
         * wrapper has a delegate for onClick to forward to; setValue returns null for a null
         * delegate.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Same wrapper for the sub-payment listener, held as a separate instance so the two listeners
     * can be swapped independently.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl1 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
