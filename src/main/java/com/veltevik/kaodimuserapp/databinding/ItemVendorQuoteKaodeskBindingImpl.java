/*
 * Fills a vendor quote row from a ServiceMatch: the vendor name, avatar, payment type, promo note
 * and price come from the model or its nested business profile and quotation. A null link leaves
 * every value beneath it null. Setters record a dirty bit and request a rebind; executeBindings
 * then reads the model once and writes all five views together. Row clicks go through a callback
 * that reads the current adapter and model at click time and reports the vendor name with a fixed
 * select action.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.ServiceMatch;
import com.veltevik.kaodimuserapp.v2.ui.adapters.DoubleStringParamOnClickAdapter;

public class ItemVendorQuoteKaodeskBindingImpl extends ItemVendorQuoteKaodeskBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These three views are found by id at slots 6 to 8; slots 0 to 5 hold the root, the avatar
    // and the four text views this class writes to.
    sViewsWithIds.put(R.id.llQuoteInfo, 6);
    sViewsWithIds.put(R.id.llBookedVendor, 7);
    sViewsWithIds.put(R.id.tvYouBookedThisVendor, 8);
  }
  // listeners
  private final View.OnClickListener mCallback10;

  public ItemVendorQuoteKaodeskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, matching the indices 0 to 8 read in the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemVendorQuoteKaodeskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        );
    this.ivVendorAvatar.setTag(null);
    this.rlParent.setTag(null);
    this.tvPaymentType.setTag(null);
    this.tvPromo.setTag(null);
    this.tvQuoteAmount.setTag(null);
    this.tvVendorName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
    // Runs after mCallback10 is assigned, because the first bind attaches that callback to the
    // row.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. It passes both the 0x6 data check and the 0x4 check that
        // attaches the click callback.
        mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match those the setters pass to notifyPropertyChanged; any other id changes nothing
    // and returns false.
    if (3 == variableId) {
      setAdapter((com.veltevik.kaodimuserapp.v2.ui.adapters.DoubleStringParamOnClickAdapter) variable);
    }
    else if (67 == variableId) {
      setViewmodel((com.veltevik.kaodimuserapp.models.ServiceMatch) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdapter(@Nullable DoubleStringParamOnClickAdapter adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
      // Bit 0x1 is in no mask that executeBindings checks, so a new adapter updates no view; the
      // click callback reads mAdapter when the row is tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable ServiceMatch viewmodel) {
    this.mViewmodel = viewmodel;
    synchronized(this) {
      // Bit 0x2 falls inside mask 0x6, so a new model refreshes all five data views on the next
      // bind.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.veltevik.kaodimuserapp.v2.ui.adapters.DoubleStringParamOnClickAdapter adapter = mAdapter;
    com.veltevik.kaodimuserapp.models.ServiceMatch viewmodel = mViewmodel;
    java.lang.String businessProfileName = null;
    java.lang.String tvPromoViewmodelPromoNoteText = null;
    com.veltevik.kaodimuserapp.models.BusinessProfileMeta viewmodelBusinessProfile = null;
    com.veltevik.kaodimuserapp.models.Image businessProfileAvatar = null;
    java.lang.String viewmodelDisplayPriceText = null;
    com.veltevik.kaodimuserapp.models.Quotation viewmodelQuotation = null;
    java.lang.String quotationPriceTypeText = null;
    java.lang.String businessProfileAvatarThumb = null;

    // Example: if viewmodel is set but business_profile is null, the name, avatar and thumb stay
    // null while the promo note, price text and quotation are still read. Each view is then given
    // its value, null included.
    if ((dirtyFlags & 0x6L) != 0) {



        if (viewmodel != null) {
            // read viewmodel.promo_note_text
            tvPromoViewmodelPromoNoteText = viewmodel.getPromo_note_text();
            // read viewmodel.business_profile
            viewmodelBusinessProfile = viewmodel.getBusiness_profile();
            // read viewmodel.display_price_text
            viewmodelDisplayPriceText = viewmodel.getDisplay_price_text();
            // read viewmodel.quotation
            viewmodelQuotation = viewmodel.getQuotation();
        }
        if (viewmodelBusinessProfile != null) {
            // read viewmodel.business_profile.name
            businessProfileName = viewmodelBusinessProfile.name;
            // read viewmodel.business_profile.avatar
            businessProfileAvatar = viewmodelBusinessProfile.avatar;
        }
        if (viewmodelQuotation != null) {
            // read viewmodel.quotation.price_type_text
            quotationPriceTypeText = viewmodelQuotation.price_type_text;
        }
        // This check comes after the business-profile block because the avatar is only known once
        // that block has run.
        if (businessProfileAvatar != null) {
            // read viewmodel.business_profile.avatar.thumb
            businessProfileAvatarThumb = businessProfileAvatar.thumb;
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {

          com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.insertURLIntoImageView(this.ivVendorAvatar, businessProfileAvatarThumb);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentType, quotationPriceTypeText);
          com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.showStringIfNotEmpty(this.tvPromo, tvPromoViewmodelPromoNoteText);
          com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.addCurrencyPrefix(this.tvQuoteAmount, viewmodelDisplayPriceText);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVendorName, businessProfileName);
    }
    // After the constructor's first pass only a later invalidateAll sets this bit, so the same
    // callback object is attached again.
    if ((dirtyFlags & 0x4L) != 0) {

      this.rlParent.setOnClickListener(mCallback10);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
    // viewmodel
    com.veltevik.kaodimuserapp.models.ServiceMatch viewmodel = mViewmodel;
    // adapter != null
    boolean adapterJavaLangObjectNull = false;
    // adapter
    com.veltevik.kaodimuserapp.v2.ui.adapters.DoubleStringParamOnClickAdapter adapter = mAdapter;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel.business_profile != null
    boolean viewmodelBusinessProfileJavaLangObjectNull = false;
    // viewmodel.business_profile
    com.veltevik.kaodimuserapp.models.BusinessProfileMeta viewmodelBusinessProfile = null;
    // viewmodel.business_profile.name
    java.lang.String businessProfileName = null;




    // Adapter and model are read from the fields at click time, so a click uses whatever was last
    // set, even before a rebind has run. sourceId is not consulted because there is only one
    // callback.
    adapterJavaLangObjectNull = (adapter) != (null);
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    // Without both an adapter and a model, the click is dropped silently.
    if ((adapterJavaLangObjectNull) && (viewmodelJavaLangObjectNull)) {



        viewmodelBusinessProfile = viewmodel.getBusiness_profile();


        viewmodelBusinessProfileJavaLangObjectNull = (viewmodelBusinessProfile) != (null);
        if (viewmodelBusinessProfileJavaLangObjectNull) {


            // The name may still be null and is passed on as it is; only a missing business
            // profile stops the call.
            businessProfileName = viewmodelBusinessProfile.name;

            if (com.veltevik.kaodimuserapp.models.ServiceMatch.Companion != null) {

                // Passes the vendor name, the ServiceMatch companion's select-vendor constant and
                // the clicked view.
                adapter.onClick(businessProfileName, com.veltevik.kaodimuserapp.models.ServiceMatch.Companion.getKAODESK_SELECT_VENDOR(), view);
            }
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): viewmodel
    flag mapping end*/
}
