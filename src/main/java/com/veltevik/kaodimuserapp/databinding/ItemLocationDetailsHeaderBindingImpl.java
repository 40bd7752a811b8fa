/*
 * Binds a SavedLocationViewModel to a location header. Two LiveData strings, the location name and
 * the address, fill two text views, and three dictionary lookups label the property-type heading
 * and its radio buttons. setViewmodel sets bit 0x4, while LiveData emissions arrive through
 * onFieldChange, which maps observed slot 0 to the address bit 0x1 and slot 1 to the name bit 0x2.
 * executeBindings takes the flags, re-registers the LiveData observers when the view model
 * changes, reads the current values, and updates only the views whose mask intersects the flags.
 * The primary text view is set to GONE when the location name is null or empty.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ItemLocationDetailsHeaderBindingImpl extends ItemLocationDetailsHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The radio group is found by id and stored in slot 6, not found by tag. That is why the
    // constructor clears no tag on it.
    sViewsWithIds.put(R.id.rgLocationPropertyType, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  public ItemLocationDetailsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has seven slots: 0 is the root, 1 and 2 are the primary and secondary texts, 3 is
    // the heading, 4 and 5 are the radio buttons, and 6 is the group.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemLocationDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed slots; updateLiveDataRegistration uses slot 0 for the address
    // and slot 1 for the location name.
    super(bindingComponent, root, 2
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[5]
        , (RadioGroup) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.rbLocationHighRise.setTag(null);
    this.rbLocationLanded.setTag(null);
    this.tvAddPrimaryText.setTag(null);
    this.tvAddSecondaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of masks 0xf, 0xd, 0xc and 0xe, so a full invalidate recomputes and rewrites
      // every view.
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
    // Only id 67 is accepted. Any other id returns false so the caller knows the variable belongs
    // elsewhere.
    if (67 == variableId) {
      setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(
      @Nullable com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x4 is in every data mask, so replacing the view model re-reads both LiveData values
      // and all three dictionary strings.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The casts hold because slots 0 and 1 are only ever registered with the LiveData returned
        // by observeAddress and observeLocationName.
        return onChangeViewmodelObserveAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewmodelObserveLocationName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodelObserveAddress(
      androidx.lifecycle.LiveData<java.lang.String> ViewmodelObserveAddress, int fieldId) {
    // Only fieldId 0 marks the address as dirty. Returning true tells the base class that a rebind
    // is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewmodelObserveLocationName(
      androidx.lifecycle.LiveData<java.lang.String> ViewmodelObserveLocationName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 is in masks 0xe and 0xf only, so a name change never re-reads the address or
          // the dictionary strings.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags in one locked step means emissions that arrive during the
      // view updates are kept for the next pass.
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewmodelObserveAddress = null;
    java.lang.String viewmodelAddressValue = null;
    java.lang.String viewmodelObserveLocationNameValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewmodelObserveLocationName = null;
    com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel viewmodel = mViewmodel;
    boolean viewmodelObserveLocationNameNotEmpty = false;
    java.lang.String viewmodelGetDictionaryStringHighrise = null;
    int viewmodelObserveLocationNameVisibility = 0;
    java.lang.String viewmodelGetDictionaryStringSelectYourPropertyType = null;
    java.lang.String viewmodelGetDictionaryStringLanded = null;

    // 0xf is the union of all four input bits.
    if ((dirtyFlags & 0xfL) != 0) {



            // 0xd is the address bit, the view model bit and the full-refresh bit. For example, a
            // name emission sets only 0x2, and 0x2 & 0xd is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewModel.observeAddress()
                        viewmodelObserveAddress = viewmodel.observeAddress();
                    }
                    // This runs even when the view model is null. It then registers null in slot
                    // 0, which replaces any LiveData that was observed before.
                    updateLiveDataRegistration(0, viewmodelObserveAddress);


                    if (viewmodelObserveAddress != null) {
                        // read viewModel.observeAddress().getValue()
                        viewmodelAddressValue = viewmodelObserveAddress.getValue();
                    }
            }
            // 0xc is the view model bit plus the full-refresh bit, so the dictionary labels are
            // read again only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewModel.getDictionaryString("highrise")
                        viewmodelGetDictionaryStringHighrise = viewmodel.getDictionaryString("highrise");
                        // read viewModel.getDictionaryString("landed")
                        viewmodelGetDictionaryStringLanded = viewmodel.getDictionaryString("landed");
                        // read viewModel.getDictionaryString("select_your_property_type")
                        viewmodelGetDictionaryStringSelectYourPropertyType = viewmodel.getDictionaryString("select_your_property_type");
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewmodel != null) {
                        // read viewModel.observeLocationName()
                        viewmodelObserveLocationName = viewmodel.observeLocationName();
                    }
                    // Slot 1 is re-registered the same way as slot 0, so a new view model's name
                    // LiveData replaces the old one.
                    updateLiveDataRegistration(1, viewmodelObserveLocationName);


                    if (viewmodelObserveLocationName != null) {
                        // read viewModel.observeLocationName().getValue()
                        viewmodelObserveLocationNameValue = viewmodelObserveLocationName.getValue();
                    }


                    // read !TextUtils.isEmpty(viewModel.observeLocationName().getValue())
                    viewmodelObserveLocationNameNotEmpty = !android.text.TextUtils.isEmpty(viewmodelObserveLocationNameValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelObserveLocationNameNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read !TextUtils.isEmpty(viewModel.observeLocationName().getValue()) ? View.VISIBLE : View.GONE
                    viewmodelObserveLocationNameVisibility = ((viewmodelObserveLocationNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {
        // With a null view model all three labels are set to null, because the locals keep their
        // initial null values.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelGetDictionaryStringSelectYourPropertyType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbLocationHighRise, viewmodelGetDictionaryStringHighrise);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbLocationLanded, viewmodelGetDictionaryStringLanded);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddPrimaryText, viewmodelObserveLocationNameValue);
        // The text and visibility are written together under the same mask, so they cannot get out
        // of step.
        this.tvAddPrimaryText.setVisibility(viewmodelObserveLocationNameVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The address text has no visibility rule; a null value simply clears the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddSecondaryText, viewmodelAddressValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.observeAddress()
      flag 1 (0x2L): viewmodel.observeLocationName()
      flag 2 (0x4L): viewmodel
      flag 3 (0x8L): invalidate all
      flag 4 (0x10L): viewModel.observeLocationName().getValue() is empty
      flag 5 (0x20L): viewModel.observeLocationName().getValue() is not empty
  flag mapping end*/
}
