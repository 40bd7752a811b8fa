/*
 * Binds a staff details bottom sheet card to a StaffDetailsViewModel. It caches the inflated
 * views, observes four LiveData values from the view model and routes three click targets back
 * into it. Changes come in through setViewModel or the LiveData observers, and each one ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits
 * and refreshes only the views whose bits are set. Every read and write of mDirtyFlags is guarded
 * by synchronizing on this instance.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each OnClickListener created in the constructor
 * forwards its click, tagged with a small source id, to _internalCallbackOnClick.
 */
public class BottomSheetStaffDetailsBindingImpl extends BottomSheetStaffDetailsBinding implements OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 12 through 20 of the bindings array;
     * the lower slots hold the views with bound expressions, which mapBindings finds by their
     * layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.tvTitle, 12);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.tvUpfrontMessage, 13);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.tvStaffBadges, 14);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.tvStaffSpokenLanguage, 15);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.llCall, 16);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.tvCall, 17);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.llStaffDocuments, 18);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.tvStaffDocumentsTitle, 19);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.imgArrow, 20);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Root of the layout, held in slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Call button container; its background, focusability and clickability all follow the
     * callButtonClickable LiveData.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Staff documents row; a click on it reaches onStaffDocumentsClicked through mCallback21.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Click callbacks: mCallback21 carries source id 3, mCallback20 id 1 and mCallback19 id 2, and
     * that id selects the view model method in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    // State
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks root and fills a 21-slot array, indices 0 to 20,
     * before the private constructor casts each slot to its view type.
     */
    public BottomSheetStaffDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private BottomSheetStaffDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of LiveData slots this binding can observe, matching
        // local field ids 0 to 3 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (com.veltevik.kaodimuserapp.views.FlowLayout) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
        );
        // Each bound view has its layout tag cleared once mapBindings has found it; the same step
        // repeats for every bound view below.
        this.ivStaffAvatar.setTag(null);
        this.llMessage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvStaffName.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 2);
        // Schedules the first full bind; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 avatar, 0x2 call clickable, 0x4 document text, 0x8 staff name, 0x10
            // view model, 0x20 full rebind. Assigning instead of OR-ing is enough here because
            // 0x20 alone matches every mask in executeBindings.
            mDirtyFlags = 0x20L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 66 is the variable id this binding answers to, the same id notifyPropertyChanged uses
        // below; any other id leaves the binding unchanged and returns false.
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModel ViewModel) {
        // The new view model is stored before the dirty bit is set, so the next pass reads it and
        // resolves every LiveData again from it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of every per-view mask, so a new view model refreshes all text, the
            // avatar and the call button state. It does not reattach the fixed click listeners,
            // which only 0x20 does.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own bindable view model property.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 avatar, 1 call
        // clickable, 2 document text, 3 staff name.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStaffAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCallButtonClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelGetStaffDocumentText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelStaffName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }

    private boolean onChangeViewModelStaffAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewModelStaffAvatar, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, marks the avatar dirty; anything
        // else is ignored. The three handlers below follow the same rule with their own bits.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets 0x1, which only the 0x31 masks test, so a new avatar URI rebinds the image
            // alone.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelCallButtonClickable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCallButtonClickable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x2 feeds the 0x32 blocks: the background, focusability and clickability of the call
            // button.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelGetStaffDocumentText(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetStaffDocumentText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x4 feeds the 0x34 blocks, which refresh only the document text view.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelStaffName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStaffName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 0x8 feeds the 0x38 blocks, which refresh only tvStaffName.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A change that arrives while views are
        // being set adds fresh bits and schedules another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStaffAvatarGetValue = null;
        java.lang.String viewModelStaffNameGetValue = null;
        boolean viewModelCallButtonClickableGetValue = false;
        java.lang.Boolean viewModelCallButtonClickableBoxedValue = null;
        android.graphics.drawable.Drawable viewModelCallButtonClickableGetBackgroundImpl0 = null;
        // Read once into a local, so every block in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelStaffDocumentText = null;
        java.lang.String viewModelGetDictionaryStringStaffBadges = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStaffAvatar = null;
        java.lang.String viewModelGetDictionaryStringUpfrontMessage = null;
        java.lang.String viewModelGetDictionaryStringStaffSpokenLanguage = null;
        java.lang.String viewModelGetDictionaryStringCall = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStaffName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCallButtonClickable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetStaffDocumentText = null;
        java.lang.String viewModelGetDictionaryStringStaffDocuments = null;

        // Worked example: if only the staff name LiveData fired, dirtyFlags is 0x8. This check
        // passes, the 0x31, 0x30, 0x32 and 0x34 masks all miss, and only the 0x38 blocks read the
        // name and set tvStaffName.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model the LiveData stays null, so the avatar value also stays
                    // null.
                    if (viewModel != null) {
                        // read viewModel.getStaffAvatar()
                        viewModelStaffAvatar = viewModel.getStaffAvatar();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 tracks the
                    // current view model's object and stops listening to one that was replaced.
                    updateLiveDataRegistration(0, viewModelStaffAvatar);

                    if (viewModelStaffAvatar != null) {
                        // read viewModel.getStaffAvatar().getValue()
                        viewModelStaffAvatarGetValue = viewModelStaffAvatar.getValue();
                    }
            }
            // Dictionary strings are read only for a new view model or a full rebind. They are
            // plain method results, not observed, so later changes behind getDictionaryString do
            // not reach the views by themselves.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDictionaryString("staff_badges")
                        viewModelGetDictionaryStringStaffBadges = viewModel.getDictionaryString("staff_badges");
                        // read viewModel.getDictionaryString("upfront_message")
                        viewModelGetDictionaryStringUpfrontMessage = viewModel.getDictionaryString("upfront_message");
                        // read viewModel.getDictionaryString("staff_documents")
                        viewModelGetDictionaryStringStaffDocuments = viewModel.getDictionaryString("staff_documents");
                        // read viewModel.getDictionaryString("staff_spoken_language")
                        viewModelGetDictionaryStringStaffSpokenLanguage = viewModel.getDictionaryString("staff_spoken_language");
                        // read viewModel.getDictionaryString("call")
                        viewModelGetDictionaryStringCall = viewModel.getDictionaryString("call");
                    }
            }
            // A null view model, null LiveData or null value all end as false here, which selects
            // the btn_rounded_corner_pale_veltevik_red drawable and makes the container
            // unclickable.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callButtonClickable()
                        viewModelCallButtonClickable = viewModel.callButtonClickable();
                    }
                    updateLiveDataRegistration(1, viewModelCallButtonClickable);

                    if (viewModelCallButtonClickable != null) {
                        // read viewModel.callButtonClickable().getValue()
                        viewModelCallButtonClickableBoxedValue = viewModelCallButtonClickable.getValue();
                    }
                    // safeUnbox turns a null Boolean into false instead of throwing.
                    viewModelCallButtonClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallButtonClickableBoxedValue);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelCallButtonClickableGetValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                    // clickable state picks the call button background
                    viewModelCallButtonClickableGetBackgroundImpl0 = viewModelCallButtonClickableGetValue
                            ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), com.veltevik.kaodimuserapp.R.drawable.button_jasper)
                            : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), com.veltevik.kaodimuserapp.R.drawable.btn_rounded_corner_pale_veltevik_red);
            }
            // Document text follows the same read, register and unwrap steps as the avatar, using
            // slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStaffDocumentText()
                        viewModelGetStaffDocumentText = viewModel.getStaffDocumentText();
                    }
                    updateLiveDataRegistration(2, viewModelGetStaffDocumentText);

                    if (viewModelGetStaffDocumentText != null) {
                        // read viewModel.getStaffDocumentText().getValue()
                        viewModelStaffDocumentText = viewModelGetStaffDocumentText.getValue();
                    }
            }
            // Staff name uses slot 3 with the same steps.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStaffName()
                        viewModelStaffName = viewModel.getStaffName();
                    }
                    updateLiveDataRegistration(3, viewModelStaffName);

                    if (viewModelStaffName != null) {
                        // read viewModel.getStaffName().getValue()
                        viewModelStaffNameGetValue = viewModelStaffName.getValue();
                    }
            }
        }
        // A null URI is passed on unchanged when the view model or its LiveData is missing.
        if ((dirtyFlags & 0x31L) != 0) {

            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setImageUri(this.ivStaffAvatar, viewModelStaffAvatarGetValue);
        }
        // The listeners for the message row and the documents row never change, so they are set
        // only on a full rebind. The call button listener is set in the 0x32 block instead,
        // because its clickability varies.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llMessage.setOnClickListener(mCallback20);
            this.mboundView9.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelGetDictionaryStringStaffDocuments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetDictionaryStringUpfrontMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetDictionaryStringCall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGetDictionaryStringStaffBadges);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGetDictionaryStringStaffSpokenLanguage);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelStaffDocumentText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setOnClick with the clickable flag attaches mCallback19 and then sets the view's
            // clickability to match. While callButtonClickable is false the container neither
            // takes focus nor responds to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewModelCallButtonClickableGetBackgroundImpl0);
            this.mboundView5.setFocusable(viewModelCallButtonClickableGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView5, mCallback19, viewModelCallButtonClickableGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaffName, viewModelStaffNameGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 message row, 2
        // call button, 3 documents row.
        switch (sourceId) {
            case 3: {
                // The view model is read at click time, so a tap before setViewModel, or after it
                // is set to null, does nothing; the other two cases below behave the same way.
                com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStaffDocumentsClicked();
                }
                break;
            }
            case 1: {
                com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMessageButtonClicked();
                }
                break;
            }
            case 2: {
                com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCallButtonClicked();
                }
                break;
            }
        }
    }
}
