/*
 * Binds the bottom-sheet layout: a title goes into the included header binding, and a dictionary
 * repository supplies the strings for one button, seven text views and the header's right button.
 * Setters set bits in mDirtyFlags and request a rebind. executeBindings clears the flags, looks
 * strings up only when the repository bit or the full-invalidation bit is set, and pushes them to
 * the views. It then runs the included binding. Changes from the included binding arrive in
 * onFieldChange as slot 0.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

public class FragmentIntroducingGawinpayBindingImpl extends FragmentIntroducingGawinpayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots in total; the root at index 0 includes the title header, whose binding is
        // stored at index 9.
        sIncludes  = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_layout_title_bottom_sheet"},
            new int[] {9},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_layout_title_bottom_sheet});
        // Views at indices 10 to 12 are found by id only and handed to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSeeHowItWorks, 10);
        sViewsWithIds.put(R.id.tvTermsAndConditionsGawinPay, 11);
        sViewsWithIds.put(R.id.btnOkUnderstand, 12);
    }
    /**
     * Unnamed views at indices 0 to 7; indices 1 to 7 receive dictionary strings.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;

    public FragmentIntroducingGawinpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentIntroducingGawinpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, the one onFieldChange maps to the included header.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.veltevik.kaodimuserapp.databinding.ItemLayoutTitleBottomSheetBinding) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.btnUnderstand.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Routes rebind requests from the header through this binding.
        setContainedBinding(this.titleBottomSheet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xc and 0xa, so the next pass refreshes every bound
                // view.
                mDirtyFlags = 0x8L;
        }
        titleBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, since its pass is only run from executeBindings
        // here.
        if (titleBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 and 11 are the BR ids of title and dictionaryRepository; any other id returns false
        // with no effect.
        if (64 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setDictionaryRepository((com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is tested only by mask 0xa, which pushes the title to the header.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Bit 0x4 triggers a re-read of every dictionary string through mask 0xc.
     */
    @Override
    public void setDictionaryRepository(@Nullable com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository DictionaryRepository) {
        this.mDictionaryRepository = DictionaryRepository;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBottomSheet((com.veltevik.kaodimuserapp.databinding.ItemLayoutTitleBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which neither mask tests, so the resulting pass only re-runs executeBindingsOn
     * for the header.
     */
    private boolean onChangeTitleBottomSheet(com.veltevik.kaodimuserapp.databinding.ItemLayoutTitleBottomSheetBinding TitleBottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionaryRepository = mDictionaryRepository;
        java.lang.String dictionaryRepositoryGetStringOkUnderstand = null;
        java.lang.String dictionaryRepositoryGetStringGawinpaySecondContent = null;
        java.lang.String dictionaryRepositoryGetStringClose = null;
        java.lang.String dictionaryRepositoryGetStringGawinpayFirstContent = null;
        java.lang.String dictionaryRepositoryGetStringAppNameLocalized = null;
        java.lang.String dictionaryRepositoryGetStringGawinpaySecondHeaderDictionaryRepositoryGetStringAppNameLocalized = null;
        java.lang.String dictionaryRepositoryGetStringGawinpayFirstHeader = null;
        java.lang.String dictionaryRepositoryGetStringGawinpayThirdHeaderDictionaryRepositoryGetStringAppPaymentLocalized = null;
        java.lang.String dictionaryRepositoryGetStringGawinpayThirdContent = null;
        java.lang.String dictionaryRepositoryGetStringSeeHowItWorks = null;
        java.lang.String dictionaryRepositoryGetStringAppPaymentLocalized = null;

        // Example: after only setDictionaryRepository, the flags are 0x4. Since 0x4 & 0xc is
        // nonzero, the strings are read; since 0x4 & 0xa is zero, the title is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {

                // With no repository, every string stays null and the views below receive null
                // text.
                if (dictionaryRepository != null) {
                    // read dictionaryRepository.getString("ok_i_understand")
                    dictionaryRepositoryGetStringOkUnderstand = dictionaryRepository.getString("ok_i_understand");
                    dictionaryRepositoryGetStringGawinpaySecondContent = dictionaryRepository.getString("gawinpay_second_content");
                    // read dictionaryRepository.getString("close")
                    dictionaryRepositoryGetStringClose = dictionaryRepository.getString("close");
                    dictionaryRepositoryGetStringGawinpayFirstContent = dictionaryRepository.getString("gawinpay_first_content");
                    // read dictionaryRepository.getString("app_name_localized")
                    dictionaryRepositoryGetStringAppNameLocalized = dictionaryRepository.getString("app_name_localized");
                    dictionaryRepositoryGetStringGawinpayFirstHeader = dictionaryRepository.getString("gawinpay_first_header");
                    dictionaryRepositoryGetStringGawinpayThirdContent = dictionaryRepository.getString("gawinpay_third_content");
                    // read dictionaryRepository.getString("see_how_it_works")
                    dictionaryRepositoryGetStringSeeHowItWorks = dictionaryRepository.getString("see_how_it_works");
                    // read dictionaryRepository.getString("app_payment_localized")
                    dictionaryRepositoryGetStringAppPaymentLocalized = dictionaryRepository.getString("app_payment_localized");
                }


                // Runs after the block above because the two header lookups take the localized app
                // and payment names read there as their second argument.
                if (dictionaryRepository != null) {
                    // second and third headers are formatted with the localized app and payment names
                    dictionaryRepositoryGetStringGawinpaySecondHeaderDictionaryRepositoryGetStringAppNameLocalized = dictionaryRepository.getString("gawinpay_second_header", dictionaryRepositoryGetStringAppNameLocalized);
                    dictionaryRepositoryGetStringGawinpayThirdHeaderDictionaryRepositoryGetStringAppPaymentLocalized = dictionaryRepository.getString("gawinpay_third_header", dictionaryRepositoryGetStringAppPaymentLocalized);
                }
        }
        // All nine texts are pushed together whenever the repository bit or the full-invalidation
        // bit is set, even if only one string changed.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.btnUnderstand, dictionaryRepositoryGetStringOkUnderstand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dictionaryRepositoryGetStringGawinpayFirstHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dictionaryRepositoryGetStringGawinpayFirstContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dictionaryRepositoryGetStringGawinpaySecondHeaderDictionaryRepositoryGetStringAppNameLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dictionaryRepositoryGetStringGawinpaySecondContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dictionaryRepositoryGetStringGawinpayThirdHeaderDictionaryRepositoryGetStringAppPaymentLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dictionaryRepositoryGetStringGawinpayThirdContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dictionaryRepositoryGetStringSeeHowItWorks);
            // The close label is set on the included header rather than on a view of this layout.
            this.titleBottomSheet.setRightButtonText(dictionaryRepositoryGetStringClose);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The title is forwarded unchanged, null included.
            this.titleBottomSheet.setTitleText(title);
        }
        // Applies the header's pending values within this same pass.
        executeBindingsOn(titleBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBottomSheet
        flag 1 (0x2L): title
        flag 2 (0x4L): dictionaryRepository
        flag 3 (0x8L): null
    flag mapping end*/
}
