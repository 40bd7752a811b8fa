/*
 * Connects the rebook-vendor dialog layout to a VendorRebookViewModel. It fills a set of text
 * views and the vendor avatar from the view model, shows a pair of radio images driven by one
 * Boolean LiveData, and sends five clicks back to view model methods. setViewmodel, invalidateAll
 * and the LiveData callbacks in onFieldChange each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes a snapshot of the bits, clears them, and updates only the views whose
 * mask matches. Click callbacks read mViewmodel at the moment of the click, so replacing the view
 * model needs no new listeners.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.veltevik.kaodimuserapp.R;

/**
 * Implements the OnClickListener.Listener interface so that the five listeners built in the
 * constructor can all call back into _internalCallbackOnClick, each with its own source id.
 */
public class DialogRebookVendorBindingImpl extends DialogRebookVendorBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression. The one entry puts
     * tv_how_it_works_question_mark into slot 14 of the bindings array, and that slot is passed as
     * the last view to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_how_it_works_question_mark, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView5 and mboundView9 are the two radio images. executeBindings gives them opposite
     * drawables from the same Boolean value.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * The listeners are final and created once in the constructor. They are attached to views only
     * on a full rebind (flag 0x8).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves every view into an array of 15 slots (indexes 0 to 14) before delegating, because
     * the private constructor casts each slot to its view type.
     */
    public DialogRebookVendorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogRebookVendorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observer slots. onFieldChange handles slot ids 0 and 1, and
        // both are fed by observeIsRebookSameVendor().
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Each bound view has already been found through its layout tag during mapBindings, so
        // that tag is cleared here.
        this.ivVendorAvatar.setTag(null);
        this.llHasPreference.setTag(null);
        this.llNoPreference.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvClose.setTag(null);
        this.tvContinue.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 5);
        // Each listener carries a source id (mCallback13 to mCallback17 get 1 to 5), and
        // _internalCallbackOnClick switches on it. These ids must stay in step with the case
        // labels there.
        mCallback15 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 2);
        // Sets 0x8, which every mask in executeBindings includes, so the first pass applies all
        // texts, images and listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, because 0x8 alone satisfies every mask in
     * executeBindings. The constructor's call here also overwrites the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is still waiting for executeBindings. It reads the flags
     * under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 67 is the variable id this binding treats as the view model, and it is the same id
     * setViewmodel notifies. Any other id is refused with false and leaves everything unchanged.
     * For example, setVariable(67, vm) stores vm and returns true, while setVariable(5, vm)
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.vendorRebook.VendorRebookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model (null is allowed), sets bit 0x4, notifies property 67 and schedules a
     * rebind. Bit 0x4 matches masks 0xc, 0xd and 0xe but not 0x8, so the texts, avatar and both
     * radio images refresh while the listeners stay as they are.
     */
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.vendorRebook.VendorRebookViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Routes LiveData change callbacks by observer slot: slot 0 drives mboundView9 and slot 1
     * drives mboundView5. An unknown slot returns false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObserveIsRebookSameVendor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelObserveIsRebookSameVendor1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true, which makes the base class schedule a rebind.
     * That bit matches only mask 0xd, so only mboundView9 is redrawn and no strings are read
     * again.
     */
    private boolean onChangeViewmodelObserveIsRebookSameVendor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelObserveIsRebookSameVendor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the slot 0 handler but uses bit 0x2, which matches only mask 0xe, so only
     * mboundView5 is redrawn.
     */
    private boolean onChangeViewmodelObserveIsRebookSameVendor1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelObserveIsRebookSameVendor1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are 0x1 for a change on LiveData slot 0, 0x2 for slot 1, 0x4 for a replaced view model
     * and 0x8 for a full rebind. Mask 0xc covers the texts and avatar, 0xd covers mboundView9, 0xe
     * covers mboundView5, 0x8 covers the click listeners, and 0xf is the union of all four.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. A change flagged while this pass
        // runs then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelGetDictionaryStringRequestVisibleOnlyToThePreferredVendor = null;
        java.lang.String viewmodelGetDictionaryStringHowItWorksQuestionMark = null;
        java.lang.String viewmodelGetVendorAvatarUrl = null;
        java.lang.String viewmodelGetDictionaryStringClose = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelObserveIsRebookSameVendor = null;
        java.lang.String viewmodelGetDictionaryStringIDontHavePreference = null;
        java.lang.String viewmodelGetDictionaryStringBtnContinueTitle = null;
        Drawable viewmodelObserveIsRebookSameVendorBooleanTrueSliceRadioOnSliceRadioOff = null;
        Drawable viewmodelObserveIsRebookSameVendor1BooleanTrueSliceRadioOffSliceRadioOn = null;
        com.veltevik.kaodimuserapp.v2.viewModels.vendorRebook.VendorRebookViewModel viewmodel = mViewmodel;
        boolean viewmodelObserveIsRebookSameVendorDataBindingUtilUnboxBooleanViewmodelObserveIsRebookSameVendorValue = false;
        boolean viewmodelObserveIsRebookSameVendor1DataBindingUtilUnboxBooleanViewmodelObserveIsRebookSameVendor1Value = false;
        java.lang.String viewmodelGetDictionaryStringIPreferTheSameVendor = null;
        java.lang.String viewmodelGetDictionaryStringRequestSendToAllVendors = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelObserveIsRebookSameVendor1 = null;
        java.lang.Boolean viewmodelObserveIsRebookSameVendor1GetValue = null;
        java.lang.Boolean viewmodelObserveIsRebookSameVendorGetValue = null;

        // Each local is computed under the same mask as the setter that later writes it. So a
        // local that stays null or false because its mask missed is never written to a view.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    // With a null view model, all seven dictionary strings and the avatar URL stay
                    // null and are still passed to their setters as null.
                    if (viewmodel != null) {
                        // read viewmodel.getDictionaryString("request_visible_only_to_the_preferred_vendor")
                        viewmodelGetDictionaryStringRequestVisibleOnlyToThePreferredVendor = viewmodel.getDictionaryString("request_visible_only_to_the_preferred_vendor");
                        // read viewmodel.getDictionaryString("how_it_works_question_mark")
                        viewmodelGetDictionaryStringHowItWorksQuestionMark = viewmodel.getDictionaryString("how_it_works_question_mark");
                        // read viewmodel.getDictionaryString("close")
                        viewmodelGetDictionaryStringClose = viewmodel.getDictionaryString("close");
                        // read viewmodel.getVendorAvatarUrl()
                        viewmodelGetVendorAvatarUrl = viewmodel.getVendorAvatarUrl();
                        // read viewmodel.getDictionaryString("i_dont_have_preference")
                        viewmodelGetDictionaryStringIDontHavePreference = viewmodel.getDictionaryString("i_dont_have_preference");
                        // read viewmodel.getDictionaryString("btn_continue_title")
                        viewmodelGetDictionaryStringBtnContinueTitle = viewmodel.getDictionaryString("btn_continue_title");
                        // read viewmodel.getDictionaryString("i_prefer_the_same_vendor")
                        viewmodelGetDictionaryStringIPreferTheSameVendor = viewmodel.getDictionaryString("i_prefer_the_same_vendor");
                        // read viewmodel.getDictionaryString("request_send_to_all_vendors")
                        viewmodelGetDictionaryStringRequestSendToAllVendors = viewmodel.getDictionaryString("request_send_to_all_vendors");
                    }
            }
            // safeUnbox turns a null value, or a missing LiveData, into false. mboundView9 then
            // shows slice_radio_off, and a value of true gives slice_radio_on.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.observeIsRebookSameVendor()
                        viewmodelObserveIsRebookSameVendor = viewmodel.observeIsRebookSameVendor();
                    }
                    // Puts the current LiveData in observer slot 0, replacing any earlier one.
                    // Later value changes then arrive in onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewmodelObserveIsRebookSameVendor);


                    if (viewmodelObserveIsRebookSameVendor != null) {
                        // read viewmodel.observeIsRebookSameVendor().getValue()
                        viewmodelObserveIsRebookSameVendorGetValue = viewmodelObserveIsRebookSameVendor.getValue();
                    }

                    // read safeUnbox(viewmodel.observeIsRebookSameVendor().getValue())
                    viewmodelObserveIsRebookSameVendorDataBindingUtilUnboxBooleanViewmodelObserveIsRebookSameVendorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObserveIsRebookSameVendorGetValue);
                // Records the chosen branch in the local snapshot only: 0x20 for true, 0x10 for
                // false.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelObserveIsRebookSameVendorDataBindingUtilUnboxBooleanViewmodelObserveIsRebookSameVendorValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read safeUnbox(viewmodel.observeIsRebookSameVendor().getValue()) ? R.drawable.slice_radio_on : R.drawable.slice_radio_off
                    viewmodelObserveIsRebookSameVendorBooleanTrueSliceRadioOnSliceRadioOff = ((viewmodelObserveIsRebookSameVendorDataBindingUtilUnboxBooleanViewmodelObserveIsRebookSameVendorValue) ? (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.slice_radio_on)) : (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.slice_radio_off)));
            }
            // Reads the same LiveData again into slot 1 but inverts the mapping. True gives
            // slice_radio_off on mboundView5, and false or null gives slice_radio_on, so the two
            // images show opposite states.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.observeIsRebookSameVendor()
                        viewmodelObserveIsRebookSameVendor1 = viewmodel.observeIsRebookSameVendor();
                    }
                    // Puts the LiveData in slot 1, so its changes reach onFieldChange with
                    // localFieldId 1 and set bit 0x2.
                    updateLiveDataRegistration(1, viewmodelObserveIsRebookSameVendor1);


                    if (viewmodelObserveIsRebookSameVendor1 != null) {
                        // read viewmodel.observeIsRebookSameVendor().getValue()
                        viewmodelObserveIsRebookSameVendor1GetValue = viewmodelObserveIsRebookSameVendor1.getValue();
                    }

                    // read safeUnbox(viewmodel.observeIsRebookSameVendor().getValue())
                    viewmodelObserveIsRebookSameVendor1DataBindingUtilUnboxBooleanViewmodelObserveIsRebookSameVendor1Value = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObserveIsRebookSameVendor1GetValue);
                // Records the branch for slot 1 in the local snapshot: 0x80 for true, 0x40 for
                // false.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelObserveIsRebookSameVendor1DataBindingUtilUnboxBooleanViewmodelObserveIsRebookSameVendor1Value) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read safeUnbox(viewmodel.observeIsRebookSameVendor().getValue()) ? R.drawable.slice_radio_off : R.drawable.slice_radio_on
                    viewmodelObserveIsRebookSameVendor1BooleanTrueSliceRadioOffSliceRadioOn = ((viewmodelObserveIsRebookSameVendor1DataBindingUtilUnboxBooleanViewmodelObserveIsRebookSameVendor1Value) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.slice_radio_off)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.slice_radio_on)));
            }
        }
        // The drawables were loaded with each image view's own context and are applied through
        // BindingAdapters.setImageDrawable.
        if ((dirtyFlags & 0xeL) != 0) {

            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setImageDrawable(this.mboundView5, viewmodelObserveIsRebookSameVendor1BooleanTrueSliceRadioOffSliceRadioOn);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setImageDrawable(this.mboundView9, viewmodelObserveIsRebookSameVendorBooleanTrueSliceRadioOnSliceRadioOff);
        }
        // The avatar URL goes to BindingAdapters.insertURLIntoImageView, and each of the seven
        // texts comes from getDictionaryString with a fixed key.
        if ((dirtyFlags & 0xcL) != 0) {

            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.insertURLIntoImageView(this.ivVendorAvatar, viewmodelGetVendorAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelGetDictionaryStringIPreferTheSameVendor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelGetDictionaryStringRequestVisibleOnlyToThePreferredVendor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelGetDictionaryStringHowItWorksQuestionMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelGetDictionaryStringIDontHavePreference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelGetDictionaryStringRequestSendToAllVendors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClose, viewmodelGetDictionaryStringClose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContinue, viewmodelGetDictionaryStringBtnContinueTitle);
        }
        // Listeners are attached only on a full rebind. Because the callbacks fetch mViewmodel
        // when clicked, a new view model needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llHasPreference.setOnClickListener(mCallback15);
            this.llNoPreference.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback13);
            this.tvClose.setOnClickListener(mCallback16);
            this.tvContinue.setOnClickListener(mCallback17);
        }
    }
    /**
     * Receives clicks from all five listeners. Source id 1 is mboundView2, 2 is llNoPreference, 3
     * is llHasPreference, 4 is tvClose and 5 is tvContinue, and each calls its matching view model
     * method. mViewmodel is copied to a local first, so the null check and the call see the same
     * object, and a click while no view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.veltevik.kaodimuserapp.v2.viewModels.vendorRebook.VendorRebookViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onClickHowItWorksButton()
                    viewmodel.onClickHowItWorksButton();
                }
                break;
            }
            case 5: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onClickContinueButton()
                    viewmodel.onClickContinueButton();
                }
                break;
            }
            case 3: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onClickHasPreference()
                    viewmodel.onClickHasPreference();
                }
                break;
            }
            case 4: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onClickCloseButton()
                    viewmodel.onClickCloseButton();
                }
                break;
            }
            case 2: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onClickNoPreference()
                    viewmodel.onClickNoPreference();
                }
                break;
            }
        }
    }
}
